/*
 * Shows the actions for the seat the current user occupies: open their own home page or leave the
 * mic. showDialog passes the seat index as an argument. bindView reads it and wires three buttons,
 * and onClick dismisses before acting.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.im.chat_room.RoomManager;

public class RoomMyMicDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Seat index passed to leaveMic; read from the arguments in bindView.
     */
    public int index;

    public RoomMyMicCallback callback;
    public static RoomMyMicDialog showDialog(FragmentActivity fragmentActivity, int index) {
        RoomMyMicDialog fragment = new RoomMyMicDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);

        fragment.setArguments(bundle);
        fragment.show(fragmentActivity.getSupportFragmentManager(), "RoomMyMicDialog");
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.room_my_mic_dialog;
    }

    @Override
    protected boolean isCancel() {
        return true;
    }

    @Override
    protected void bindView(View view) {
        // There is no null check here, so the dialog must be created through showDialog, which
        // always sets the arguments.
        index = getArguments().getInt("index");
        view.findViewById(R.id.my_home_page).setOnClickListener(this);
        view.findViewById(R.id.leave_voice_room).setOnClickListener(this);
        view.findViewById(R.id.close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_home_page:
                dismiss();
                if(null != callback) {
                    callback.showMyHomePage();
                }
                break;
            case R.id.leave_voice_room:
                dismiss();
                // leaveMic is called only while RoomManager reports the user on a mic, but the
                // callback runs either way, so the caller hears about the leave even when the user
                // was already off the mic.
                if(RoomManager.getInstance().isOnMic())
                    RoomManager.getInstance().leaveMic(index);

                if(null != callback) {
                    callback.showleaveMic();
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
     * showleaveMic follows every leave click; showMyHomePage follows the home page button.
     */
    public interface RoomMyMicCallback {

        void showleaveMic();

        void showMyHomePage();
    }

    public void setCallback(RoomMyMicCallback callback) {
        this.callback = callback;
    }

}
