/*
 * Shows a one-to-one chat as a RecyclerView list of instant messages, choosing a layout provider
 * for each row from the message type and direction. It also offers public helpers for binding
 * rows. getItemType maps each message to one of the TYPE_ constants. setMessageTime decides
 * whether a row shows a time label by comparing the message with the previous one and with now.
 * setCheckBoxes runs a multi-select mode whose picks live in checkStatusArray. showCPData lays out
 * a CP request card from its record status. Pending CP cards start one-second countdowns per view
 * that share the disposables container, and disposableTime stops them all.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.text.format.DateFormat;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.chat_room.bean.CpInfo;
import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.mvp.ui.holder.CpViewTag;
import cn.com.lanvano.mvp.ui.holder.P2PAudioInItemProvider;
import cn.com.lanvano.mvp.ui.holder.P2PAudioOutItemProvider;
import cn.com.lanvano.mvp.ui.holder.P2PCpInItemProvider;
import cn.com.lanvano.mvp.ui.holder.P2PCpOutItemProvider;
import cn.com.lanvano.mvp.ui.holder.P2PImageInItemProvider;
import cn.com.lanvano.mvp.ui.holder.P2PImageOutItemProvider;
import cn.com.lanvano.mvp.ui.holder.P2PNoneItemProvider;
import cn.com.lanvano.mvp.ui.holder.P2PRoomStickerInItemProvider;
import cn.com.lanvano.mvp.ui.holder.P2PRoomStickerOutItemProvider;
import cn.com.lanvano.mvp.ui.holder.P2PTextInItemProvider;
import cn.com.lanvano.mvp.ui.holder.P2PTextOutItemProvider;
import cn.com.lanvano.utils.DateUtil;
import cn.com.lanvano.utils.TimeUtils;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * Rows are message objects from the chat SDK; the adapter keeps only view-side state (selection
 * mode, picks, CP list, countdowns) and never modifies the messages themselves.
 */
public class P2PChatAdapter extends BaseProviderMultiAdapter<IMMessage> {

    /**
     * 我发的消息：文字
     */
    public static final int TYPE_TEXT_OUT = 1;
    /**
     * 对方发的消息：文字
     */
    public static final int TYPE_TEXT_IN = 2;

    /**
     * 我发的消息：图片
     */
    public static final int TYPE_IMAGE_OUT = 3;
    /**
     * 对方发的消息：图片
     */
    public static final int TYPE_IMAGE_IN = 4;

    /**
     * 我发的消息：语音
     */
    public static final int TYPE_AUDIO_OUT = 5;
    /**
     * 对方发的消息：语音
     */
    public static final int TYPE_AUDIO_IN = 6;

    /**
     * 我发的消息：房间贴纸
     */
    public static final int TYPE_ROOM_STICKER_OUT = 7;

    /**
     * 对方发的消息：房间贴纸
     */
    public static final int TYPE_ROOM_STICKER_IN = 8;

    /**
     * CP-我发的
     */
    public static final int TYPE_CP_APPLY_OUT = 11;

    /**
     * CP-对方发的 
     */
    public static final int TYPE_CP_APPLY_IN = 12;

    /**
     * Read by setCheckBoxes on every bind; showCheckBoxs and hideCheckBoxes flip it and then
     * rebind all rows.
     */
    private boolean showCheckBoxs = false;

    //被选中的单聊消息
    private SparseArray<IMMessage> checkStatusArray = new SparseArray<>();



    private List<CpInfo> listCP; //cp状态List

    /**
     * Holds the countdown most recently started by updateTextTime; disposableTime stops every
     * running countdown.
     */
    private Disposable disposable;

    /**
     * Every running countdown is added here; remove or clear disposes the timer, which stops its
     * one-second ticks.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * contactName goes only to the incoming-message providers. Taps on the registered child ids
     * (CP buttons, avatar, content, picture) go to the adapter's child click listener, and a long
     * press on the content area goes to the long-click listener.
     */
    public P2PChatAdapter(List<IMMessage> data, String contactName) {
        super(data);
        addItemProvider(new P2PTextOutItemProvider(this));
        addItemProvider(new P2PTextInItemProvider(this, contactName));
        addItemProvider(new P2PAudioOutItemProvider(this));
        addItemProvider(new P2PAudioInItemProvider(this, contactName));
        addItemProvider(new P2PImageOutItemProvider(this));
        addItemProvider(new P2PImageInItemProvider(this, contactName));
        addItemProvider(new P2PRoomStickerOutItemProvider(this));
        addItemProvider(new P2PRoomStickerInItemProvider(this, contactName));
        addItemProvider(new P2PCpOutItemProvider(this));
        addItemProvider(new P2PCpInItemProvider(this, contactName));

        addItemProvider(new P2PNoneItemProvider());//空的消息

        addChildClickViewIds(R.id.tv_refuse, R.id.tv_sure, R.id.tv_ope, R.id.iv_avatar, R.id.rl_content, R.id.iv_picture);
        addChildLongClickViewIds(R.id.rl_content);

    }

