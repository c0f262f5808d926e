/*
 * Shows the actions for an empty seat at a given index: toggle mute, toggle lock, take the seat,
 * or open the member list to bring someone onto it. showDialog packs the seat index, its current
 * mute and lock flags and a visibility value into the arguments. bindView reads them back, labels
 * the two toggles from the current state, and sends all five buttons to onClick. Mute and lock
 * clicks go straight to RoomManager with the inverted flag. Taking the seat and bringing in a
 * member go through the callback, which the caller attaches with setCallback on the returned
 * instance.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.utils.ToastCompat;

public class RoomEmptyMicDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Seat position in the room; passed unchanged to RoomManager and to every callback method.
     */
    private int index;
    /**
     * Mute and lock state captured when the dialog opened; each label names the opposite action,
     * and each click requests the inverse, e.g. mute true sends muteMic(index, false).
     */
    private boolean mute;
    private boolean lock;
    /**
     * Passed straight to setVisibility, so callers give a View visibility constant such as
     * View.VISIBLE or View.GONE rather than a count or flag.
     */
    private int embraceable;

    private TextView silenceMic;
    private TextView lockMic;
    public LinearLayout embraceToMic;

    /**
     * Optional; when null, the embrace and take-seat buttons only close the dialog.
     */
    public RoomEmptyMicCallback callback;

    /**
     * Arguments go through the Bundle so bindView can read them when the view is built; the
     * returned instance is where the caller attaches the callback.
     */
    public static RoomEmptyMicDialog showDialog(FragmentActivity fragmentActivity, int index, boolean mute, boolean lock, int embraceable) {
        RoomEmptyMicDialog fragment = new RoomEmptyMicDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putBoolean("mute", mute);
        bundle.putBoolean("lock", lock);
        bundle.putInt("embraceable", embraceable);
        fragment.setArguments(bundle);
        fragment.show(fragmentActivity.getSupportFragmentManager(), "RoomEmptyMicDialog");
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.room_empty_mic_dialog;
    }

    @Override
    protected void bindView(View view) {
        // Without arguments every field keeps its default: index 0, both flags false, and
        // visibility 0, which is View.VISIBLE.
        if (getArguments() != null) {
            index = getArguments().getInt("index");
            mute = getArguments().getBoolean("mute");
            lock = getArguments().getBoolean("lock");
            embraceable = getArguments().getInt("embraceable");
        }

        silenceMic = view.findViewById(R.id.silence_mic_text);
        lockMic = view.findViewById(R.id.lock_mic_text);

        embraceToMic = view.findViewById(R.id.embrace_to_mic);

        if(mute) {
            silenceMic.setText("取消禁麦此座位");
        } else {
            silenceMic.setText("禁麦此座位");
        }

        if(lock) {
            lockMic.setText("取消封锁此座位");
        } else {
            lockMic.setText("封锁此座位");
        }

        embraceToMic.setVisibility(embraceable);
        // Every button routes to this dialog's onClick, which dispatches on the view id.
        view.findViewById(R.id.embrace_to_mic).setOnClickListener(this);
        view.findViewById(R.id.silence_mic).setOnClickListener(this);
        view.findViewById(R.id.lock_mic).setOnClickListener(this);
        view.findViewById(R.id.take_mic).setOnClickListener(this);
        view.findViewById(R.id.close).setOnClickListener(this);
    }

    @Override
    protected boolean isCancel() {
        return true;
    }

    @Override
    public void onClick(View v) {

        switch(v.getId()) {
            case R.id.embrace_to_mic:
                // Each branch dismisses first and then acts, so the dialog closes even when the
                // callback is null.
                dismiss();
                if(null != callback) {
                    callback.showRoomMembersList(index);
                }
                break;
            case R.id.silence_mic:
                dismiss();

                RoomManager.getInstance().muteMic(index, !mute);
                break;
            case R.id.lock_mic:
                dismiss();

                RoomManager.getInstance().lockMic(index, !lock);
                break;
            case R.id.take_mic:
                dismiss();
                // Seat occupancy is checked again at click time. Only a seat that is still empty
                // reaches the callback; otherwise a toast says the seat is taken.
                if(RoomManager.getInstance().isMicEmpty(index)) {
                    if(null != callback) {
                        callback.takeOrChangeMic(index);
                    }
                } else {
                    ToastCompat.makeText(getActivity().getBaseContext(), "此座位已经有人");
                }
                break;
            case R.id.close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Both methods receive the seat index this dialog was opened for.
     */
    public interface RoomEmptyMicCallback {
        void takeOrChangeMic(int index);

        void showRoomMembersList(int index);
    }

    public void setCallback(RoomEmptyMicCallback callback) {
        this.callback = callback;
    }

}
