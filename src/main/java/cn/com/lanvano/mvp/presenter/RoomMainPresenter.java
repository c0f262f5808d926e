/*
 * Presenter for a voice chat room screen. Each public method builds a request bean, calls the
 * matching method on the contract Model to get an Observable of HttpResponse, and routes it
 * through an RxUtils scheduler transformer bound to the view. It subscribes with an ExSubscriber
 * built on the shared error handler, and on success it passes data to a callback on the View. Some
 * success paths also change shared state: the current room and radio type in UserCache, the seat
 * list in RoomManager, and chat-room messages and room info through ChatRoomManager and
 * RoomManager. updateMicListState is an event-bus subscriber under the tag
 * "update_mic_index_queue", and magicConsume also calls it directly; its success path can chain
 * into micAdmin.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.lanvano.app.ServerException;
import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.constants.ServerConstant;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.chat_room.ChatRoomManager;
import cn.com.lanvano.integration.im.chat_room.RedPacketConsumeAttachment;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.integration.im.chat_room.RoomOpenGuardAttachment;
import cn.com.lanvano.integration.im.chat_room.bean.RedPacketConsume;
import cn.com.lanvano.mvp.contract.RoomMainContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.box.reponse.AwardPoolInfo;
import cn.com.lanvano.mvp.model.bean.box.reponse.BoxRecord;
import cn.com.lanvano.mvp.model.bean.box.request.BoxHistoryRequest;
import cn.com.lanvano.mvp.model.bean.dress_up.request.FindGoodsRequest;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.micrecord.request.MicAdminRequest;
import cn.com.lanvano.mvp.model.bean.micrecord.request.MicGameRequest;
import cn.com.lanvano.mvp.model.bean.order.request.SendPresentRequest;
import cn.com.lanvano.mvp.model.bean.radio.request.RadioBuyRequest;
import cn.com.lanvano.mvp.model.bean.radio.request.RadioDaysRequest;
import cn.com.lanvano.mvp.model.bean.radio.request.RadioTypeRequest;
import cn.com.lanvano.mvp.model.bean.room.InteractionMember;
import cn.com.lanvano.mvp.model.bean.room.SerMicIndexInfo;
import cn.com.lanvano.mvp.model.bean.room.request.BoxOpenRequest;
import cn.com.lanvano.mvp.model.bean.room.request.KickUserRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RedPacketRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateRoomCategory;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.MicStatus;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;
import cn.com.lanvano.mvp.model.bean.user.request.FocusRequest;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.model.bean.user.response.UserWealthInfo;
import cn.com.lanvano.mvp.model.bean.wealth.MagicConsumeRequest;
import cn.com.lanvano.mvp.ui.activity.RoomActivity;
import cn.com.lanvano.mvp.ui.widget.red_packet.RedPacket;
import cn.com.lanvano.utils.GsonUtil;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@FragmentScope
public class RoomMainPresenter extends BasePresenter<RoomMainContract.Model, RoomMainContract.View> {
    /**
     * Error handler handed to every ExSubscriber created below, so failures reach one shared
     * handler; onDestroy sets it to null.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;

    Cache<String, Object> appCache;


    /**
     * BasePresenter keeps the model and view and exposes them as mModel and mRootView, which every
     * request method below uses.
     */
    public RoomMainPresenter(RoomMainContract.Model model, RoomMainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 使用annotation声明后，会在Activity页面创建完毕的时候被调用
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    /**
     * Calls the base teardown first, then drops the references to the injected helpers so the
     * presenter no longer holds them after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 房间信息确认
     *
     * @param roomId
     */
    public void checkRoomHasPass(int roomId) {
        // Asks the server for the room's data and hands only the first entry of the result list to
        // the view. A null or empty list shows a failure message instead, so the view's pre-check
        // callback only ever receives a real RoomInfo.
        RoomInfoRequest roomInfoRequest = new RoomInfoRequest(roomId);
        Observable<HttpResponse<RoomInfo>> observable = mModel.roomInfo(roomInfoRequest);
        observable.compose(RxUtils.applySchedulersWithLoading(mRootView)).subscribe(new ExSubscriber<RoomInfo>(mErrorHandler) {
            @Override
            protected void onSuccess(HttpResponse<RoomInfo> t) {
                if (t.getData() != null && t.getData().size() > 0) {
                    mRootView.setRoomInfoPreCheckResult(t.getData().get(0));
                } else {
                    mRootView.showMessage("跳转失败");
                }
            }
        });
    }

    /**
     * Submits the room id and password. The reply list carries a token at index 0 and an optional
     * type at index 1, which defaults to 1. For example, ["abc","2"] gives token abc and type 2,
     * while ["abc"] or ["abc",""] gives type 1. A null or empty list is treated as a wrong
     * password.
     */
    public void validRoom(RoomInfo roomInfo, String password) {
        ValidRoomRequest request = new ValidRoomRequest(roomInfo.getId(), password);
        Observable<HttpResponse<String>> observable = mModel.validRoom(request);
        observable.compose(RxUtils.applySchedulersWithLoading(mRootView)).subscribe(new ExSubscriber<String>(mErrorHandler) {
            @Override
            protected void onSuccess(HttpResponse<String> t) {
                if (t.getData() != null && t.getData().size() > 0) {
                    String yuyinToken = t.getData().get(0);
                    int yuyinType = 1;
                    // The size check keeps a one-element reply from reading index 1, and the empty
                    // check keeps an empty second entry from being parsed, so either case keeps
                    // the default of 1.
                    if (t.getData().size() > 1 && !TextUtils.isEmpty(t.getData().get(1))) {
                        yuyinType = Integer.valueOf(t.getData().get(1));
                    }

                    // A reply that has entries but an empty token is reported as a server error
                    // rather than a bad password, and the room is not opened.
                    if (TextUtils.isEmpty(yuyinToken)) {
                        // This branch only runs with an empty token, so the ternary always logs
                        // the literal "null" for it.
                        Timber.e("yuyinToken = %s,yuyinType = %s", TextUtils.isEmpty(yuyinToken) ? "null" : yuyinToken, yuyinType);
                        mRootView.showMessage("服务器异常，请稍后再试");
                    } else {
                        Timber.tag("RoomMainPresenter").d("enter room 232");
                        // Opens the room screen from the view's host activity, passing the
                        // RoomInfo object that was validated together with the parsed type and
                        // token.
                        RoomActivity.start(mRootView.getFragmentActivty(), roomInfo, yuyinType, yuyinToken);
                    }

                } else {
                    mRootView.showMessage("房间密码错误，无法进入房间！");
                }
            }
        });
    }

    /**
     * 更新主题
     *
     * @param roomId
     * @param roomKey
     * @param roomName
     */
    public void updateRoomCategory(int roomId, String roomKey, String roomName) {
        // Sends the new topic and name to the server. Only a reply whose first element equals 1
        // counts as success; then the same values are pushed to the chat room's shared info,
        // mirrored into the cached current room, and reported to the view. Any other reply shows a
        // failure message and changes nothing locally.
        UpdateRoomCategory request = new UpdateRoomCategory(roomId, roomKey, roomName);
        Observable<HttpResponse<Integer>> observable = mModel.updateRoomCategory(request);
        observable.compose(RxUtils.applySchedulers(mRootView)).subscribe(new ExSubscriber<Integer>(mErrorHandler) {
            @Override
            protected void onSuccess(HttpResponse<Integer> t) {
                if (t.getData() != null && t.getData().size() > 0 && t.getData().get(0) == 1) {
                    // 上传成功
                    Map<String, Object> map = new HashMap<>();
                    // The chat room stores roomKey under "roomTopic" and roomName under
                    // "roomContent"; in the local RoomInfo, roomKey goes to roomDesc.
                    map.put("roomTopic", roomKey);
                    map.put("roomContent", roomName);
                    ChatRoomManager.updateRoomInfo(String.valueOf(roomId), map, null);
                    // Assumes UserCache already holds a current room. The object is read, edited
                    // and then written back so the cache holds the new description and content.
                    RoomInfo curRoomInfo = UserCache.getCurRoomInfo();
                    curRoomInfo.setRoomDesc(roomKey);
                    curRoomInfo.setRoomContent(roomName);
                    UserCache.setCurRoomInfo(curRoomInfo);
                    mRootView.onUpdateRoomCategorySuc(roomKey);
                } else {
                    mRootView.showMessage("更新房间信息失败");
                }
            }
        });
    }


    /**
     * Builds a custom chat-room message with attachment code 16 and the given user and target
     * fields. The message goes to the room id held by RoomManager, not to the roomId argument,
     * which only travels inside the attachment. Only radioBuy calls this, from inside its flatMap,
     * so the send runs on an io thread.
     */
    private void sendOpenGuardMessage(String userId, String userName, String roomId, String targetUserName, String targetUserImg) {
        RoomOpenGuardAttachment roomOpenGuardAttachment = new RoomOpenGuardAttachment(16, userId, userName, roomId, targetUserName, targetUserImg);

        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(RoomManager.getInstance().getRoomId(), roomOpenGuardAttachment);
        RoomManager.getInstance().sendTextMessageTo(mRootView.getFragmentActivty(), chatRoomMessage);
    }

    /**
     * Runs two independent flows that are not ordered against each other. The first wraps the
     * packet in Observable.just and, on the scheduler RxUtils picks, sends a consume message with
     * attachment code 114. That message carries the packet's index as a string and goes to the
     * given room. The second posts a grab request for the same room to the server.
     */
    public void sendRedPecketMessage(RedPacket redPacket, int roomId) {
        // addDispose ties this subscription to the presenter, so it is disposed along with the
        // presenter's other subscriptions.
        addDispose(Observable.just(redPacket)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(redPacket1 -> {
                    RedPacketConsume redPacketConsume = new RedPacketConsume(String.valueOf(redPacket.index));
                    RedPacketConsumeAttachment redPacketConsumeAttachment = new RedPacketConsumeAttachment(114, redPacketConsume);

                    ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), redPacketConsumeAttachment);
                    ChatRoomManager.sendMessage(chatRoomMessage, null);
                })
        );


        // The grab result is only logged. Success, fail and error all end in a debug line, and the
        // view is never told.
        Observable<HttpResponse<Object>> grabRedPackrt = mModel.grabRedPacket(new RedPacketRequest(roomId));
        grabRedPackrt.compose(RxUtils.applySchedulers(mRootView)).subscribe(new ExSubscriber<Object>(mErrorHandler) {
            @Override
            protected void onSuccess(HttpResponse<Object> t) {
                Timber.tag("sendRedPecketMessage").d("success");
            }

            @Override
            protected void onFail(HttpResponse<Object> t) {
                Timber.tag("sendRedPecketMessage").d("onFail");
            }

            // Overriding onError without calling super keeps grab errors away from the shared
            // error handler, so the user sees nothing when the request fails.
            @Override
            public void onError(Throwable t) {
                Timber.tag("sendRedPecketMessage").d("onError");
            }
        });
    }

    /**
     * Sends a seat administration request: room, seat index, action as the request type, and
     * target user. The reply is ignored, so only the error handler reacts to failures.
     * updateMicListState calls this with action 0 after a seat is disabled.
     */
    public void micAdmin(int roomId, int index, int action, int uId) {
        MicAdminRequest micAdminRequest = new MicAdminRequest();
        micAdminRequest.setRoomId(roomId);
        micAdminRequest.setIndex(index);
        micAdminRequest.setType(action);
        micAdminRequest.setUserId(uId);

        Observable<HttpResponse<Object>> micAdminObs = mModel.micAdmin(micAdminRequest);
        micAdminObs.compose(RxUtils.applySchedulers(mRootView)).subscribe(new ExSubscriber<Object>(mErrorHandler) {
            @Override
            protected void onSuccess(HttpResponse<Object> t) {
            }
        });
    }


    /**
     * @param type     1 调用 sendPresent，其余调用 userGiveGift
     * @param sendFlag 此处未使用
     * @param giftFlag 此处未使用
     */
    public void sendPresentToSer(SendPresentRequest sendPresentRequest, int type, boolean sendFlag, boolean giftFlag) {
        Observable<HttpResponse<Object>> sendPresent = null;
        if (type == 1) {
            sendPresent = mModel.sendPresent(sendPresentRequest);
        } else {
            sendPresent = mModel.userGiveGift(sendPresentRequest);
        }

        sendPresent
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> t) {
                    }
                });
    }

    /**
     * Requests the goods list with a fixed argument of 1 and gives the whole data list, which may
     * be null or empty, to the view unchanged.
     */
    public void findGoods() {
        Observable<HttpResponse<Goods>> goodObs = mModel.findGoods(new FindGoodsRequest(1));
        goodObs.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Goods>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Goods> t) {
                        mRootView.onPresentListSuc(t.getData());
                    }
                });
    }

    /**
     * Fetches the user's own gift list with no arguments and passes the whole data list to the
     * view as is.
     */
    public void findUserGifts() {
        Observable<HttpResponse<Goods>> userGiftsObs = mModel.findUserGifts();
        userGiftsObs.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Goods>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Goods> t) {
                        mRootView.onUserGiftListSuc(t.getData());
                    }
                });
    }

    /**
     * Type 1 selects the super history endpoint and any other value the normal one. Both receive
     * the same request built from 0, 500 and historyType, and the full list goes to the view.
     */
    public void boxHistory(int historyType, int type) {
        Observable<HttpResponse<BoxRecord>> historyObs = 1 == type
                ? mModel.boxHistorySuper(new BoxHistoryRequest(0, 500, historyType))
                : mModel.boxHistory(new BoxHistoryRequest(0, 500, historyType));
        historyObs.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<BoxRecord>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<BoxRecord> t) {
                        mRootView.onGetBoxHistorySuc(t.getData());
                    }
                });
    }

    public void boxList(int type) {
        // Type 1 selects the super list and any other value the normal list, matching how
        // boxHistory chooses its endpoint.
        Observable<HttpResponse<AwardPoolInfo>> boxObs = type == 1 ? mModel.boxListSuper() : mModel.boxList();
        boxObs.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<AwardPoolInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<AwardPoolInfo> t) {
                        mRootView.onGetBoxListSuc(t.getData());
                    }
                });
    }

    /**
     * Only type 0 uses the normal open endpoint; any other value uses the super one. For example,
     * type 2 opens a super box and refreshes wealth with 1. After success the wealth refresh is
     * started before the view gets the result, count and original type. Both requests run
     * independently, so their replies can arrive in either order.
     */
    public void boxOpen(int count, final int type) {
        if (type == 0) {
            mModel.boxOpen(new BoxOpenRequest(count))
                    .compose(RxUtils.applySchedulersWithLoading(mRootView))
                    .subscribe(new ExSubscriber<AwardPoolInfo>(mErrorHandler) {
                        @Override
                        protected void onSuccess(HttpResponse<AwardPoolInfo> t) {
                            getUserWealthInfo(0);
                            mRootView.onBoxOpenSuc(t.getData(), count, type);
                        }
                    });
        } else {
            mModel.boxOpenSuper(new BoxOpenRequest(count))
                    .compose(RxUtils.applySchedulersWithLoading(mRootView))
                    .subscribe(new ExSubscriber<AwardPoolInfo>(mErrorHandler) {
                        @Override
                        protected void onSuccess(HttpResponse<AwardPoolInfo> t) {
                            getUserWealthInfo(1);
                            mRootView.onBoxOpenSuc(t.getData(), count, type);
                        }
                    });
        }
    }

    /**
     * The type is not sent to the server; it only travels back to the view so the caller can tell
     * which refresh this was. A null or empty reply produces no callback.
     */
    public void getUserWealthInfo(int type) {
        mModel.findUserWealth()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<UserWealthInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<UserWealthInfo> t) {
                        if (t.getData() != null && t.getData().size() > 0) {
                            mRootView.onUserWealthInfoSuc(t.getData().get(0), type);
                        }
                    }
                });
    }

    /**
     * After the purchase succeeds, builds a seat update from micStatus and posts it through
     * updateMicListState, then tells the view. micStatus must have a non-null member from getConn,
     * and its mic and seat flags must be numeric strings, or the parsing below throws.
     */
    public void magicConsume(int magcId, int roomId, MicStatus micStatus) {
        mModel.magicConsume(new MagicConsumeRequest(magcId))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> t) {
                        //幻影购买
                        SerMicIndexInfo serMicIndexInfo = new SerMicIndexInfo();

                        serMicIndexInfo.setIndex(micStatus.getIndex());
                        // Op code 5 marks this update as coming from the purchase flow, following
                        // the inline note.
                        serMicIndexInfo.setOpCode(5);//幻影
                        serMicIndexInfo.setRoomId(String.valueOf(roomId));
                        serMicIndexInfo.setMicEnable(Integer.parseInt(micStatus.getMicEnable()));
                        serMicIndexInfo.setSeatEnable(Integer.parseInt(micStatus.getSeatEnable()));

                        InteractionMember conn = micStatus.getConn();
                        conn.setMagc(String.valueOf(magcId));
                        serMicIndexInfo.setConn(conn);
                        // With showBuy set, a failed seat update that returns codes 11048, 11049
                        // or 11050 opens the buy dialog, where ordinary updates stay silent.
                        serMicIndexInfo.setShowBuy(true);
                        updateMicListState(serMicIndexInfo);

                        mRootView.onMagicConsumeSuc();
                    }
                });
    }

    /**
     * Triggers the seat payment and shows a purchase-success message when it succeeds; the reply
     * data is not read.
     */
    public void micPay() {
        mModel.micPay()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> t) {
                        mRootView.showMessage("购买成功");
                    }
                });
    }

    /**
     * Forwards the request as given; the result is ignored apart from the error handler.
     */
    public void micGame(MicGameRequest micGameRequest) {
        mModel.micGame(micGameRequest)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> t) {
                    }
                });
    }

    /**
     * Calls the model's getLevelDays. Only the first map of the reply goes to the view, together
     * with the seat status the caller passed in. An empty reply produces no callback.
     */
    public void getLeaveDays(int radioOwnerId, MicStatus micStatus) {
        mModel.getLevelDays(new RadioDaysRequest(radioOwnerId))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Map<String, Integer>>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Map<String, Integer>> t) {
                        if (t.getData() != null && t.getData().size() > 0) {
                            Map<String, Integer> map = t.getData().get(0);
                            mRootView.onGetLeaveDaysSuc(micStatus, map);
                        }
                    }
                });
    }

    /**
     * The buy request and the flatMap both run on io threads, and the loading transformer applies
     * only to the combined stream. A first reply element of 1 sends the guard notice and switches
     * to a radio-type request for the current user. Any other reply becomes a ServerException
     * carrying RADIO_BUY_ERROR, which goes down the subscriber's error path.
     */
    public void radioBuy(int radioId, int roomId, int amount, String name) {
        mModel.radioBuy(new RadioBuyRequest(radioId, roomId, amount))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(radioBuyResponseHttpResponse -> {
                    if (radioBuyResponseHttpResponse.getData() != null &&
                            radioBuyResponseHttpResponse.getData().size() > 0
                            && radioBuyResponseHttpResponse.getData().get(0) == 1) {
                        //发消息

                        UserInfo userInfo = UserCache.getUserInfo();
                        // Needs a cached user, since its id and nickname are read here and its id
                        // is read again for the next request.
                        sendOpenGuardMessage(String.valueOf(userInfo.getId()),
                                userInfo.getNickName(), String.valueOf(radioId),
                                name, String.valueOf(amount));

                        //在拉去电台时间接口
                        return mModel.radioType(new RadioTypeRequest(UserCache.getUserInfo().getId()));
                    } else {
                        // Emitting an error instead of returning an empty stream makes the failure
                        // skip onSuccess and reach the error handling in ExSubscriber.
                        return Observable.error(new ServerException(ServerConstant.AppStatusEnum.RADIO_BUY_ERROR.getStatusCode()));
                    }
                })
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Integer>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Integer> t) {
                        // Stores the first radio type in UserCache when one is present. The
                        // completion callback below runs even when the list is empty.
                        if (t.getData() != null && t.getData().size() > 0) {
                            UserCache.setRadioType(t.getData().get(0));
                        }

                        //发送通知
                        mRootView.onRadioBuyComple();
                    }
                });
    }

    /**
     * 接受服务器指令，更新麦位的状态（true，需要更新，false，不需要更新）
     *
     * @param serMicIndexInfo
     */
    @Subscriber(tag = "update_mic_index_queue")
    public void updateMicListState(SerMicIndexInfo serMicIndexInfo) {
        // Logs the full update as JSON before sending it, so every seat change, including
        // event-bus ones, is traced.
        Timber.tag("update_mic_index_queue").d(GsonUtil.getJson(serMicIndexInfo));

        // Sends the seat update to the server. Failures are reported only when showBuy is set:
        // onError then goes through the shared handler, and either path opens the buy dialog for
        // codes 11048, 11049 or 11050, using the first entry of RoomManager's seat list. With
        // showBuy unset, every failure is dropped silently.
        Observable<HttpResponse<Boolean>> observable = mModel.micListState(serMicIndexInfo);
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError is called inside this check on purpose, so updates without
                        // showBuy do not reach the shared error handler at all.
                        if (serMicIndexInfo.isShowBuy()) {
                            super.onError(t);
                            if (t instanceof ServerException) {
                                if (((ServerException) t).getErrorCode() == 11048 ||
                                        ((ServerException) t).getErrorCode() == 11049 || ((ServerException) t).getErrorCode() == 11050) {
                                    mRootView.showBuyDialog(RoomManager.getInstance().getMicStatusList().get(0));
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(HttpResponse<Boolean> t) {
                        if (serMicIndexInfo.isShowBuy()) {
                            if (t.getCode() == 11048 || t.getCode() == 11049 || t.getCode() == 11050)
                                mRootView.showBuyDialog(RoomManager.getInstance().getMicStatusList().get(0));
                        }
                    }

                    @Override
                    protected void onSuccess(HttpResponse<Boolean> t) {
                        // Success needs a first element of true; then the view redraws from
                        // RoomManager's current seat info, not from this update's fields.
                        if (t.getData() != null && t.getData().size() > 0 &&
                                t.getData().get(0)) {
                            //服务器修改成功,本地需要修改，在通知界面刷新即可
                            mRootView.updateMicView(RoomManager.getInstance().getMicIndexInfo());
                            Timber.i("提交麦序信息成功===>%s", GsonUtil.getJson(serMicIndexInfo));
                            //执行下麦指令
                            if (serMicIndexInfo.getOpCode() == 2 && serMicIndexInfo.getSeatEnable() == 0
                                    && serMicIndexInfo.getConn() != null) {
                                // Op code 2 with seatEnable 0 and a user on the seat also removes
                                // that user through micAdmin with action 0. The room id and the
                                // user's uid must be numeric strings.
                                micAdmin(Integer.parseInt(serMicIndexInfo.getRoomId()), serMicIndexInfo.getIndex(), 0,
                                        Integer.valueOf(serMicIndexInfo.getConn().getUid()));
                            }
                        }
                    }
                });
    }


    /**
     * flag is the current follow state: true cancels the follow and false adds one. For example,
     * flag true calls cancelFocus, shows the cancel message and reports false. An empty uId
     * returns at once with no request.
     */
    public void dealFocus(String uId, boolean flag) {
        if (TextUtils.isEmpty(uId)) return;

        Observable<HttpResponse<Integer>> observable = flag ? mModel.cancelFocus(new FocusRequest(uId)) :
                mModel.addFocus(new FocusRequest(uId));
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Integer>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Integer> t) {
                        // A reply with no data is treated as no change, so no message or callback
                        // is produced.
                        if (t.getData() != null && t.getData().size() > 0) {
                            //状态刷新
                            mRootView.showMessage(flag ? "取消关注成功" : "关注成功");
                            mRootView.onDealFocusSuc(!flag);
                        }
                    }
                });
    }

    /**
     * Fetches the follow list for uId and reports true as soon as an entry's focusUserId equals
     * uId. The early return stops the false callback from also running. A null or empty list, or
     * no match, reports false.
     */
    public void getFocusStatue(String uId) {
        Observable<HttpResponse<MemberListResponse>> observable = mModel.focusList(new FocusListRequest(uId));
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<MemberListResponse>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<MemberListResponse> t) {
                        if (t.getData() != null && t.getData().size() > 0) {
                            for (MemberListResponse response : t.getData()) {
                                // TextUtils.equals tolerates nulls, so an entry with no
                                // focusUserId simply fails to match.
                                if (TextUtils.equals(response.focusUserId, uId)) {
                                    mRootView.onGetFocusStateSuc(true);
                                    return;
                                }
                            }
                        }
                        mRootView.onGetFocusStateSuc(false);
                    }
                });
    }

    /**
     * Only after the server accepts the kick does this remove the user from the seat at index,
     * then remove them from the chat room. A failed request leaves both the seat and the room
     * unchanged.
     */
    public void kickUser(int roomId, int roomUserId, int index) {
        KickUserRequest kickUserRequest = new KickUserRequest(roomId, roomUserId);
        Observable<HttpResponse<Object>> observable = mModel.kickUser(kickUserRequest);
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> t) {
                        //踢出麦序
                        RoomManager.getInstance().kickOutMic(index);
                        //踢出房间
                        ChatRoomManager.kickOutUser(String.valueOf(roomId), String.valueOf(roomUserId), null);
                    }
                });
    }

}