    /**
     * Thresholds in milliseconds used by setMessageTime; the largest, TWO_HOUR, is 7,200,000 and
     * fits in an int.
     */
    private static final int TEN_MIN = 10 * 60 * 1000;
    private static final int FIVE_MIN = 5 * 60 * 1000;
    private static final int THIRTY_MIN = 30 * 60 * 1000;
    private static final int ONE_HOUR = 3600 * 1000;
    private static final int TWO_HOUR = 2 * 3600 * 1000;



    /**
     * Chooses the row type from message type and direction, e.g. an outgoing image gives
     * TYPE_IMAGE_OUT (3). Other message types, a custom message with no attachment, and an
     * attachment type other than 13 or 14 all return -1.
     */
    @Override
    protected int getItemType(List<? extends IMMessage> data, int position) {

        IMMessage message = data.get(position);
        if (MsgTypeEnum.text == message.getMsgType()) {
            if (message.getDirect() == MsgDirectionEnum.Out) {//消息方向
                return TYPE_TEXT_OUT;
            } else if (message.getDirect() == MsgDirectionEnum.In) {
                return TYPE_TEXT_IN;
            }
        } else if (MsgTypeEnum.audio == message.getMsgType()) {
            if (message.getDirect() == MsgDirectionEnum.Out) {//消息方向
                return TYPE_AUDIO_OUT;
            } else if (message.getDirect() == MsgDirectionEnum.In) {
                return TYPE_AUDIO_IN;
            }
        } else if (MsgTypeEnum.image == message.getMsgType()) {
            if (message.getDirect() == MsgDirectionEnum.Out) {//消息方向
                return TYPE_IMAGE_OUT;
            } else if (message.getDirect() == MsgDirectionEnum.In) {
                return TYPE_IMAGE_IN;
            }
        } else if (MsgTypeEnum.custom == message.getMsgType()) {
            // Custom messages are told apart by the attachment's numeric type code; the attachment
            // is cast to CustomAttachment and a null one yields -1.
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            if (attachment == null) return -1;
            switch (attachment.type) {
                case 13://房间贴纸
                    if (message.getDirect() == MsgDirectionEnum.Out) {//消息方向
                        return TYPE_ROOM_STICKER_OUT;
                    } else if (message.getDirect() == MsgDirectionEnum.In) {
                        return TYPE_ROOM_STICKER_IN;
                    }
                case 14://CP申请
                    if (message.getDirect() == MsgDirectionEnum.Out) {//消息方向
                        return TYPE_CP_APPLY_OUT;
                    } else if (message.getDirect() == MsgDirectionEnum.In) {
                        return TYPE_CP_APPLY_IN;
                    }
                default:
                    break;
            }
        }
        return -1;
    }

    /**
     * 计算时间，倒计时减一秒
     */
    private String computeTime(String time) {
        // Expects "HH:mm:ss" with three integer fields; a missing field or a non-number throws.
        // The decrement borrows from seconds, then minutes, then hours, e.g. "00:10:00" becomes
        // "00:09:59" and "01:00:00" becomes "00:59:59".
        int s = Integer.parseInt(time.split(":")[2]);
        int m = Integer.parseInt(time.split(":")[1]);
        int h = Integer.parseInt(time.split(":")[0]);

        if (s - 1 >= 0) {
            s = s - 1;
        } else {

            if (m - 1 >= 0) {
                m = m - 1;
                s = 59;
            } else {
                if (h - 1 >= 0) {
                    h = h - 1;
                } else {
                    // Starting from "00:00:00", the hour wraps to 23 and gives "23:59:59";
                    // updateTextTime stops ticking at "00:00:00" before it would call here.
                    h = 23;
                }
                m = 59;
                s = 59;
            }
        }
        // Each field is zero-padded to two digits, so the result has the same form and parses
        // again on the next tick.
        return (h < 10 ? "0" + h : h) + ":" + (m < 10 ? "0" + m : m) + ":" + (s < 10 ? "0" + s : s);
    }

