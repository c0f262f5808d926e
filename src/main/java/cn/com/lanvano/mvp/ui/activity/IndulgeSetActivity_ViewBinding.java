/*
 * Wires IndulgeSetActivity to its layout. It finds the title and tip TextViews, the four dot
 * ImageViews, the ten digit Buttons and the delete RelativeLayout by id, and routes clicks on the
 * eleven keys to the activity's single onClick. Each key view is also kept in its own field so
 * unbind can detach its listener. unbind nulls every view field on the activity, removes the click
 * listeners and can run only once.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class IndulgeSetActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null so that a repeat call is detected.
     */
    private IndulgeSetActivity target;

    /**
     * Kept apart from the activity's fields because unbind nulls those first but still needs these
     * views to clear their listeners.
     */
    private View btnKey0ClickView;
    private View btnKey1ClickView;
    private View btnKey2ClickView;
    private View btnKey3ClickView;
    private View btnKey4ClickView;
    private View btnKey5ClickView;
    private View btnKey6ClickView;
    private View btnKey7ClickView;
    private View btnKey8ClickView;
    private View btnKey9ClickView;
    private View btnKeyDelClickView;

    public IndulgeSetActivity_ViewBinding(IndulgeSetActivity target) {
        // Uses the activity's window decor view as the search root, so the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public IndulgeSetActivity_ViewBinding(IndulgeSetActivity target, View source) {
        this.target = target;

        // A local reused for each clickable key, since each one needs both a typed field and a
        // listener.
        View view;
        // findRequiredViewAsType fails when the id is missing or the view is of another type.
        target.tvSetPwd = Utils.findRequiredViewAsType(source, R.id.tv_set_pwd, "field 'tvSetPwd'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.imgNum1 = Utils.findRequiredViewAsType(source, R.id.img_num_1, "field 'imgNum1'", ImageView.class);
        target.imgNum2 = Utils.findRequiredViewAsType(source, R.id.img_num_2, "field 'imgNum2'", ImageView.class);
        target.imgNum3 = Utils.findRequiredViewAsType(source, R.id.img_num_3, "field 'imgNum3'", ImageView.class);
        target.imgNum4 = Utils.findRequiredViewAsType(source, R.id.img_num_4, "field 'imgNum4'", ImageView.class);
        // findRequiredView followed by castView is a two-step form of the same lookup, used
        // because the untyped view is also needed for the listener. The description names both the
        // field and onClick for the error message.
        view = Utils.findRequiredView(source, R.id.btn_key_0, "field 'btnKey0' and method 'onClick'");
        target.btnKey0 = Utils.castView(view, R.id.btn_key_0, "field 'btnKey0'", Button.class);
        // Stored so unbind can remove this key's listener.
        btnKey0ClickView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until a posted
        // re-enable runs on the main thread, so two taps that land together enter one digit, not
        // two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view through, so onClick tells the keys apart by getId().
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_key_1, "field 'btnKey1' and method 'onClick'");
        target.btnKey1 = Utils.castView(view, R.id.btn_key_1, "field 'btnKey1'", Button.class);
        btnKey1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_key_2, "field 'btnKey2' and method 'onClick'");
        target.btnKey2 = Utils.castView(view, R.id.btn_key_2, "field 'btnKey2'", Button.class);
        btnKey2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_key_3, "field 'btnKey3' and method 'onClick'");
        target.btnKey3 = Utils.castView(view, R.id.btn_key_3, "field 'btnKey3'", Button.class);
        btnKey3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_key_4, "field 'btnKey4' and method 'onClick'");
        target.btnKey4 = Utils.castView(view, R.id.btn_key_4, "field 'btnKey4'", Button.class);
        btnKey4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_key_5, "field 'btnKey5' and method 'onClick'");
        target.btnKey5 = Utils.castView(view, R.id.btn_key_5, "field 'btnKey5'", Button.class);
        btnKey5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_key_6, "field 'btnKey6' and method 'onClick'");
        target.btnKey6 = Utils.castView(view, R.id.btn_key_6, "field 'btnKey6'", Button.class);
        btnKey6ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_key_7, "field 'btnKey7' and method 'onClick'");
        target.btnKey7 = Utils.castView(view, R.id.btn_key_7, "field 'btnKey7'", Button.class);
        btnKey7ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_key_8, "field 'btnKey8' and method 'onClick'");
        target.btnKey8 = Utils.castView(view, R.id.btn_key_8, "field 'btnKey8'", Button.class);
        btnKey8ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_key_9, "field 'btnKey9' and method 'onClick'");
        target.btnKey9 = Utils.castView(view, R.id.btn_key_9, "field 'btnKey9'", Button.class);
        btnKey9ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The delete key is bound the same way as the digits, but its cast uses RelativeLayout; a
        // layout with another type under this id fails here.
        view = Utils.findRequiredView(source, R.id.btn_key_del, "field 'btnKeyDel' and method 'onClick'");
        target.btnKeyDel = Utils.castView(view, R.id.btn_key_del, "field 'btnKeyDel'", RelativeLayout.class);
        btnKeyDelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        IndulgeSetActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views of the bound layout.
        target.tvSetPwd = null;
        target.tvTip = null;
        target.imgNum1 = null;
        target.imgNum2 = null;
        target.imgNum3 = null;
        target.imgNum4 = null;
        target.btnKey0 = null;
        target.btnKey1 = null;
        target.btnKey2 = null;
        target.btnKey3 = null;
        target.btnKey4 = null;
        target.btnKey5 = null;
        target.btnKey6 = null;
        target.btnKey7 = null;
        target.btnKey8 = null;
        target.btnKey9 = null;
        target.btnKeyDel = null;

        // Each listener calls target.onClick, so removing the listeners drops the views' hold on
        // the activity.
        btnKey0ClickView.setOnClickListener(null);
        btnKey0ClickView = null;
        btnKey1ClickView.setOnClickListener(null);
        btnKey1ClickView = null;
        btnKey2ClickView.setOnClickListener(null);
        btnKey2ClickView = null;
        btnKey3ClickView.setOnClickListener(null);
        btnKey3ClickView = null;
        btnKey4ClickView.setOnClickListener(null);
        btnKey4ClickView = null;
        btnKey5ClickView.setOnClickListener(null);
        btnKey5ClickView = null;
        btnKey6ClickView.setOnClickListener(null);
        btnKey6ClickView = null;
        btnKey7ClickView.setOnClickListener(null);
        btnKey7ClickView = null;
        btnKey8ClickView.setOnClickListener(null);
        btnKey8ClickView = null;
        btnKey9ClickView.setOnClickListener(null);
        btnKey9ClickView = null;
        btnKeyDelClickView.setOnClickListener(null);
        btnKeyDelClickView = null;
    }
}
