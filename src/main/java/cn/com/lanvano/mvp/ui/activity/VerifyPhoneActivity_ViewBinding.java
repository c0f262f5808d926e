/*
 * Finds the back button, both text fields and the send and next buttons under a verify-phone
 * activity's root view, stores them into its fields and routes clicks on the three buttons to its
 * onClick. The views with listeners are kept here so unbind can detach them after clearing the
 * activity's fields, and a second unbind throws IllegalStateException.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
    private VerifyPhoneActivity target;
    private View viewBtnTitleBack;
    private View viewBtnSend;
    private View viewBtnNext;

    /**
     * Looks up views under the window's decor view, so the content layout must be set first.
     */
    public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // Clears the target first so repeated calls are detected. It then nulls the five fields
        // and removes the three listeners, which would otherwise keep the activity reachable
        // through the views.
        VerifyPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.editPhone = null;
        target.editCode = null;
        target.btnSend = null;
        target.btnNext = null;

        viewBtnTitleBack.setOnClickListener(null);
        viewBtnTitleBack = null;
        viewBtnSend.setOnClickListener(null);
        viewBtnSend = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }

    /**
     * Each lookup fails at once if the id is missing or the view has another class. The edit
     * fields get no listener here because the activity watches the phone field itself.
     */
    public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_title_back, "field 'btnBack'", ImageView.class);
        viewBtnTitleBack = view;
        // Debounced so that a quick double tap on back, send or next calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'editPhone'", EditText.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'editCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
        viewBtnSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