    /**
     * 设置时间，每秒刷新倒计时
     */
    private void updateTextTime(TextView messageTime, String time) {
        // 设置标签
        messageTime.setTag(time);
        // The view holds two tags: the plain tag stores the current countdown text and the
        // tv_leftTime-keyed tag stores its timer. Rebinding a recycled view first removes its old
        // timer from disposables, which disposes it, so one view never runs two countdowns.
        Disposable previous = (Disposable) messageTime.getTag(R.id.tv_leftTime);
        if (previous != null) {
            disposables.remove(previous);
        }
        // Ticks once a second, starting one second from now, and is handled on the main thread
        // because it touches the view. Each tick reads the text back from the tag, so the tag, not
        // the displayed text, holds the count.
        disposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    String oldTime = (String) messageTime.getTag();
                    // At zero the timer removes (and so disposes) itself and posts
                    // "on_cp_record_update" with the same tag; the countdown therefore never
                    // reaches computeTime's wrap to 23:59:59.
                    if (oldTime.equals("00:00:00")) {
                        disposables.remove((Disposable) messageTime.getTag(R.id.tv_leftTime));
                        EventBus.getDefault().post("on_cp_record_update", "on_cp_record_update");
                    } else {
                        String newTime = computeTime(oldTime);
                        messageTime.setTag(newTime);
                        messageTime.setText(newTime);
                    }

                });
        // Stored on the view after subscribing, so that the next bind of this view can find and
        // dispose it. The disposable field only ever holds the latest timer.
        messageTime.setTag(R.id.tv_leftTime, disposable);
        disposables.add(disposable);
    }

    /**
     * 清除定时器
     */
    public void disposableTime() {
        // disposable is also inside disposables. clear disposes every timer still held and leaves
        // the container usable for countdowns started later.
        if (disposable != null) {
            disposable.dispose();
        }
        disposables.clear();

    }

    //显示checkBox，隐藏checkBox
    public boolean getShowCheckBoxs() {
        return showCheckBoxs;
    }

    public void showCheckBoxs() {
        // Entering selection mode starts with nothing picked; the rebind that follows shows an
        // unchecked box on every row.
        synchronized (this) {
            showCheckBoxs = true;
            checkStatusArray.clear();
        }
        notifyDataSetChanged();
    }


    public void hideCheckBoxes() {
        // Leaving selection mode does not clear checkStatusArray here; the rebind hides each box
        // through setCheckBoxes.
        showCheckBoxs = false;
        notifyDataSetChanged();
    }

    public SparseArray<IMMessage> getCheckedMessages() {
        // Returns the live array itself, so callers see the current picks and can change them.
        return checkStatusArray;
    }

    /**
     * Called on each bind with the row's adapter position, to keep the check box in step with
     * showCheckBoxs and checkStatusArray.
     */
    public void setCheckBoxes(BaseViewHolder holder, int position) {
        CheckBox mCheckBox = holder.getView(R.id.check_box);
        if (getShowCheckBoxs()) {
            // The old listener is removed before the checked state is set; the comparison skips
            // redundant setChecked calls.
            mCheckBox.setOnCheckedChangeListener(null);
            boolean checked = getCheckedMessages().get(position) != null;
            if (mCheckBox.isChecked() != checked) {
                mCheckBox.setChecked(checked);
            }
            mCheckBox.setTag(position);
            // The listener reads the position from the tag when it fires, so a recycled box
            // reports the row it is bound to now. Checking adds an entry, unchecking removes it.
            mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                int position1 = (int) buttonView.getTag();
                if (isChecked) {
                    getCheckedMessages().put(position1, getData().get(position1));
                } else {
                    getCheckedMessages().remove(position1);
                }
            });
            if (mCheckBox.getVisibility() != View.VISIBLE) {
                mCheckBox.setVisibility(View.VISIBLE);
            }
        } else {
            // Only a box that is not already gone is reset. setChecked(false) runs while the
            // earlier listener is still attached, so a checked box fires it and removes its tagged
            // position from checkStatusArray before the listener is cleared.
            if (View.GONE != mCheckBox.getVisibility()) {
                mCheckBox.setChecked(false);
                mCheckBox.setTag(null);
                mCheckBox.setOnCheckedChangeListener(null);
                mCheckBox.setVisibility(View.GONE);
            }
        }
    }



    public List<CpInfo> getListCP() {
        return listCP;
    }

    public void setListCP(List<CpInfo> listCP) {
        this.listCP = listCP;
    }

    /**
     * 设置时间
     */
    public void setMessageTime(BaseViewHolder holder, IMMessage nimMessage, int position) {
        // The first row has no previous message, so its label depends only on how old the message
        // is. Example: a message from today sent 7 minutes ago shows "五分钟前" (at least FIVE_MIN,
        // under TEN_MIN); one sent 3 hours ago shows its hour and minute; one from another day
        // shows its yyyy-MM-dd date.
        if (position == 0) {

            try {
                //消息条数在0时，直接展示消息的时间
                Date showDate = DateUtil.longToDate(System.currentTimeMillis(), "yyyy-MM-dd");
                Date showTextDate = DateUtil.longToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                Date yDate = DateUtil.longToDate(nimMessage.getTime(), "yyyy-MM-dd");
                Date yHmsDate = DateUtil.longToDate(nimMessage.getTime(), "yyyy-MM-dd HH:mm:ss");

                // The day-pattern Dates decide between a date label and a relative label; the
                // full-time Dates give the age in milliseconds.
                if (!showDate.equals(yDate)) {
                    holder.setText(R.id.tv_time, DateFormat.format("yyyy-MM-dd", yHmsDate).toString());
                    holder.setVisible(R.id.tv_time, true);
                } else {
                    // A message under five minutes old shows no time at all.
                    if (showTextDate.getTime() - yHmsDate.getTime() < FIVE_MIN) {
                        holder.setText(R.id.tv_time, null);
                        holder.setGone(R.id.tv_time, true);
                    } else if (showTextDate.getTime() - yHmsDate.getTime() < TEN_MIN) {
                        holder.setText(R.id.tv_time, "五分钟前");
                        holder.setVisible(R.id.tv_time, true);
                    } else if (showTextDate.getTime() - yHmsDate.getTime() < THIRTY_MIN) {
                        holder.setText(R.id.tv_time, "十分钟前");
                        holder.setVisible(R.id.tv_time, true);
                    } else if (showTextDate.getTime() - yHmsDate.getTime() < ONE_HOUR) {
                        holder.setText(R.id.tv_time, "三十分钟前");
                        holder.setVisible(R.id.tv_time, true);
                    } else if (showTextDate.getTime() - yHmsDate.getTime() < TWO_HOUR) {
                        holder.setText(R.id.tv_time, "一小时前");
                        holder.setVisible(R.id.tv_time, true);
                    } else {
                        holder.setText(R.id.tv_time, DateFormat.format("kk点mm分", yHmsDate).toString());
                        holder.setVisible(R.id.tv_time, true);
                    }

                }
            } catch (ParseException e) {
                // If DateUtil throws ParseException, the row simply shows no time.
                holder.setGone(R.id.tv_time, true);
            }
        } else {
            //消息条数不在0的时候，判断上条消息和当前消息的时间关系
            try {
                // Relies on position - 1 being a valid index in getData(), i.e. on rows being
                // bound at their current positions.
                IMMessage lastTextMessage = getData().get(position - 1);
                Date showDate = DateUtil.longToDate(System.currentTimeMillis(), "yyyy-MM-dd");

                Date showTextDate = DateUtil.longToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                Date yDate = DateUtil.longToDate(lastTextMessage.getTime(), "yyyy-MM-dd");
                Date yDate2 = DateUtil.longToDate(nimMessage.getTime(), "yyyy-MM-dd");
                Date yHmsDate = DateUtil.longToDate(lastTextMessage.getTime(), "yyyy-MM-dd HH:mm:ss");
                Date yHmsDate2 = DateUtil.longToDate(nimMessage.getTime(), "yyyy-MM-dd HH:mm:ss");

                // For a message not from today, a date label shows only when its day differs from
                // the previous message's day. For example, the second of two messages on the same
                // past day shows nothing, while the first message of a new day shows that day's
                // date.
                if (!showDate.equals(yDate2)) {
                    if (yDate.equals(yDate2)) {
                        holder.setText(R.id.tv_time, null);
                        holder.setGone(R.id.tv_time, true);
                    } else {
                        holder.setText(R.id.tv_time, DateFormat.format("yyyy-MM-dd", yHmsDate2).toString());
                        holder.setVisible(R.id.tv_time, true);
                    }
                } else {
                    // For today's messages, a gap under five minutes from the previous message
                    // hides the label first. Otherwise the label follows the age against now:
                    // previous at 10:00, this one at 10:20 and now 10:26 gives six minutes and
                    // "5分钟前".
                    if (yHmsDate2.getTime() - yHmsDate.getTime() < FIVE_MIN) {
                        holder.setText(R.id.tv_time, null);
                        holder.setGone(R.id.tv_time, true);
                    } else if (showTextDate.getTime() - yHmsDate2.getTime() < FIVE_MIN) {
                        holder.setText(R.id.tv_time, null);
                        holder.setGone(R.id.tv_time, true);
                    } else if (showTextDate.getTime() - yHmsDate2.getTime() < TEN_MIN) {
                        holder.setText(R.id.tv_time, "5分钟前");
                        holder.setVisible(R.id.tv_time, true);
                    } else if (showTextDate.getTime() - yHmsDate2.getTime() < THIRTY_MIN) {
                        holder.setText(R.id.tv_time, "10分钟前");
                        holder.setVisible(R.id.tv_time, true);
                    } else if (showTextDate.getTime() - yHmsDate2.getTime() < ONE_HOUR) {
                        holder.setText(R.id.tv_time, "30分钟前");
                        holder.setVisible(R.id.tv_time, true);
                    } else if (showTextDate.getTime() - yHmsDate2.getTime() < TWO_HOUR) {
                        holder.setText(R.id.tv_time, "1小时前");
                        holder.setVisible(R.id.tv_time, true);
                    } else {
                        holder.setText(R.id.tv_time, DateFormat.format("kk点mm分", yHmsDate2).toString());
                        holder.setVisible(R.id.tv_time, true);
                    }


                }
            } catch (ParseException e) {
                holder.setGone(R.id.tv_time, true);
            }
        }


    }




    /**
     * 显示CP信息
     */
    public void showCPData(BaseViewHolder holder, CpInfo customAttachment) {

        // Terminal statuses hide the countdown and action buttons and show a fixed result in
        // tv_ope, while "A" and "R" start a countdown and show actions. Statuses beginning with A
        // use the join-as-CP label, and those beginning with R use the cancel-CP label.
        if (customAttachment.getRecordStatus().equals("AO")) {
            //已超期
            holder.setText(R.id.tv_label, "我们组成CP吧");
            holder.setGone(R.id.ll_cp_ope, true);
            holder.setVisible(R.id.ll_cp_tv, true);
            holder.setText(R.id.tv_ope, "超时取消");
            holder.setGone(R.id.tv_leftTime, true);
        }
        if (customAttachment.getRecordStatus().equals("AC")) {
            //申请人已取消-已取消
            holder.setText(R.id.tv_label, "我们组成CP吧");
            holder.setGone(R.id.ll_cp_ope, true);
            holder.setVisible(R.id.ll_cp_tv, true);
            holder.setText(R.id.tv_ope, "已取消");
            holder.setGone(R.id.tv_leftTime, true);
        } else if (customAttachment.getRecordStatus().equals("RC")) {
            //解除CP申请-已取消
            holder.setText(R.id.tv_label, "建议我们取消CP吧");
            holder.setGone(R.id.ll_cp_ope, true);
            holder.setVisible(R.id.ll_cp_tv, true);
            holder.setText(R.id.tv_ope, "已取消");
            holder.setGone(R.id.tv_leftTime, true);
        } else if (customAttachment.getRecordStatus().equals("RO")) {
            //解除CP申请-已自动解除
            holder.setText(R.id.tv_label, "建议我们取消CP吧");
            holder.setGone(R.id.ll_cp_ope, true);
            holder.setVisible(R.id.ll_cp_tv, true);
            holder.setText(R.id.tv_ope, "已自动解除");
            holder.setGone(R.id.tv_leftTime, true);
        } else if (customAttachment.getRecordStatus().equals("AA")) {
            //被邀已同意
            holder.setText(R.id.tv_label, "我们组成CP吧");
            holder.setGone(R.id.ll_cp_ope, true);
            holder.setVisible(R.id.ll_cp_tv, true);
            holder.setText(R.id.tv_ope, "已同意");
            holder.setGone(R.id.tv_leftTime, true);

        } else if (customAttachment.getRecordStatus().equals("AR")) {
            //拒绝
            holder.setText(R.id.tv_label, "我们组成CP吧");
            holder.setGone(R.id.ll_cp_ope, true);
            holder.setVisible(R.id.ll_cp_tv, true);
            holder.setText(R.id.tv_ope, "已拒绝");
            holder.setGone(R.id.tv_leftTime, true);

        } else if (customAttachment.getRecordStatus().equals("RA")) {
            //解除CP申请-已同意
            holder.setText(R.id.tv_label, "建议我们取消CP吧");
            holder.setGone(R.id.ll_cp_ope, true);
            holder.setVisible(R.id.ll_cp_tv, true);
            holder.setText(R.id.tv_ope, "已同意");
            holder.setGone(R.id.tv_leftTime, true);
        } else if (customAttachment.getRecordStatus().equals("RR")) {
            //解除CP申请-已拒绝
            holder.setText(R.id.tv_label, "建议我们取消CP吧");
            holder.setGone(R.id.ll_cp_ope, true);
            holder.setVisible(R.id.ll_cp_tv, true);
            holder.setText(R.id.tv_ope, "已拒绝");
            holder.setGone(R.id.tv_leftTime, true);
        } else if (customAttachment.getRecordStatus().equals("A")) {

            //待接受再添加执行器
            //邀请CP的消息
            holder.setText(R.id.tv_label, "我们组成CP吧");
            holder.setVisible(R.id.tv_leftTime, true);
            // The remaining time comes from TimeUtils using the status time and 24 (the "R" case
            // uses 72). It has to be in "HH:mm:ss" form, because computeTime parses it that way on
            // every tick.
            String leftTime = TimeUtils.dateDiff(TimeUtils.addDate(customAttachment.getStatusTime(), 24));
            holder.setText(R.id.tv_leftTime, leftTime);
            // Each bind restarts the countdown on this view.
            updateTextTime(holder.getView(R.id.tv_leftTime), leftTime);
            //如果是对方发给你的说明可以处理
            if (customAttachment.getRespondent() == UserCache.getUserInfo().getId()) {
                // The current user is the respondent, so the accept and refuse buttons show. Each
                // button carries a CpViewTag holding the record id and an action code (0 refuse, 1
                // accept) for the child click listener.
                holder.setGone(R.id.ll_cp_tv, true);
                holder.setVisible(R.id.ll_cp_ope, true);
                TextView tvRefuse = holder.getView(R.id.tv_refuse);
                tvRefuse.setTag(new CpViewTag(customAttachment.getRecordId(), 0));

                TextView tvSure = holder.getView(R.id.tv_sure);
                tvSure.setTag(new CpViewTag(customAttachment.getRecordId(), 1));

            } else {
                // The current user is the requester and can only withdraw, so tv_ope reads "取消申请"
                // and carries action code 2.
                holder.setGone(R.id.ll_cp_ope, true);
                holder.setVisible(R.id.ll_cp_tv, true);
                holder.setText(R.id.tv_ope, "取消申请");

                TextView tvOpe = holder.getView(R.id.tv_ope);
                tvOpe.setTag(new CpViewTag(customAttachment.getRecordId(), 2));
            }

        } else if (customAttachment.getRecordStatus().equals("R")) {
            //待接受再添加执行器
            //解除CP的消息
            holder.setText(R.id.tv_label, "建议我们取消CP吧");
            holder.setVisible(R.id.tv_leftTime, true);
            String leftTime = TimeUtils.dateDiff(TimeUtils.addDate(customAttachment.getStatusTime(), 72));
            holder.setText(R.id.tv_leftTime, leftTime);
            updateTextTime(holder.getView(R.id.tv_leftTime), leftTime);
            //如果是对方发给你的说明可以处理
            if (customAttachment.getRespondent() == UserCache.getUserInfo().getId()) {
                //取消CP的消息
                holder.setVisible(R.id.ll_cp_ope, true);
                // Same layout as a pending apply, but the release actions carry their own codes so
                // a click handler can tell them apart from the apply codes 0 and 1.
                holder.setGone(R.id.ll_cp_tv, true);
                TextView tvSure = holder.getView(R.id.tv_sure);
                TextView tvRefuse = holder.getView(R.id.tv_refuse);
                // Release codes: 3 accepts and 4 refuses.
                tvSure.setTag(new CpViewTag(customAttachment.getRecordId(), 3));
                tvRefuse.setTag(new CpViewTag(customAttachment.getRecordId(), 4));

            } else {
                holder.setGone(R.id.ll_cp_ope, true);
                holder.setVisible(R.id.ll_cp_tv, true);
                holder.setText(R.id.tv_ope, "取消申请");
                TextView tvOpe = holder.getView(R.id.tv_ope);
                // A requester withdrawing a release request uses code 5.
                tvOpe.setTag(new CpViewTag(customAttachment.getRecordId(), 5));
            }


        }


    }
}
