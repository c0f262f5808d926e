/*
 * Declares the MVP contract for an about-us screen: the Model fetches the newest version as an
 * RxJava Observable of an HttpResponse, and the View receives a Version to show an upgrade dialog.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.common.request.QueryaNewVersionRequest;
import cn.com.lanvano.mvp.model.bean.setting.response.Version;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AboutUsContract {
    interface View extends IView {
        //显示升级提示框
        void showUpgradeDialog(Version version);

        //获取当前页面
        Activity getActivity();


    }

    interface Model extends IModel {
        //查询最新版本
        Observable<HttpResponse<Version>> queryaNewVersion(QueryaNewVersionRequest request);
    }
}
