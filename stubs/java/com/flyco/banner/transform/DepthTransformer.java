// Stand-in for FlycoBanner's DepthTransformer: pages leaving to the left slide away, the next page rises from behind, fading and growing.
package com.flyco.banner.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1 || position >= 1) {
            page.setAlpha(0);
        } else if (position <= 0) {
            page.setAlpha(1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
        } else {
            // Held in place against the pager's slide, so it appears from behind the current page.
            page.setAlpha(1 - position);
            page.setTranslationX(page.getWidth() * -position);
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
