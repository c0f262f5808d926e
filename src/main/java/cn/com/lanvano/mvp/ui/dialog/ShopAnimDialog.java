/*
 * Previews a shop item's animation in a centered dialog with its price and buy and give buttons.
 * showDialog passes the goods and a type through arguments; bindView reads them, hides the buy
 * button for type 2, writes the price text and chooses GIF or SVGA playback from the animation
 * URL's suffix. Button actions go to listeners set through the chainable setters, and every click
 * the dialog handles closes it.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.PXUtil;
import cn.com.lanvano.utils.ScreenUtils;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

public class ShopAnimDialog extends BaseDialogFragment implements View.OnClickListener {

    private ImageView gigImage;
    private SVGAImageView svgaImage;
    private RelativeLayout rootLayout;

    /**
     * Type 2 shows only the give button; any other value, including TYPE_BUY_GAVE, keeps both
     * buttons.
     */
    public static final int TYPE_BUY_GAVE = 1;
    public static final int TYPE_GAVE = 2;

    /**
     * These fields carry binding annotations, but bindView also assigns them by id lookup, so they
     * are filled either way.
     */
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_gave)
    Button btnGave;
    @BindView(R.id.btn_buy)
    Button btnBuy;


    private Goods goods;
    private int type;
    private View.OnClickListener onBuyClick;
    private View.OnClickListener onGaveClick;

    /**
     * The listeners are not in the bundle; setting them on the returned dialog after show still
     * works because they are read only when a button is clicked.
     */
    public static ShopAnimDialog showDialog(FragmentActivity activity, Goods goods, int type) {
        ShopAnimDialog dialog = new ShopAnimDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("goods", goods);
        bundle.putInt("type", type);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "ShopAnimDialog");
        return dialog;
    }

    @Override
    protected void bindView(View root) {
        setLocation(Gravity.CENTER);
        gigImage = root.findViewById(R.id.iv_gif);
        svgaImage = root.findViewById(R.id.iv_svga);
        rootLayout = root.findViewById(R.id.ll_root);
        tvPrice = root.findViewById(R.id.tv_price);
        btnGave = root.findViewById(R.id.btn_gave);
        btnBuy = root.findViewById(R.id.btn_buy);
        // The root layout shares this listener; its id matches no case in onClick, so a tap on it
        // only dismisses.
        rootLayout.setOnClickListener(this);
        btnGave.setOnClickListener(this);
        btnBuy.setOnClickListener(this);
        // Without arguments no price is set and no animation starts.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            if (2 == type) {
                btnBuy.setVisibility(View.GONE);
                btnGave.setBackgroundResource(R.drawable.selector_btn_bg_login);
                btnGave.setTextColor(getResources().getColor(R.color.white));
            }
            goods = getArguments().getParcelable("goods");
            // With diamondPrice 100 and validDay 7 the text reads 100/7天.
            tvPrice.setText(goods.diamondPrice + "/" + goods.validDay + "天");
            // A null or empty URL, or any URL not ending in .svga, goes to the GIF loader; only
            // .svga URLs reach initData.
            if (TextUtils.isEmpty(goods.androidAnime) || !goods.androidAnime.endsWith(".svga")) {
                gigImage.setVisibility(View.VISIBLE);
                svgaImage.setVisibility(View.GONE);
                ImageLoad.loadImagGif(getActivity(), goods.androidAnime, gigImage);
            } else {
                initData();
            }
        }
    }

    private void initData() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) svgaImage.getLayoutParams();
        // Category 2 stretches the SVGA view to the full screen, category 3 uses a 210 dp square,
        // and other categories keep the layout's own size.
        if (goods.category == 2) {
            layoutParams.width = ScreenUtils.getScreenWidth(getContext());
            layoutParams.height = ScreenUtils.getScreenHeight(getContext());
        } else if (goods.category == 3) {
            layoutParams.width = PXUtil.dip2px(getContext(), 210);
            layoutParams.height = PXUtil.dip2px(getContext(), 210);
        }
        svgaImage.setLayoutParams(layoutParams);
        gigImage.setVisibility(View.GONE);
        svgaImage.setVisibility(View.VISIBLE);
        try {
            // Decoding goes through the shared parser and playback starts only in onComplete; a
            // malformed URL is caught below and leaves the SVGA view visible but empty.
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(goods.androidAnime), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    svgaImage.setVideoItem(videoItem);
                    svgaImage.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.shop_anim_dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_buy:
                if (onBuyClick != null)
                    onBuyClick.onClick(v);
                break;
            case R.id.btn_gave:
                if (onGaveClick != null)
                    onGaveClick.onClick(v);
                break;
        }
        // Runs after every click, even when no listener is set, so the dialog closes whatever was
        // tapped.
        dismiss();

    }

    /**
     * Returns this so the buy and give listeners can be chained after showDialog.
     */
    public ShopAnimDialog setOnBUyClick(View.OnClickListener onClickListener) {
        this.onBuyClick = onClickListener;
        return this;
    }

    public ShopAnimDialog setOnGaveClick(View.OnClickListener onClickListener) {
        this.onGaveClick = onClickListener;
        return this;
    }

    @Override
    protected void setStyle() {
        setStyle(STYLE_NO_TITLE, R.style.SimpleDialogStyle);
    }

    @Override
    protected boolean isCancel() {
        return true;
    }
}
