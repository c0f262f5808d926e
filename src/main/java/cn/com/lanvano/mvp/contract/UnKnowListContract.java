/*
 * Combines server member data with NetEase recent contacts. The Model's focusList returns
 * MemberListResponse items, and the View receives either both lists together or recent contacts
 * alone.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import io.reactivex.Observable;

import java.util.List;

public interface UnKnowListContract {
    interface View extends IView {
        void setRecnetList(List<MemberListResponse> userListResponse, List<RecentContact> recentContacts);
        void setRecentContacts(List<RecentContact> recentContacts);
    }

    interface Model extends IModel {
        Observable<HttpResponse<MemberListResponse>> focusList(FocusListRequest focusListRequest);
    }
}
