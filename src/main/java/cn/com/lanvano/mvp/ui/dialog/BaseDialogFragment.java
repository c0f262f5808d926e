/*
 * Base class for the app's dialogs: subclasses give a layout, view setup, a style and the
 * outside-tap rule. onCreate applies setStyle, and onCreateView inflates the layout, binds
 * ButterKnife fields and calls bindView. onActivityCreated then puts the view into the dialog, and
 * onStart sizes the window to full width, makes its background transparent, dims behind it and
 * places it by location. show adds the fragment in a transaction that tolerates saved state, and
 * closing the dialog in any way also dismisses the fragment.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.lanvano.R;

import java.lang.reflect.Field;

public abstract class BaseDialogFragment extends DialogFragment {

    protected Dialog dialog;
    /**
     * Dim level behind the window, where 0 is none and 1 is fully dark.
     */
    private static final float DEFAULT_DIM = 0.2f;
    /**
     * 位置，默认居下
     */
    private int location = Gravity.BOTTOM;

    /**
     * 是否可取消
     */
    private boolean cancelable = true;

    /**
     * The key DialogFragment saves the dialog's state under; it must match so the state can be
     * read back in onActivityCreated.
     */
    private static final String SAVED_DIALOG_STATE_TAG = "android:savedDialogState";

    protected boolean getCancelable() {
        return cancelable;
    }

    private Unbinder mUnbinder;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // showsDialog is off only while super runs and is switched back on right after; the steps
        // below then attach the view, the owner activity and the saved state to the dialog.
        if(getShowsDialog()){
            setShowsDialog(false);
        }
        super.onActivityCreated(savedInstanceState);
        setShowsDialog(true);
        View view = getView();
        if (view != null) {
            if (view.getParent() != null) {
                throw new IllegalStateException(
                        "DialogFragment can not be attached to a container view");
            }
            getDialog().setContentView(view);
        }
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            getDialog().setOwnerActivity(activity);
        }

        if(savedInstanceState!=null){
            final Bundle dialogState = savedInstanceState.getBundle(SAVED_DIALOG_STATE_TAG);
            if (dialogState != null) {
                getDialog().onRestoreInstanceState(dialogState);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs in onCreate, before the dialog is built, so the chosen theme applies to it.
        setStyle();//设置样式，此处应覆写setStyle中的
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, since onActivityCreated
        // rejects a view that already has a parent.
        View view = inflater.inflate(getLayoutRes(),container,false);
        mUnbinder= ButterKnife.bind(this,view);
        // bindView is called after ButterKnife.bind, so subclasses can already use their bound
        // fields inside it.
        bindView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        dismissAllowingStateLoss();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinder.EMPTY stands for a class with no bindings, which needs no unbind.
        if(mUnbinder!=null&&mUnbinder!=Unbinder.EMPTY){
            mUnbinder.unbind();
        }
        mUnbinder=null;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (dialog == null) {
            dialog = getDialog();
        }
        // isCancel decides whether an outside tap closes the dialog; getCancelable decides whether
        // the back key does.
        dialog.setCanceledOnTouchOutside(isCancel());
        dialog.setCancelable(getCancelable());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // With a transparent window background, only the layout's own background is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.dimAmount = DEFAULT_DIM;
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Gravity stays bottom unless a subclass called setLocation earlier, for example in
            // bindView, which runs before onStart.
            windowParams.gravity = location;
            window.setAttributes(windowParams);
        }
        // Closing the dialog with the back key or an outside tap also removes the fragment.
        dialog.setOnDismissListener(dialogInterface -> dismiss());
    }

    protected void setStyle(){
        setStyle(1, R.style.BottomDialog);//STYLE_NO_TITLE
    }

    /**
     * 设置位置
     */
    public void setLocation(int location) {
        this.location = location;
    }

    protected abstract void bindView(View view);

    public abstract int getLayoutRes();

    protected abstract boolean isCancel();

    /**
     * 通过反射将mDismissed、mShownByMe置为false，再用事务添加本Fragment
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            Class demo = Class.forName("androidx.fragment.app.DialogFragment");
            Object obj =demo.getConstructor().newInstance();
            Field mDismissed=demo.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);//打开权限
            mDismissed.set(obj,false);
            Field mShownByMe=demo.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(obj,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The commit is scheduled rather than run at once, so the lifecycle and bindView run after
        // show returns, and committing after state is saved does not throw.
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

}
