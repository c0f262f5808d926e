/*
 * Drives the screen for editing the signed-in user's profile. It loads the home-page data, uploads
 * a picked image file, saves the profile and saves the signature. Each of these is an Rx request
 * on the injected model whose result goes back to the view, and each reports failures through the
 * injected RxErrorHandler inside an ExSubscriber. Successful results are written into UserCache
 * before the view is told. Saving the profile also pushes a changed avatar to the user's own room
 * and to the voice state held by RoomManager, then announces the edit on EventBus.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.lanvano.app.ServerException;
import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.service.FloatWindowService;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.mvp.contract.EditHomePageContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.background_image.response.UploadImageResult;
import cn.com.lanvano.mvp.model.bean.common.request.OssUploadRequest;
import cn.com.lanvano.mvp.model.bean.home_page.request.SaveProfile;
import cn.com.lanvano.mvp.model.bean.home_page.request.SaveSignName;
import cn.com.lanvano.mvp.model.bean.home_page.response.UserHomePageData;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.user.request.UserIndexRequest;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.utils.IOUtil;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class EditHomePagePresenter extends BasePresenter<EditHomePageContract.Model, EditHomePageContract.View> {
    /**
     * Handed to each ExSubscriber below, so failed requests and the upload error raised in
     * ossUpload share one error path.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Cache<String, Object> appCache;

    @Inject
    public EditHomePagePresenter(EditHomePageContract.Model model, EditHomePageContract.View rootView) {
        super(model, rootView);
    }

    public void getUserHome() {

        // The request is keyed by the cached user's numeric id turned into a string, so this
        // expects a user already held in UserCache.
        UserInfo userInfo = UserCache.getUserInfo();
        mModel.getUserIndex(new UserIndexRequest(String.valueOf(userInfo.getId())))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<UserHomePageData>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<UserHomePageData> data) {
                        // A missing or empty list leaves both the cache and the view untouched;
                        // when several entries come back only the first is used.
                        if (data.getData() != null && data.getData().size() > 0) {
                            UserHomePageData userHome = data.getData().get(0);
                            UserCache.setUserHomePage(userHome);
                            UserCache.setUserInfoFromIndex(userHome.userInfo);
                            UserCache.setDriverAndHeadwear(userHome);
                            mRootView.showProfile(userHome);

                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The file is read and encoded on the io scheduler before the upload request is chained in, so
     * the disk work stays off the main thread.
     */
    public void ossUpload(String filePath) {
        Observable.just(filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(s -> {
                    String ossData = IOUtil.encodeBase64File(filePath);
                    // A file that yields no encoded text becomes an error with code -104 instead
                    // of an upload, and that error reaches the subscriber's error handling rather
                    // than onSuccess.
                    if (TextUtils.isEmpty(ossData)) {
                        return Observable.error(new ServerException(-104));
                    } else {
                        return mModel.ossUpload(new OssUploadRequest(ossData));

                    }
                })
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<UploadImageResult>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<UploadImageResult> data) {
                        // A successful response with an empty list is treated as a failed upload
                        // and shown as a message; otherwise the first result's picUrl goes to the
                        // view.
                        if (data.getData() != null && data.getData().size() > 0) {
                            String picUrl = data.getData().get(0).picUrl;
                            mRootView.onOssUploadSuc(picUrl);
                        } else {

                            mRootView.showMessage("上传头像失败");
                        }
                    }
                });
    }

    /**
     * The cached UserInfo is changed only inside onSuccess, so a rejected save leaves the local
     * copy as it was.
     */
    public void saveProfile(SaveProfile saveProfile) {
        mModel.saveUserInfo(saveProfile)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> data) {

                        // 重新加载UserInfo
                        UserInfo userInfo = UserCache.getUserInfo();

                        // 头像
                        String ico = saveProfile.userInfo.ico;
                        // TextUtils.equals treats two nulls as equal, so a null avatar on both
                        // sides skips the room update.
                        if (!TextUtils.equals(ico, userInfo.getIco())) {
                            userInfo.setIco(ico);
                            userInfo.setCurRoomIco(ico);

                            // 如果有更新自己的头像，并且有直播间的话，同步更新直播间头像
                            RoomInfo curRoom = UserCache.getCurRoomInfo();
                            RoomInfo myRoomInfo = UserCache.getMyRoomInfo();
                            // Room avatars change only when the room in UserCache is the user's
                            // own, matched by id, and both cached copies are written back.
                            if (curRoom != null && myRoomInfo != null && curRoom.getId() == myRoomInfo.getId()) {
                                curRoom.setIco(ico);
                                myRoomInfo.setIco(ico);
                                UserCache.setCurRoomInfo(curRoom);
                                UserCache.setMyRoomInfo(myRoomInfo);

                                // 如果在主播页有语音连接，同步更新头像
                                if (RoomManager.getInstance().getYuyinStatus() == 2) {
                                    // The service is started with the command extra set to show,
                                    // and only on this avatar-change path, not for edits that keep
                                    // the same avatar.
                                    Intent intent = new Intent(mRootView.getActivity(), FloatWindowService.class);
                                    intent.putExtra("command", "show");
                                    mRootView.getActivity().startService(intent);
                                }
                            }
                        }

                        // 个人信息
                        userInfo.setNickName(saveProfile.userInfo.nickName);
                        userInfo.setSignName(saveProfile.userInfo.signName);
                        userInfo.setSex(saveProfile.userInfo.sex);
                        userInfo.setBirthDate(saveProfile.userInfo.birthDate);
                        userInfo.setLove(saveProfile.userInfo.love);

                        // 保存用户信息
                        UserCache.setUserInfo(userInfo);


                        // 如果有连麦，同步修改麦上的昵称或头像
                        if (RoomManager.getInstance().getYuyinStatus() == 2) {
                            // The avatar passed here is the submitted one even when it matched the
                            // cached value, together with the nickname just stored.
                            RoomManager.getInstance().updateMicIco(ico, userInfo.getNickName());
                        }

                        // Posted after UserCache.setUserInfo, so a handler that reads the cache on
                        // this event gets the new values.
                        EventBus.getDefault().post("on_user_info_edit", "on_user_info_edit");
                        mRootView.onSaveProfileSuc();
                    }
                });
    }

    /**
     *
     * @param signName 更新个人签名
     */
    public void saveSignName(String signName) {
        mModel.updateUserSign(new SaveSignName(signName))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> data) {
                        // Unlike saveProfile, this leaves UserCache alone and posts the object
                        // mine under the same on_user_info_edit tag; the view then receives the
                        // signature text that was sent.
                        EventBus.getDefault().post("mine", "on_user_info_edit");
                        mRootView.onSaveSignNameSuc(signName);
                    }
                });
    }
}
