/*
 * Full-screen viewer for one image: start() puts the image string into the launching intent under
 * "image", and initData reads it back and hands it to ImageLoad for display in a PhotoView.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;

import com.bm.library.PhotoView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 查看大图
 */

public class P2PImageShowActivity extends BaseActivity {


    String image;
    /**
     * 查看大图
     */
    @BindView(R.id.image)
    PhotoView imageView;

    /**
     * Callers use this instead of building the intent themselves, so the "image" key always
     * matches the key initData reads.
     */
    public static void start(Context context, String image) {
        Intent intent = new Intent(context, P2PImageShowActivity.class);
        intent.putExtra("image", image);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.p2p_image_show_activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // getStringExtra gives null when the activity was started without the extra.
        image = getIntent().getStringExtra("image");
        imageView.enable();

        ImageLoad.loadImage(this, image, imageView);
    }
}
