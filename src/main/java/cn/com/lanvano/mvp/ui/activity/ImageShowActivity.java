/*
 * Shows a full-screen, swipeable gallery of background images with a row of radio-button dots
 * under it. start packs the image list and the tapped index into an intent. initData unpacks them
 * and keeps only images with hrefType 0. It maps the index into that filtered list, then builds
 * one ImageView per image and one dot per view, and hands the views to a ViewPager. A page-change
 * listener keeps the dots in step with the page, and tapping any image closes the screen.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.home_page.response.BackgroundImage;
import cn.com.lanvano.mvp.ui.adapter.ImageViewAdapter;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageShowActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.rg_bottom)
    RadioGroup radioGroup;

    /**
     * Index of the current image: first into the full list from the intent, then into imageList.
     */
    private int position;
    /**
     * dataImage is the list as received; imageList holds only its hrefType 0 entries, which are
     * the ones shown.
     */
    private List<BackgroundImage> dataImage, imageList = new ArrayList<>();

    /**
     * views and buttons run in parallel: entry i of each belongs to page i.
     */
    private List<View> views = new ArrayList<>();

    private List<RadioButton> buttons = new ArrayList<>();

    private void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_image_show;
    }

    public static void start(Context context, List<BackgroundImage> dataImage, int position){
        Intent intent = new Intent(context, ImageShowActivity.class);
        intent.putExtra("position", position);
        // The cast needs the passed list to be an ArrayList of Parcelable items, otherwise it
        // throws ClassCastException.
        intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) dataImage);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        position = getIntent().getIntExtra("position", 0);
        dataImage = getIntent().getParcelableArrayListExtra("data");

        // The tapped item is taken from the full list before filtering, so it can be found again
        // by equality afterwards.
        BackgroundImage backgroundImage = dataImage.get(position);

        //只保留 hrefType 为 0 的图片
        for (int i = 0;  i<dataImage.size(); i++){
            BackgroundImage backgroundImage1 = dataImage.get(i);
            if (backgroundImage1.hrefType == 0){
                imageList.add(backgroundImage1);
            }
        }

        // Finds the tapped image's index in the filtered list; if that image was filtered out,
        // position keeps its full-list value.
        for (int i = 0; i<imageList.size(); i++){
            if (backgroundImage.equals(imageList.get(i))){
                position = i;
            }
        }
        // Clamp example: with 5 images, 3 kept and the tapped one at index 4 filtered out,
        // position drops from 4 to 2.
        if (position>=imageList.size()){
            position = imageList.size() - 1;
        }

        for (BackgroundImage backgroundImage1 : imageList) { // 遍历集合
            ImageView view = new ImageView(this);
            ImageLoad.loadImage(ImageShowActivity.this, ChangeImgUrlRule.changeUrl(backgroundImage1.bgImgUrl), view);
            // Tapping an image closes the gallery.
            view.setOnClickListener(v -> finish());
            views.add(view);
        }
        for (int i = 0;i<views.size(); i++){
            RadioButton radioButton = new RadioButton(this);
            // Each dot is 13 by 10 dp, converted to pixels for this screen.
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(ArmsUtils.dip2px(this, 13), ArmsUtils.dip2px(this, 10)));
            radioButton.setButtonDrawable(R.drawable.image_show_indicator);
            radioButton.setChecked(true);
            radioButton.setGravity(Gravity.CENTER);
            buttons.add(radioButton);
            if (i == position){
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
            radioGroup.addView(radioButton);
            // The group gives the button its id on addView; checking through the group lets it
            // uncheck this button when the page changes.
            if (i == position) radioGroup.check(radioButton.getId());
        }

        ImageViewAdapter imageAdapter = new ImageViewAdapter(views);
        viewPager.setAdapter(imageAdapter);
        // The pager opens on the tapped image.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Dots are matched by index, so the one for page i is the only one left checked.
                for(int j=0;j<buttons.size();j++){
                    if(i==j){
                        buttons.get(j).setChecked(true);
                    }else {
                        buttons.get(j).setChecked(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
