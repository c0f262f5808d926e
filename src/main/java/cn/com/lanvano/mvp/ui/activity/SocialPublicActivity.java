/*
 * Lets the user write a post of up to 100 characters with up to nine images in a three-column
 * grid, then hands the trimmed text and the comma-joined image URLs to the presenter's feelSave.
 * The grid list keeps a placeholder entry with id -1 at its end while fewer than nine images are
 * present. Tapping the placeholder opens the add flow, and tapping a real image offers replace or
 * delete. Picked images return through onActivityResult and are uploaded one at a time: each
 * onOssUploadSuc inserts the finished image and starts the next upload from up_images.
 * Replacements carry their grid slot through the selector's "index" extra and overwrite that slot.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.app.Activity;
import android.chico.android.image.ImageSelector;
import android.chico.android.image.util.GridSpacingItemDecoration;
import android.chico.android.image.util.MimeType;
import android.chico.android.image.util.SelectMode;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerSocialPublicComponent;
import cn.com.lanvano.mvp.contract.SocialPublicContract;
import cn.com.lanvano.mvp.model.bean.home_page.response.BackgroundImage;
import cn.com.lanvano.mvp.presenter.SocialPublicPresenter;
import cn.com.lanvano.mvp.ui.adapter.GridImageAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.dialog.PhotoActionDialog;
import cn.com.lanvano.mvp.ui.dialog.PhotoSelectDialog;
import cn.com.lanvano.utils.PXUtil;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import logging.core.Logger;

import java.util.ArrayList;
import java.util.List;

public class SocialPublicActivity extends BaseSupportActivity<SocialPublicPresenter> implements SocialPublicContract.View {
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    private GridImageAdapter gridImageAdapter;

    /**
     * Passed to the presenter with each upload and handed back in onOssUploadSuc, where it decides
     * between inserting a new image and overwriting an existing slot.
     */
    private static final int TYPE_ADD_PHOTO = 0;
    private static final int TYPE_UPDATE_PHOTO = 1;

    //---OSS上传
    private ArrayList<String> up_images;
    /**
     * Backing list given to the adapter; the code reads its size after adapter changes to find the
     * placeholder slot, which is always size - 1 while the placeholder is present.
     */
    private List<BackgroundImage> backgroundImageList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects the
        // presenter into mPresenter.
        DaggerSocialPublicComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_social_public;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        setTitle("发动态");

        // Restyles the shared title-bar right text as a 50x26 dp button, vertically centred; the
        // cast requires its parent to be a RelativeLayout.
        tvTitleRight.setBackgroundResource(R.drawable.selector_btn_social_public);
        tvTitleRight.setText("发布");
        tvTitleRight.setTextColor(getResources().getColorStateList(R.color.selector_text_social_public));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitleRight.getLayoutParams();
        layoutParams.width = PXUtil.dip2px(this,50);
        layoutParams.height = PXUtil.dip2px(this,26);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
        tvTitleRight.setLayoutParams(layoutParams);

        editContent.clearFocus();

        //输入限制
        editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});


        //支持3列
        final RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this,3);
        // Three columns with 5 dp spacing; the adapter also receives 3 as its column count.
        recyclerView.setLayoutManager(layoutManager);
        final GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, PXUtil.dip2px(this,5),false,false);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        // Seeds the grid with only the id -1 placeholder, which every click, delete and publish
        // check tests for.
        backgroundImageList = new ArrayList<>();
        BackgroundImage backgroundImage = new BackgroundImage();
        backgroundImage.setId(-1);
        backgroundImageList.add(backgroundImage);
        gridImageAdapter = new GridImageAdapter(backgroundImageList,3);
        recyclerView.setAdapter(gridImageAdapter);


        gridImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The id decides the flow: -1 means add new images, and any other id means act on an
            // existing image at this position.
            if (-1 == backgroundImageList.get(position).getId()){/*添加*/
                PhotoSelectDialog photoSelectDialog = PhotoSelectDialog.showDialog(SocialPublicActivity.this);
                photoSelectDialog.setDialogCallBack(new PhotoSelectDialog.DialogCallBack() {
                    @Override
                    public void onPhotoAlbumClick() {
                        // The remaining capacity assumes the item count includes the placeholder:
                        // with 3 images plus the placeholder there are 4 items, so 9 - 4 + 1 = 6
                        // more may be picked.
                        ImageSelector.with(SocialPublicActivity.this)
                                .setMimeType(MimeType.IMAGE)
                                .setSelectMode(SelectMode.MODE_MULTIPLE)
                                .setMaxCount(9 - gridImageAdapter.getItemCount() + 1)//图片数量
                                .setRequestCode(REQUEST_CODE_ONE)
                                .start();
                    }

                    @Override
                    public void onTakePhotoClick() {
                        // No setIndex here, so unless the selector fills "index", onActivityResult
                        // reads the default -1 and treats the photo as an add.
                        ImageSelector.with(SocialPublicActivity.this)
                                .setMimeType(MimeType.IMAGE)
                                .setCamera(true)
                                .setSelectMode(SelectMode.MODE_SINGLE)
                                .setRequestCode(REQUEST_CODE_ONE)
                                .start();
                    }
                });
            }else{/*替换  删除*/
                // Copied so that the nested dialog callbacks use the slot that was tapped.
                final int pTemp = position;
                PhotoActionDialog photoActionDialog = PhotoActionDialog.showDialog(SocialPublicActivity.this);
                photoActionDialog.setDialogCallBack(new PhotoActionDialog.DialogCallBack() {
                    @Override
                    public void onDeleteClick() {
                        gridImageAdapter.removeAt(pTemp);
                        // Restores the placeholder when the list was full. For example, 9 images
                        // with no placeholder become 8 after a delete and the last item is real,
                        // so a placeholder is appended; with fewer images the placeholder is still
                        // last and nothing is added.
                        if (backgroundImageList.size() == 8
                                && -1 != backgroundImageList.get(backgroundImageList.size() - 1).getId()){
                            BackgroundImage beanAdd = new BackgroundImage();
                            beanAdd.setId(-1);
                            gridImageAdapter.addData(beanAdd);
                        }
                    }

                    @Override
                    public void onUpdateClick() {
                        PhotoSelectDialog photoSelectDialog = PhotoSelectDialog.showDialog(SocialPublicActivity.this);
                        photoSelectDialog.setDialogCallBack(new PhotoSelectDialog.DialogCallBack() {
                            @Override
                            public void onPhotoAlbumClick() {
                                // setIndex makes the result carry pTemp back as "index", so the
                                // upload overwrites this slot instead of adding one.
                                ImageSelector.with(SocialPublicActivity.this)
                                        .setMimeType(MimeType.IMAGE)
                                        .setSelectMode(SelectMode.MODE_SINGLE)
                                        .setRequestCode(REQUEST_CODE_ONE)
                                        .setIndex(pTemp)
                                        .start();
                            }

                            @Override
                            public void onTakePhotoClick() {
                                ImageSelector.with(SocialPublicActivity.this)
                                        .setMimeType(MimeType.IMAGE)
                                        .setCamera(true)
                                        .setSelectMode(SelectMode.MODE_SINGLE)
                                        .setRequestCode(REQUEST_CODE_ONE)
                                        .setIndex(pTemp)
                                        .start();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * A single request code serves add, camera and replace; the "index" extra tells them apart.
     */
    private static final int REQUEST_CODE_ONE = 1009;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            if (data != null){
                if (requestCode == REQUEST_CODE_ONE){
                    // The selected paths arrive in "output"; a missing or empty list ends handling
                    // with no upload.
                    ArrayList<String> pathOnlyPics = data.getStringArrayListExtra("output");
                    if (pathOnlyPics == null || pathOnlyPics.isEmpty()){
                        return;
                    }
                    int index = data.getIntExtra("index",-1);

                    // Adds keep the whole path list and upload only its first entry now, into the
                    // placeholder slot (size - 1). For example, 2 images plus the placeholder give
                    // index 2. The first entry is then removed, so onOssUploadSuc works through
                    // the rest one by one.
                    if (-1 == index){/*添加*/
                        up_images = pathOnlyPics;
                        String s = up_images.get(0);
                        Logger.tag("PhotoWallActivity").d("oss upload image position = %d",backgroundImageList.size()-1);
                        mPresenter.ossUpload(TYPE_ADD_PHOTO,s,backgroundImageList.size()-1);
                        up_images.remove(0);
                    }else{/*替换*/
                       // A replacement uses only the first returned path and targets the slot from
                       // the extra.
                       mPresenter.ossUpload(TYPE_UPDATE_PHOTO,pathOnlyPics.get(0),index);
                    }

                }
            }
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @OnClick({R.id.iv_title_right})
    public void onClick(View view){
        // Publishing needs non-empty trimmed text. Image URLs are joined with commas and the
        // placeholder is skipped, so images with URLs a and b send "a,b", and no images send an
        // empty string.
        if (view.getId() == R.id.iv_title_right){
            String content = editContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)){
                showMessage("内容不能为空");
                return;
            }
            List<BackgroundImage> data = gridImageAdapter.getData();
            StringBuilder imgBuilder = new StringBuilder();
            for (BackgroundImage bean : data) {
                if (-1 != bean.getId()){
                    if (!TextUtils.isEmpty(imgBuilder.toString())){
                        imgBuilder.append(",");
                    }
                    imgBuilder.append(bean.getBgImgUrl());
                }
            }
            mPresenter.feelSave(content,imgBuilder.toString());

        }
    }


    @Override
    public void onOssUploadSuc(int type,String url,int index) {
        // Each uploaded image becomes a new entry holding only its URL, with hrefType 0.
        BackgroundImage bean = new BackgroundImage();
        bean.bgImgUrl = url;
        bean.hrefType = 0;
        if (type == TYPE_ADD_PHOTO){
            // Inserts before the placeholder. For example, [img, img, placeholder] with index 2
            // becomes [img, img, new, placeholder], and the next upload targets index 3.
            gridImageAdapter.addData(backgroundImageList.size() - 1,bean);
            // Once a tenth entry exists, the last one (the placeholder) is removed, and no further
            // upload is started from up_images.
            if (backgroundImageList.size() > 9){
                gridImageAdapter.removeAt(backgroundImageList.size() - 1);
            }else{
                if (!up_images.isEmpty()){
                    Logger.tag("PhotoWallActivity").d("oss upload image position = %d",(index+1));
                    mPresenter.ossUpload(type,up_images.get(0),(index+1));
                    up_images.remove(0);
                }
            }
        }else if(TYPE_UPDATE_PHOTO == type){
            // A replacement overwrites the slot given back by the presenter, leaving the list size
            // unchanged.
            gridImageAdapter.setData(index,bean);
        }
    }

    /**
     * 设置状态栏
     */
    private void setStatusBar() {
        // Primary-coloured status bar with no alpha; light mode is switched on for it.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }
}
