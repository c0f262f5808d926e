/*
 * Declares the MVP pair for searching CP entries and checking approval. Model calls return RxJava
 * Observables of HttpResponse: cpSearch wraps MyCpBean, cpAproval wraps CpInfo, and cpIsAproval
 * takes no request and wraps Boolean.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.integration.im.chat_room.bean.CpInfo;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.cp.request.CpAprovalRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpSearchRequest;
import cn.com.lanvano.mvp.model.bean.cp.response.MyCpBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MyCpSearchContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void showMyCpList(List<MyCpBean> myCpBeanList);

    /**
     * Takes a primitive boolean, the same kind of value that cpIsAproval wraps as a Boolean.
     */
    void setAprovalStatus(boolean aprovable);
  }

  interface Model extends IModel {
    Observable<HttpResponse<MyCpBean>> cpSearch(CpSearchRequest request);
    Observable<HttpResponse<CpInfo>> cpAproval(CpAprovalRequest request);
    Observable<HttpResponse<Boolean>> cpIsAproval();
  }
}
