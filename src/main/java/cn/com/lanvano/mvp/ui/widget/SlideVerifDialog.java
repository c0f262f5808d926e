/*
 * Shows a non-cancelable slider puzzle: a background image and a piece image from an ImageCode,
 * with the piece placed at a scaled top offset and dragged sideways by a SeekBar. showDialog
 * stores the ImageCode in the arguments under "imageCode", and bindView reads it back, loads both
 * images and calls initSeekBar, which sizes the views and installs the drag listener. When the
 * drag ends, the progress is converted back to unscaled units and passed to the callback set
 * through setCallback.
 */
package cn.com.lanvano.mvp.ui.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.common.response.ImageCode;
import cn.com.lanvano.mvp.ui.dialog.BaseDialogFragment;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.PXUtil;
import cn.com.lanvano.utils.ScreenUtils;

import timber.log.Timber;

public class SlideVerifDialog extends BaseDialogFragment {


    private SeekBar mSeekBar;
    private ImageView ivSlide;
    private ImageView ivBg;
    /**
     * Optional; it can be set after showDialog because it is read only when a drag ends.
     */
    private SlideVerifDialogCallBack callback;
    private ImageCode imageCode;
    public interface SlideVerifDialogCallBack {
        void imgCheck( int x);
    }

    /**
     * Turns 0 to 100 progress into the same unscaled units as y: a left of progress*width/100
     * divided by the scale width/762 equals progress*7.62. For example, progress 50 gives 381 and
     * progress 100 gives 762, with any fraction truncated.
     */
    private void imgCheck(int progress) {
        float pre = progress * 7.62f;
        int x = (int) pre;
        if (callback != null) {
            callback.imgCheck(x);
        }
    }

    /**
     * The background takes the screen width less 90dp, and all heights and the piece's top offset
     * are scaled by width/762. On a 1080px screen at density 3, the width is 810 and the factor
     * about 1.063, so the background is 293px high, the piece 95px high, and y = 100 becomes a
     * 106px top margin.
     */
    private void initSeekBar(int y) {
        Timber.i("y====>%d", y);
        ivSlide.invalidate();
        mSeekBar.setMax(100);
        ViewGroup.LayoutParams paramsIvBg = ivBg.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        screenWidth = screenWidth - PXUtil.dip2px(getContext(), 45 * 2);
        paramsIvBg.width = screenWidth;
        float pre = screenWidth/762f;
        final float perProgress = screenWidth / 100.0f;
        paramsIvBg.height = (int)(276 * pre);
        ivBg.setLayoutParams(paramsIvBg);
        ViewGroup.LayoutParams paramsIvSlide = ivSlide.getLayoutParams();
        RelativeLayout.LayoutParams  rl = new RelativeLayout.LayoutParams(paramsIvSlide);
        rl.height = (int)(90 * pre);
        rl.topMargin = (int)(pre * y);
        ivSlide.setLayoutParams(rl);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    int maxLeft = ScreenUtils.getScreenWidth(getContext());
                    maxLeft = maxLeft - PXUtil.dip2px(getContext(), 45  * 2);
                    RelativeLayout.LayoutParams paramsIvSlide = (RelativeLayout.LayoutParams) ivSlide.getLayoutParams();
                    paramsIvSlide.height = ivSlide.getHeight();
                    int left = (int) (progress * perProgress);
                    // Moves the piece perProgress pixels per step, capped at the track width minus
                    // the piece's height; with width 810 and a 95px piece, progress 100 would give
                    // 810 but is held at 715.
                    paramsIvSlide.leftMargin = left > maxLeft - ivSlide.getHeight() ? maxLeft - ivSlide.getHeight() : left;
                    ivSlide.setLayoutParams(paramsIvSlide);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Timber.d("onStopTrackingTouch progress = %d", seekBar.getProgress());
                imgCheck(seekBar.getProgress());
            }
        });
    }

    /**
     * The returned dialog is already shown; call setCallback on it to receive the result.
     */
    public static SlideVerifDialog showDialog(FragmentActivity activity, ImageCode imageCode) {
        SlideVerifDialog dialog = new SlideVerifDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("imageCode", imageCode);
        dialog.setArguments(bundle);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        dialog.show(fragmentManager, "SlideVerifDialog");
        return dialog;
    }

    @Override
    protected boolean isCancel() {
        return false;
    }

    @Override
    protected void bindView(View view) {
        setLocation(Gravity.CENTER);
        ivBg = view.findViewById(R.id.iv_bg);
        mSeekBar = view.findViewById(R.id.dragBar);
        ivSlide = view.findViewById(R.id.iv_slide);
        // Without arguments, both images stay empty and the SeekBar gets neither a max nor a
        // listener.
        if (getArguments() != null) {
            imageCode = getArguments().getParcelable("imageCode");
            ImageLoad.loadImageNocash(getContext(), imageCode.bImg, ivBg);
            ImageLoad.loadImageNocash(getContext(), imageCode.aImg, ivSlide);
            initSeekBar(imageCode.y);
        }
        // Closing with this button dismisses without calling the callback.
        view.findViewById(R.id.btn_close).setOnClickListener(view1 -> {
            dismiss();
        });
    }

    public void setCallback(SlideVerifDialogCallBack callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_slide_verif;
    }

    @Override
    protected void setStyle() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SimpleDialogStyle);
    }
}
