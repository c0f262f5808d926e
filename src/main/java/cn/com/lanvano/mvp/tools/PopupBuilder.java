/*
 * Builds and shows a full-screen PopupWindow around a layout that starts as layout_popup_default.
 * The constructor inflates that layout at once. Each fluent setter either records a window setting
 * or edits a child found by id in the current popup view, and does nothing when that id is absent.
 * Edits go to the view held at that moment, so calling layout() afterwards discards them. show()
 * calls build(), optionally dims the activity window until dismissal, and centres the popup on the
 * given root view.
 */
package cn.com.lanvano.mvp.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.lanvano.R;

/**
 * PopupWindow 构建器
 */
public class PopupBuilder {
    private Context mContext;
    private View mPopupView;
    /**
     * Replaced by every build() call; only the most recent window is kept.
     */
    private PopupWindow mPopupWindow;
    private boolean mEnableDimBg;
    /**
     * Window alpha while dimmed: 0.2 leaves the activity at one fifth of full opacity behind the
     * popup.
     */
    private float mDimBgAlpha = 0.2f;
    /**
     * Zero means unset; build() then leaves the PopupWindow's default animation.
     */
    private int mAnimStyle;
    private int mLayoutId;
    private LayoutInflater mInflater;

    public PopupBuilder(Context context) {
        this.mContext = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mLayoutId = R.layout.layout_popup_default;
        // Inflated eagerly so the text setters work even if layout() is never called.
        this.mPopupView = mInflater.inflate(R.layout.layout_popup_default, null);
    }

    public PopupBuilder enableDimBg(boolean enableDimBg) {
        this.mEnableDimBg = enableDimBg;
        return this;
    }

    public PopupBuilder enableDimBg(boolean enableDimBg, float dimBgAlpha) {
        this.mEnableDimBg = enableDimBg;
        this.mDimBgAlpha = dimBgAlpha;
        return this;
    }

    public PopupBuilder animStyle(int animArg) {
        this.mAnimStyle = animArg;
        return this;
    }

    /**
     * 加载布局文件
     */
    public PopupBuilder layout(int layoutID) {
        this.mLayoutId = layoutID;
        // A fresh inflation replaces the current view, so content and text set before this call
        // are lost; call it first.
        this.mPopupView = mInflater.inflate(layoutID, null);
        return this;
    }

    /**
     * 绑定布局文件
     */
    public PopupBuilder layout(View view) {
        // Later id lookups search this view, so it needs the pop_ ids for the setters to have any
        // effect.
        this.mPopupView = view;
        return this;
    }

    /**
     * 为布局文件添加一个内容view
     */
    public PopupBuilder content(View contentView) {
        // Fills the pop_content container in both directions.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        content(contentView, params);
        return this;
    }

    /**
     * 为布局文件添加一个内容view
     */
    public PopupBuilder content(View contentView, LinearLayout.LayoutParams params) {
        // Without a pop_content view the content is ignored; existing children are removed first,
        // so repeated calls replace rather than stack. The container must be a LinearLayout or the
        // cast throws.
        if (mPopupView.findViewById(R.id.pop_content) != null) {
            LinearLayout layout = (LinearLayout) mPopupView.findViewById(R.id.pop_content);
            layout.removeAllViews();
            layout.addView(contentView, params);
        }
        return this;
    }

    //-------------------------------------------------area 标题---------------//

    public PopupBuilder titleText(String title) {
        if (mPopupView.findViewById(R.id.pop_title) != null) {
            ((TextView) mPopupView.findViewById(R.id.pop_title)).setText(title);
        }
        return this;
    }

    public PopupBuilder titleTextSize(float size) {
        // Size is taken in sp, so 16f means 16 scaled pixels that follow the user's font size
        // setting.
        if (mPopupView.findViewById(R.id.pop_title) != null) {
            ((TextView) mPopupView.findViewById(R.id.pop_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        return this;
    }

    public PopupBuilder titleTextColor(int color) {
        if (mPopupView.findViewById(R.id.pop_title) != null) {
            ((TextView) mPopupView.findViewById(R.id.pop_title)).setTextColor(color);
        }
        return this;
    }

    public PopupBuilder titleTextVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden title also gives up its space.
        if (mPopupView.findViewById(R.id.pop_title) != null) {
            ((TextView) mPopupView.findViewById(R.id.pop_title)).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    //-------------------------------------------------area 提示信息---------------//

    /**
     * 提示信息
     */
    public PopupBuilder msgText(String msg) {
        if (mPopupView.findViewById(R.id.pop_message) != null) {
            ((TextView) mPopupView.findViewById(R.id.pop_message)).setText(msg);
        }
        return this;
    }

    public PopupBuilder msgTextSize(float size) {
        if (mPopupView.findViewById(R.id.pop_message) != null) {
            ((TextView) mPopupView.findViewById(R.id.pop_message)).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        return this;
    }

    public PopupBuilder msgTextColor(int color) {
        if (mPopupView.findViewById(R.id.pop_message) != null) {
            ((TextView) mPopupView.findViewById(R.id.pop_message)).setTextColor(color);
        }
        return this;
    }

    //-------------------------------------------------area 确定---------------//

    public PopupBuilder surelText(String sure) {
        // Only the label is set; no click handling is attached by this builder.
        if (mPopupView.findViewById(R.id.pop_sure) != null) {
            ((TextView) mPopupView.findViewById(R.id.pop_sure)).setText(sure);
        }
        return this;
    }

    public PopupBuilder sureTextColor(int color) {
        if (mPopupView.findViewById(R.id.pop_sure) != null) {
            ((TextView) mPopupView.findViewById(R.id.pop_sure)).setTextColor(color);
        }
        return this;
    }

    //-------------------------------------------------area 取消---------------//

    public PopupBuilder cancelText(String cancel) {
        if (mPopupView.findViewById(R.id.pop_cancel) != null) {
            ((TextView) mPopupView.findViewById(R.id.pop_cancel)).setText(cancel);
        }
        return this;
    }

    public PopupBuilder cancelTextColor(int color) {
        if (mPopupView.findViewById(R.id.pop_cancel) != null) {
            ((TextView) mPopupView.findViewById(R.id.pop_cancel)).setTextColor(color);
        }
        return this;
    }


    //-------------------------------------------------area 创建---------------//

    public PopupWindow build() {
        // Each call makes a new window, so calling build() and then show() creates two.
        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(mPopupView);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        // Not focusable, so key events such as Back go to the activity rather than the popup.
        mPopupWindow.setFocusable(false);
        // With clipping off, the full-size window may extend past the screen bounds.
        mPopupWindow.setClippingEnabled(false);
        if (mAnimStyle != 0) {
            mPopupWindow.setAnimationStyle(mAnimStyle);
        }
        return mPopupWindow;
    }

    public void show(final Activity activity, View root) {
        final PopupWindow popupWindow = build();
        // When dimming is on, alpha returns to 1 only from the dismiss listener; a popup that is
        // never dismissed leaves the activity dimmed.
        if (mEnableDimBg) {
            //管理背景变暗
            setBackgroundAlpha(activity, mDimBgAlpha);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    PopupBuilder.setBackgroundAlpha(activity, 1f);
                }
            });
        }
        //显示 view
        popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
    }

    /**
     * 管理背景暗度
     *
     * @param activity 上下文 activity
     * @param bgAlpha  透明度[0.0-1.0]
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        // Window attributes are read, changed and written back; the alpha takes effect only once
        // setAttributes is called.
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = bgAlpha;
        activity.getWindow().setAttributes(layoutParams);
    }
}
