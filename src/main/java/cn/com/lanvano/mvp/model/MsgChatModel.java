/*
 * Gathers network calls across three Retrofit services: followed users from UserService, two
 * family member lists from FamilyService, and a comment notice fetch plus a read-notice call from
 * FeelService. Each method looks up its service from the repository manager at call time and
 * returns that service's Observable unchanged; nothing is cached, combined or mapped here, so
 * subscribers own threading and error handling.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MsgChatContract;
import cn.com.lanvano.mvp.model.api.service.FamilyService;
import cn.com.lanvano.mvp.model.api.service.FeelService;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyBaseRequest;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyMember;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.social.response.FeelCommentNoticeResponse;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class MsgChatModel extends BaseModel implements MsgChatContract.Model {
    Gson mGson;
    Application mApplication;

    public
    MsgChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<MemberListResponse>> focusList(FocusListRequest focusListRequest) {
        // Same UserService endpoint as MemberListModel.focusList, so both models hand back the
        // same MemberListResponse type.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).focusList(focusListRequest);
    }

    @Override
    public Observable<HttpResponse<FamilyMember>> familyList(FamilyBaseRequest familyBaseRequest) {
        // familyList and familyListNormal take the same FamilyBaseRequest and return the same
        // FamilyMember type but call different FamilyService methods, so the types will not catch
        // a mix-up between the two.
        return this.mRepositoryManager.obtainRetrofitService(FamilyService.class).familyList(familyBaseRequest);
    }

    @Override
    public Observable<HttpResponse<FamilyMember>> familyListNormal(FamilyBaseRequest familyBaseRequest) {
        return this.mRepositoryManager.obtainRetrofitService(FamilyService.class).familyListNormal(familyBaseRequest);
    }

    @Override
    public Observable<HttpResponse<FeelCommentNoticeResponse>> feelCommentNotice() {
        return mRepositoryManager.obtainRetrofitService(FeelService.class).feelCommentNotice();
    }

    @Override
    public Observable<HttpResponse<Object>> feelReadNotice() {
        return mRepositoryManager.obtainRetrofitService(FeelService.class).feelReadNotice();
    }
}
