/*
 * Declares the MVP pair for a message screen that combines NetEase IM recent contacts, comment
 * notices, follow lists and family members. Model calls return RxJava Observables of HttpResponse,
 * and View callbacks take the resulting lists; showRefreshing and hideRefreshing take no
 * arguments.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyBaseRequest;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyMember;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.social.response.FeelCommentNoticeResponse;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import io.reactivex.Observable;

import java.util.List;

public interface MsgChatContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    Activity getFragmentActivity();
    void onFeelCommentNoticeSuc(List<FeelCommentNoticeResponse> commentNoticeResponses);
    /**
     * Takes both the member list and the RecentContact list from the NetEase IM SDK in a single
     * call.
     */
    void onLoadFocusMsgListSuc(List<MemberListResponse>memberListResponses,List<RecentContact>recentContactList);
    void showFamilyList(List<FamilyMember> familyMemberList);
    void onFamilyListSuc(List<FamilyMember> familyMemberList);
    /**
     * Takes the RecentContact list together with an int index.
     */
    void setRecentContacts(List<RecentContact> recentContactList, int index);
    void showRefreshing();
    void hideRefreshing();
  }

  interface Model extends IModel {
    /**
     * familyListNormal and familyList share the FamilyBaseRequest type and the FamilyMember
     * payload; the View has both showFamilyList and onFamilyListSuc taking a List of FamilyMember.
     */
    Observable<HttpResponse<FamilyMember>> familyListNormal(FamilyBaseRequest request);
    Observable<HttpResponse<FamilyMember>> familyList(FamilyBaseRequest request);
    Observable<HttpResponse<FeelCommentNoticeResponse>> feelCommentNotice();
    /**
     * feelReadNotice takes no request and carries only an Object payload.
     */
    Observable<HttpResponse<Object>> feelReadNotice();
    Observable<HttpResponse<MemberListResponse>> focusList(FocusListRequest request);
  }
}
