/*
 * Shows a centered profile card for a room user and turns its buttons into calls on a
 * RoomUserInfoDialogCallback supplied by the host screen. showDialog packs the seat index,
 * account, profile, mic status, room id and role type into arguments; getLayoutRes unpacks them
 * and picks one of three layouts by role, and bindView then finds the views, registers click
 * handlers for that role and fills in the avatar and mute label. Each action click rotates a
 * shared indicator image to that button's slot, forwards to the callback if one is set, and
 * dismisses the dialog. The followed state lives in a field so setFocus works before or after the
 * views exist.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.room.response.MicStatus;
import cn.com.lanvano.mvp.model.bean.user.SmallProfile;
import cn.com.lanvano.mvp.ui.activity.UserHomePageActivity;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;
import cn.com.lanvano.utils.ToastCompat;

/**
 * 房间用户信息
 * View
 */
public class RoomUserInfoDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Seat index taken from the arguments and passed to most callbacks; the mute action sends -1
     * in its place.
     */
    public int index = -1;// 麦位下标

    /**
     * 身份类型
     */
    public static final int TYPE_HOST = 0;//房主
    public static final int TYPE_MANAGER = 1;//管理员
    public static final int TYPE_NORMAL = 2;//普通身份，游客

    /**
     * Each array gives a button's slot on the rotating indicator, one entry per role in the order
     * host, manager, normal. showClickMenu multiplies the entry by 45, 60 or 90 degrees, so host
     * slots run 0 to 7, manager 0 to 5 and normal 0 to 3. Shorter arrays belong to buttons that
     * only the first one or two roles can click; mute_index, for example, has only a host slot.
     */
    private int[] present_index = {1, 0, 0};//赠送礼物
    private int[] magic_index = {2, 1, 1};//魔法表情
    private int[] diamond_index = {3, 2, 2};//赠送钻
    private int[] leave_mic_index = {4, 3};//下麦
    private int[] mute_index = {5};//禁麦
    private int[] close_seat_index = {6, 4};//闭麦
    private int[] kick_out_index = {7};//踢出
    /**
     * Focus uses slot 0 for host, 5 for manager and 3 for normal, so the indicator turns to 0, 300
     * or 270 degrees.
     */
    private int[] focus_index = {0, 5, 3};//关注

    private ImageView avatar;
    private TextView muteText;
    private TextView focusText;
    private ImageView imgFocus;//关注UI 加号

    public SmallProfile profile;
    public String account;
    public MicStatus status;
    private int roomId;
    /**
     * Stays host only when no arguments are set; otherwise getLayoutRes overwrites it, and a
     * missing "type" key also reads back as 0, which is host.
     */
    private int type = TYPE_HOST;
    public RoomUserInfoDialogCallback callback;
    /**
     * Whether the viewer already follows this user; set through setFocus and passed unchanged to
     * callback.focus, which decides what to do with it.
     */
    private boolean focus;

    /**
     * Every input goes into the argument bundle and is read back in getLayoutRes; the callback and
     * follow state are not in the bundle and must be set on the returned instance.
     */
    public static RoomUserInfoDialog showDialog(FragmentActivity activity, int index, String senderAccount,
                                                SmallProfile profile, MicStatus micStatus, int roomId, int type) {
        RoomUserInfoDialog dialog = new RoomUserInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("account", senderAccount);
        bundle.putParcelable("smallProfile", profile);
        bundle.putParcelable("micStatus", micStatus);
        bundle.putInt("roomId", roomId);
        bundle.putInt("type", type);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "RoomUserInfoDialog");
        return dialog;
    }

    @Override
    protected void bindView(View root) {
        setLocation(Gravity.CENTER);
        avatar = root.findViewById(R.id.avatar);
        muteText = root.findViewById(R.id.tv_mute);
        focusText = root.findViewById(R.id.tv_focus);
        // setFocus may have run while focusText was still null; replaying it here applies the
        // label. When the state is false the label is left as it is.
        if (focus) {
            setFocus(true);
        }
        imgFocus = root.findViewById(R.id.img_focus);
        // The indicator stays hidden until showClickMenu rotates and reveals it on the first
        // action click.
        imgFocus.setVisibility(View.GONE);
        // initFunctions reads type, so it depends on getLayoutRes having already copied the
        // arguments into fields.
        initFunctions(root);
        initData();
    }

    @Override
    public int getLayoutRes() {
        // Arguments are read here because the role must be known before a layout is chosen;
        // profile, status and account stay null when no arguments were set.
        if (getArguments() != null) {
            index = getArguments().getInt("index");
            account = getArguments().getString("account");
            profile = getArguments().getParcelable("smallProfile");
            status = getArguments().getParcelable("micStatus");
            roomId = getArguments().getInt("roomId");
            type = getArguments().getInt("type");
        }
        if (type == TYPE_HOST) {
            return R.layout.room_user_info_host_dialog;
        } else if (type == TYPE_MANAGER) {
            return R.layout.room_user_info_manager_dialog;
        } else if (type == TYPE_NORMAL) {
            return R.layout.room_user_info_normal_dialog;
        }
        // Any type other than the three roles falls through to 0, meaning no layout id.
        return 0;
    }

    private void initData() {
        // The icon URL is rewritten with the rule400 key before the circular load, so profile must
        // be non-null whenever the layout contains an avatar.
        if (avatar != null) {
            ImageLoad.loadImageCircle(getContext(), ChangeImgUrlRule.chageUrlWithRule(profile.ico,
                    "rule400"), avatar);
        }


        // Picks the mute label from the mic flags: 禁言 when the room mic flag and the user's mic
        // flag are both "1", or when only the user's flag is "1" and tmpHideMuteIcon is "1"; every
        // other case, including a null conn, keeps 解禁. The tv_mute branch of onClick repeats this
        // test, so both must change together.
        if (muteText != null && status != null) {
            String text = "解禁";
            // 麦开着，用户麦开着
            if (TextUtils.equals("1", status.getMicEnable()) && status.getConn() != null && TextUtils.equals("1", status.getConn().getUserMicEnable())) {
                text = "禁言";
            }
            // 麦关着，用户麦开着
            else if (!TextUtils.equals("1", status.getMicEnable()) && status.getConn() != null && TextUtils.equals("1", status.getConn().getUserMicEnable())) {
                if (TextUtils.equals("1", status.getConn().getTmpHideMuteIcon())) {
                    text = "禁言";
                }
            }
            muteText.setText(text);
        }
    }

    private void initFunctions(View view) {
        view.findViewById(R.id.avatar).setOnClickListener(this);
        view.findViewById(R.id.tv_focus).setOnClickListener(this);
        view.findViewById(R.id.tv_send_present).setOnClickListener(this);
        view.findViewById(R.id.tv_send_diamond).setOnClickListener(this);
        view.findViewById(R.id.tv_magic).setOnClickListener(this);

        // Only hosts get kick-out and mute handlers, and managers get just leave-mic and
        // close-seat; normal users keep only the five shared buttons.
        if (type == TYPE_HOST) {
            view.findViewById(R.id.tv_kick_out).setOnClickListener(this);
            view.findViewById(R.id.tv_mute).setOnClickListener(this);
            view.findViewById(R.id.tv_leave_mic).setOnClickListener(this);
            view.findViewById(R.id.tv_close_seat).setOnClickListener(this);
        }

        if (type == TYPE_MANAGER) {
            view.findViewById(R.id.tv_leave_mic).setOnClickListener(this);
            view.findViewById(R.id.tv_close_seat).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar:
                // The avatar opens the user's home page with profile.id as a string and closes at
                // once, without moving the indicator.
                UserHomePageActivity.start(getActivity(), String.valueOf(profile.id), true);
                dismiss();
                break;

            case R.id.tv_focus:
                showClickMenu(focus_index);
                if (callback != null) {
                    callback.focus(account, focus);
                }
                // Dismissal is posted 250 ms later so the rotated indicator stays visible briefly;
                // the callback has already run by then.
                v.postDelayed(() -> dismiss(), 250L);
                break;

            case R.id.tv_send_present:
                showClickMenu(present_index);
                if (callback != null) {
                    callback.sendPresent(index, profile);
                }
                v.postDelayed(() -> dismiss(), 250L);
                break;

            case R.id.tv_send_diamond:
                showClickMenu(diamond_index);
                if (callback != null) {
                    callback.sendZuan(index, account);
                }
                v.postDelayed(() -> dismiss(), 250L);
                break;

            case R.id.tv_magic:
                showClickMenu(magic_index);
                if (callback != null) {
                    // The on-mic check sits inside the callback test, so with no callback nothing
                    // happens; with a callback but no status the user sees only the toast.
                    if(status == null){
                        ToastCompat.makeText(getContext(),"不在麦上，无法整蛊哦");
                    }else {
                        callback.showMagic(profile,status);
                    }
                }
                v.postDelayed(() -> dismiss(), 250L);
                break;
            case R.id.tv_kick_out:
                showClickMenu(kick_out_index);
                if (callback != null) {
                    callback.kickOut(index, account, profile.nickName);
                }
                v.postDelayed(() -> dismiss(), 250L);
                break;

            case R.id.tv_leave_mic:
                showClickMenu(leave_mic_index);
                if (callback != null) {
                    // Leave-mic sends optype 0 with the real seat index, unlike mute, which sends
                    // -1.
                    callback.micAdmin(roomId, index, account, 0);
                }
                v.postDelayed(() -> dismiss(), 250L);
                break;

            case R.id.tv_mute:
                showClickMenu(mute_index);
                // value becomes 1 under the same conditions that make initData show 禁言, so the
                // action matches the label: value 1 sends optype 2, anything else optype 3.
                int value = 0;
                if (status != null && status.getConn() != null && TextUtils.equals("1", status.getMicEnable()) && TextUtils.equals("1", status.getConn().getUserMicEnable())) {
                    value = 1;
                } else if (status != null && status.getConn() != null && !TextUtils.equals("1", status.getMicEnable()) && TextUtils.equals("1", status.getConn().getUserMicEnable())) {
                    if (TextUtils.equals("1", status.getConn().getTmpHideMuteIcon())) {
                        value = 1;
                    }
                }

                if (callback != null) {
                    callback.micAdmin(roomId, -1, account, value == 1 ? 2 : 3);//全局，关闭 , 开启
                }
                v.postDelayed(() -> dismiss(), 250L);
                break;

            case R.id.tv_close_seat:
                showClickMenu(close_seat_index);
                if (callback != null) {
                    callback.closeSeat(index, account);
                }
                v.postDelayed(() -> dismiss(), 250L);
                break;

            default:
                break;
        }
    }

    /**
     * The column is picked by role: 0 for host, 1 for manager, 2 for any other type. Example: a
     * host sending diamonds gets diamond_index[0] = 3, so 135 degrees; a normal user gets
     * diamond_index[2] = 2, so 180. The array must hold an entry for the current role, which
     * initFunctions ensures by wiring the short-array buttons only for the roles they cover.
     */
    private void showClickMenu(int[] index_c) {
        float degrees = 0;
        if (type == TYPE_HOST) {
            degrees = 45 * index_c[0];
        } else if (type == TYPE_MANAGER) {
            degrees = 60 * index_c[1];
        } else {
            degrees = 90 * index_c[2];
        }
        imgFocus.setRotation(degrees);
        imgFocus.setVisibility(View.VISIBLE);
    }

    public void setCallback(RoomUserInfoDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Safe to call before the views are bound: the field keeps the state and bindView applies it
     * later.
     */
    public void setFocus(boolean isFocus) {
        this.focus = isFocus;
        if (focusText != null)
            focusText.setText(isFocus ? "取消关注" : "  关注");
    }

    @Override
    protected void setStyle() {
        setStyle(STYLE_NO_TITLE, R.style.SimpleDialogStyle);
    }

    @Override
    protected boolean isCancel() {
        return true;
    }

    public interface RoomUserInfoDialogCallback {

        void buyGuard();

        void kickOut(int index, String account, String nickName);

        void closeSeat(int index, String account);

        void micAdmin(int roomId, int index, String other, int optype);

        void sendPresent(int index, SmallProfile profile);

        void showMagic(SmallProfile profile, MicStatus status);// 显示魔法表情框

        void sendZuan(int index, String account);

        void focus(String account, boolean focus);
    }
}
