/*
 * Drives a one-to-one chat screen. On creation it reads the peer id from the view, then requests
 * that user's profile, whether the current user follows them, and the pair's cp record. Once the
 * cp record arrives, it loads the stored message history. Server calls go through the contract
 * model as RxJava streams, and their ExSubscriber success callbacks push results back to the view.
 * Chat messages are built and sent through P2PChatManager, with callbacks that append to or
 * refresh the view's list. The peer id in sessionId is shared by many methods, so sends made
 * before onCreate sets it are skipped. An event-bus tag re-runs the cp query, which in turn
 * reloads the message list.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.integration.im.chat.P2PChatManager;
import cn.com.lanvano.integration.im.chat_room.bean.CpInfo;
import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.mvp.contract.P2PChatContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.cp.request.CpBaseRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpRecordHisRequest;
import cn.com.lanvano.mvp.model.bean.dress_up.request.FindGoodsRequest;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.order.request.SendPresentRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.user.request.BaseUserInfoRequest;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;
import cn.com.lanvano.mvp.model.bean.user.request.FocusRequest;
import cn.com.lanvano.mvp.model.bean.user.response.BaseUserInfo;
import cn.com.lanvano.mvp.model.bean.user.response.UserWealthInfo;
import cn.com.lanvano.mvp.ui.activity.RoomActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import timber.log.Timber;

import io.reactivex.Observable;

import java.io.File;
import java.util.Collection;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

// p2p 单聊

@ActivityScope
public class P2PChatPresenter extends BasePresenter<P2PChatContract.Model, P2PChatContract.View> {
    /**
     * These fields are assigned after construction by P2PChatPresenter_MembersInjector, not by the
     * constructor, so they are still null inside the constructor. onDestroy clears the first four.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;
    Cache<String, Object> appCache;

    /**
     * Set once in onCreate from the view. Every send helper and query below reads it, and
     * queryCpRecords also needs it to be all digits.
     */
    private String sessionId; //对方id
    /**
     * It starts true and this class never assigns it again, so every history result is passed on
     * while the view exists.
     */
    private boolean initMessageList = true;

    public P2PChatPresenter(P2PChatContract.Model model, P2PChatContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The id must be read before the three requests because each one uses it. The requests run
     * independently, and only the cp request chains on to queryMessageList.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        sessionId = mRootView.getSessionId();
        // BaseUserInfoRequest takes userId first, so the peer id goes in as userId and uid is
        // null.
        getBaseUserInfo(null, sessionId);
        getFocusStatue();
        queryCpRecords();
    }

    /**
     * Shows a loading indicator and hands the returned data list to the view as is.
     */
    public void findUserGifts() {
        mModel.findUserGifts()
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Goods>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Goods> response) {

                        mRootView.onUserGiftListSuc(response.getData());

                    }
                });
    }

    public void findGoods() {
        // Passes the fixed argument 1 in the request and gives the whole returned list to
        // onPresentListSuc.
        FindGoodsRequest request = new FindGoodsRequest(1);
        mModel.findGoods(request)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Goods>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Goods> response) {

                        mRootView.onPresentListSuc(response.getData());

                    }
                });
    }

    /**
     * goodsType 1 goes to sendPresent and any other value goes to userGiveGift, both with the same
     * request. Success only shows a toast and refreshes nothing.
     */
    public void sendPresentToSer(SendPresentRequest request, int goodsType) {
        Observable observable;
        if (goodsType == 1) {
            observable = mModel.sendPresent(request);
        } else {
            observable = mModel.userGiveGift(request);
        }
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        Timber.tag("sendPresentToSer").d("onSuccess");
                        mRootView.showMessage("赠送成功");
                    }
                });
    }

    /**
     * Only the first element of the returned list is used. A null or empty list leaves the view
     * untouched.
     */
    public void getUserWealthInfo() {
        mModel.findUserWealth()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<UserWealthInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<UserWealthInfo> response) {

                        if (response.getData() != null && response.getData().size() > 0) {

                            UserWealthInfo info = response.getData().get(0);
                            mRootView.onUserWealthInfoSuc(info);
                        }
                    }
                });
    }


    /**
     * The id is parsed with Integer.parseInt, so this returns early unless sessionId is non-empty
     * and all digits. For example, "1024" passes, while "a1" or "" stops here.
     */
    public void queryCpRecords() {
        if (TextUtils.isEmpty(sessionId) || !TextUtils.isDigitsOnly(sessionId)) {
            return;
        }
        mModel.cpRecordHis(new CpRecordHisRequest(Integer.parseInt(sessionId)))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<CpInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<CpInfo> response) {
                        mRootView.onQueryCpRecordSuc(response.getData());

                        // On screen creation, history is loaded only from here. If this request
                        // fails or the digit check skips it, no messages are shown until something
                        // else calls queryMessageList.
                        queryMessageList();
                    }
                });
    }

    /**
     * On success the view gets the first profile. An empty result shows an error toast and closes
     * the screen through killMyself, so an unknown peer ends the chat.
     */
    public void getBaseUserInfo(String uid, String userId) {
        BaseUserInfoRequest request = new BaseUserInfoRequest(userId, uid);
        mModel.baseUserInfo(request)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<BaseUserInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<BaseUserInfo> response) {

                        if (response.getData() != null && response.getData().size() > 0) {

                            BaseUserInfo baseUserInfo = response.getData().get(0);
                            mRootView.onGetBaseUserInfoSuc(baseUserInfo);

                        } else {
                            mRootView.showMessage("获取用户信息失败");

                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * Fetches room info and hands the first room to setRoomInfoPreCheckResult. An empty result
     * shows a toast instead and nothing else happens.
     */
    public void checkRoomHasPass(int roomId) {
        RoomInfoRequest request = new RoomInfoRequest(roomId);
        mModel.roomInfo(request)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<RoomInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<RoomInfo> response) {

                        if (response.getData() != null && response.getData().size() > 0) {

                            RoomInfo roomInfo = response.getData().get(0);

                            mRootView.setRoomInfoPreCheckResult(roomInfo);

                        } else {
                            mRootView.showMessage("跳转失败");
                        }

                    }
                });
    }

    /**
     * Reports true if any returned entry's focusUserId equals sessionId, and false for an empty
     * list or no match. For example, entries "7" and "9" with sessionId "9" give true.
     */
    public void getFocusStatue() {
        mModel.focusList(new FocusListRequest(sessionId))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<MemberListResponse>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<MemberListResponse> response) {
                        // The view may already be released by the time the response arrives.
                        if (mRootView == null) {
                            return;
                        }
                        if (response.getData() == null || response.getData().size() <= 0) {
                            mRootView.onFocusStateSuc(false);
                            return;
                        }
                        boolean isFollowed = false;
                        for (MemberListResponse member : response.getData()) {
                            if (TextUtils.equals(member.focusUserId, sessionId)) {
                                isFollowed = true;
                                break;
                            }
                        }
                        mRootView.onFocusStateSuc(isFollowed);
                    }
                });
    }

    /**
     * focusState is the current state: true calls cancelFocus and false calls addFocus. A
     * non-empty response reports the flipped value, so true in gives false out. An empty userId
     * does nothing.
     */
    public void dealFocus(String userId,boolean focusState) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Observable observable;
        if (focusState) {
            observable = mModel.cancelFocus(new FocusRequest(userId));
        } else {
            observable = mModel.addFocus(new FocusRequest(userId));
        }
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Integer>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Integer> response) {


                        if (response.getData() == null || response.getData().size() <= 0) {

                        } else {
                            mRootView.onFocusStateSuc(focusState == false);
                        }
                    }
                });
    }

    /**
     * The mapping is: 0 and 1 call cpAprovalResult with type 0 and 1; 2 calls cpCancel; 3 and 4
     * call cpRemoveResult with type 1 and 0; 5 calls cpCancellation. Types 2 and 5 leave the
     * request type unset.
     */
    public void cpApprove(int targetUserId,int operateType) {
        CpBaseRequest request = new CpBaseRequest(targetUserId);
        Observable observable;
        switch (operateType) {
            case 0:

                request.setType(0);
                observable = mModel.cpAprovalResult(request);
                break;
            case 1:

                request.setType(1);
                observable = mModel.cpAprovalResult(request);
                break;
            case 2: //取消

                observable = mModel.cpCancel(request);
                break;
            case 3:

                request.setType(1);
                observable = mModel.cpRemoveResult(request);
                break;
            case 4:

                request.setType(0);
                observable = mModel.cpRemoveResult(request);
                break;
            case 5: //解除

                observable = mModel.cpCancellation(request);
                break;
            default:
                observable = null;
                break;
        }
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<CpInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<CpInfo> response) {

                        if (response.getData() != null && response.getData().size() > 0) {
                            CpInfo target = response.getData().get(0);
                            // Before updating the view, a cp update message with null info is sent
                            // to the peer over IM.
                            createCpUpdateMessage(null);
                            mRootView.onCpApproveSuc(target);
                        }

                    }
                });
    }

    /**
     * Reads the response list as [token, type]. An empty list means the password was rejected, and
     * the type defaults to 1 unless a non-empty second entry exists. The room opens only for a
     * non-empty token, so ["abc", "2"] starts RoomActivity with type 2 and token "abc".
     */
    public void validRoom(RoomInfo roomInfo, String pwd) {
        ValidRoomRequest request = new ValidRoomRequest(roomInfo.getId(), pwd);
        mModel.validRoom(request)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<String>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<String> response) {

                        if (response.getData() == null || response.getData().size() <= 0) {
                            mRootView.showMessage("房间密码错误，无法进入房间！");
                        } else {
                            String yuyinToken = response.getData().get(0);
                            int yuyinType = 1;
                            if (response.getData().size() > 1 && !TextUtils.isEmpty(response.getData().get(1))) {
                                String yuyinTypeStr = response.getData().get(1);
                                yuyinType = Integer.valueOf(yuyinTypeStr);
                            }

                            if (!TextUtils.isEmpty(yuyinToken)) {
                                RoomActivity.start(mRootView.getActivity(), roomInfo, yuyinType, yuyinToken);
                            } else {
                                Timber.e("yuyinToken = %s,yuyinType = %s", TextUtils.isEmpty(yuyinToken) ? "null" : yuyinToken, yuyinType);
                                mRootView.showMessage("服务器异常，请稍后再试");
                            }
                        }
                    }
                });
    }

    /**
     * Appends the message to the view on success and also on failure, so a failed send still
     * appears in the list. mRootView is checked because the callback can arrive after the view is
     * released.
     */
    private void sendMessage(final IMMessage message) {
        P2PChatManager.sendMessage(message, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                //自定义消息类型 15 不加入列表
                if (MsgTypeEnum.custom == message.getMsgType()) {
                    if (((CustomAttachment) message.getAttachment()).type == 15) {
                        return;
                    }
                }

                if (mRootView != null) {
                    mRootView.addSendMessage(message);
                }
            }

            @Override
            public void onFailed(int code) {
                if (mRootView != null) {
                    mRootView.addSendMessage(message);
                }
                //7101: 对方拒收
                if (code == 7101) {
                    // This notice is built like a text message but is never sent. It is marked
                    // failed and kept out of the unread count before being stored locally.
                    IMMessage msg = P2PChatManager.createTextMessage(message.getSessionId(), "消息已发送,但对方拒收");
                    CustomMessageConfig config = new CustomMessageConfig();
                    config.enableUnreadCount = false;
                    msg.setConfig(config);
                    msg.setStatus(MsgStatusEnum.fail);
                    //保存本地针对此消息的后续回应
                    NIMClient.getService(MsgService.class).saveMessageToLocal(msg, true);
                }
            }

            @Override
            public void onException(Throwable exception) {
                // On an exception the message is only logged and is not added to the view.
                Timber.e(exception);
            }
        });
    }

    //发送 cp 更新消息
    public void createCpUpdateMessage(CpInfo cpInfo) {
        // cpApprove calls this with null info, and nothing is sent while no peer id is set.
        if (!TextUtils.isEmpty(sessionId)) {
            sendMessage(P2PChatManager.createCpUpdateMessage(sessionId, cpInfo));
        }
    }

    /**
     * Like the other send helpers below, this does nothing until onCreate has set a non-empty
     * sessionId.
     */
    public void sendMessageText(String msg) {
        if (!TextUtils.isEmpty(sessionId)) {
            sendMessage(P2PChatManager.createTextMessage(sessionId, msg));
        }
    }

    public void sendVoiceMessage(File audioFile, long audioLength) {
        if (!TextUtils.isEmpty(sessionId)) {
            sendMessage(P2PChatManager.createVoiceMessage(sessionId, audioFile, audioLength));
        }
    }

    public void sendPictureMessage(String path) {
        if (!TextUtils.isEmpty(sessionId)) {
            sendMessage(P2PChatManager.createPictureMessage(sessionId, path));
        }
    }

    public void sendStickerMessage(String catalog, String chartlet) {
        if (!TextUtils.isEmpty(sessionId)) {
            sendMessage(P2PChatManager.createStickerMessage(sessionId, catalog, chartlet));
        }
    }


    /**
     * Replaces the view's whole list with the stored history for sessionId, whatever the result
     * code. The delete methods call this afterwards so the list reflects the removal.
     */
    public void queryMessageList() {
        P2PChatManager.queryMessageList(sessionId, new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                if (initMessageList) {
                    if (mRootView != null) {
                        mRootView.refreshMessage(result);
                    }
                }
            }
        });
    }

    public void deleteCheckedMessages(Collection<IMMessage> checkedItemList) {
        // The list is reloaded in full rather than having items removed from the view's copy.
        P2PChatManager.deleteMessageList(checkedItemList);
        queryMessageList();
    }

    public void deleteMessage(IMMessage imMessage) {
        P2PChatManager.deleteMessage(imMessage);
        queryMessageList();
    }


    /**
     * Handles events posted with this tag. The string payload is only logged, and then the cp
     * record is fetched again, which also reloads the message list.
     */
    @Subscriber(tag = "on_cp_record_update")
    public void onCpRecordUpdate(String s) {
        Timber.tag("on_cp_record_update").d(s);

        queryCpRecords();
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
