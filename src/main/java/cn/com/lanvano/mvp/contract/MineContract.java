/*
 * Declares the profile screen's MVP pair: Model.userInfo returns an RxJava Observable of
 * HttpResponse wrapping UserInfo, the same type View.showProfile takes.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MineContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void showProfile(UserInfo userInfo);

  }

  interface Model extends IModel {
    Observable<HttpResponse<UserInfo>> userInfo();
  }
}
