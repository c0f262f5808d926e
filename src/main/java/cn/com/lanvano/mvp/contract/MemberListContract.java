/*
 * Declares the View callbacks and Model requests for a member list screen under the arms MVP
 * interfaces; Model calls return RxJava Observables of HttpResponse, and View callbacks receive
 * the outcomes.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.order.request.PayOrderRequest;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MemberListContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    Activity getFragmentActivity();
    /**
     * Receives a List of MemberListResponse, whereas focusList and fansList are typed as
     * HttpResponse of a single MemberListResponse.
     */
    void onMemberListSuc(List<MemberListResponse> memList);
    void onGiveSuccess();
  }

  interface Model extends IModel {
    Observable<HttpResponse<MemberListResponse>>focusList(FocusListRequest request);
    Observable<HttpResponse<MemberListResponse>> fansList();
    Observable<HttpResponse<Object>> payOrder(PayOrderRequest request);
  }
}
