/*
 * Shows a three-page guide banner. A tap on the banner records that the guide has been seen and
 * opens the login screen in its place. No component is set up, so nothing is injected into this
 * activity.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.ui.widget.GuideBanner;
import cn.com.lanvano.utils.SharedPreferenceUtil;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.Arrays;

public class GuideActivity extends BaseActivity {

    /**
     * Drawables shown by the banner, in page order.
     */
    private Integer[] images = {R.drawable.guide1, R.drawable.guide2, R.drawable.guide3};

    @BindView(R.id.sgb)
    GuideBanner guideBanner;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageView(GuideActivity.this, 0, null);
        // Pages slide with a depth effect, the padding places the indicator bar, and scrolling
        // starts once the source is set.
        guideBanner.setTransformerClass(com.flyco.banner.transform.DepthTransformer.class)
                .barPadding(0f, 10f, 0f, 15f)
                .setSource(Arrays.asList(images))
                .startScroll();

        guideBanner.setOnItemOnClickListener(() -> {
            // 点击后记住引导页已看过，并进入登录页面
            SharedPreferenceUtil.saveBoolean("guide", true);
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(603979776); //0x24000000 = FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            ArmsUtils.startActivity(intent);
            // Finishing takes the guide off the back stack, so Back from login does not return
            // here.
            finish();
        });
    }


}
