/*
 * Edits the current user's photo wall, a grid of up to nine background images shown three per row.
 * backgroundImageList backs the grid; an entry with id -1 is the "add" placeholder, kept last
 * while there are fewer than nine photos. Taps open dialogs that start the image picker with
 * ADD_PHOTO. onActivityResult sends the chosen files to the presenter for OSS upload, and
 * onOssUploadSuc inserts or replaces the tile, uploads any queued files one at a time and saves
 * the wall through saveProfile. For a delete, onSaveProfile removes the tile using the same delete
 * and position values.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.chico.android.image.util.MimeType;
import android.chico.android.image.util.SelectMode;
import android.chico.android.image.util.GridSpacingItemDecoration;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.AppConstant;
import cn.com.lanvano.di.component.DaggerPhotoWallComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.PhotoWallContract;
import cn.com.lanvano.mvp.model.bean.home_page.request.BackgroundImage4Save;
import cn.com.lanvano.mvp.model.bean.home_page.request.SaveProfile;
import cn.com.lanvano.mvp.model.bean.home_page.request.SaveUser;
import cn.com.lanvano.mvp.model.bean.home_page.response.BackgroundImage;
import cn.com.lanvano.mvp.model.bean.home_page.response.UserHomePageData;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.presenter.PhotoWallPresenter;
import cn.com.lanvano.mvp.ui.adapter.GridImageAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.dialog.PhotoActionDialog;
import cn.com.lanvano.mvp.ui.dialog.PhotoSelectDialog;
import cn.com.lanvano.utils.PXUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class PhotoWallActivity extends BaseSupportActivity<PhotoWallPresenter> implements PhotoWallContract.View {

    /**
     * onOssUploadSuc compares the type it receives with these values to choose between inserting a
     * tile and replacing one in place.
     */
    private static final int TYPE_ADD_PHOTO = 0;
    private static final int TYPE_UPDATE_PHOTO = 1;
    /**
     * Read once from UserCache in initData; when its bgImgs list is non-empty, that list object
     * becomes backgroundImageList itself.
     */
    private UserHomePageData userHomePageData;
    /**
     * 保存信息
     * @param delete 是删除操作
     * @param position 操作的位置
     */
    private void saveProfile(boolean delete, int position) {
        // Builds the full profile request. Nickname, icon, sex, birth date and signature come from
        // the cached UserInfo, so the save sends them again unchanged along with the image list.
        UserInfo userInfo = UserCache.getUserInfo();
        SaveProfile saveProfile = new SaveProfile();
        SaveUser saveUser = new SaveUser();
        saveUser.nickName = userInfo.getNickName();
        saveUser.ico = userInfo.getIco();
        saveUser.sex = userInfo.getSex();
        saveUser.birthDate = userInfo.getBirthDate();
        saveUser.signName = userInfo.getSignName();
        saveProfile.setUserInfo(saveUser);
        // This local list shadows the field: the loop reads the field through this. and fills the
        // local list.
        List<BackgroundImage4Save> backgroundImageList = new ArrayList<>();
        if (this.backgroundImageList.size() > 0) {
            for (int i = 0; i < this.backgroundImageList.size(); i++) {
                BackgroundImage backgroundImage = this.backgroundImageList.get(i);
                // Skips the placeholder and the entry at position. Example: [A, B, C, placeholder]
                // with position 1 sends [A, C]. After an upload, position is -1, which no index
                // equals, so every real photo is sent.
                if (-1 != backgroundImage.getId() && i != position) {
                    BackgroundImage4Save backgroundImage4Save = new BackgroundImage4Save();
                    backgroundImage4Save.bgImgUrl = backgroundImage.bgImgUrl;
                    backgroundImage4Save.hrefType = backgroundImage.hrefType;
                    backgroundImage4Save.hrefId = backgroundImage.hrefId;
                    backgroundImageList.add(backgroundImage4Save);
                }
            }
        }
        saveProfile.setBgImgs(backgroundImageList);
        // The grid itself is not changed here; for a delete, the tile is removed later in
        // onSaveProfile with this same position.
        mPresenter.saveProfile(saveProfile, delete, position);
    }

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private GridImageAdapter gridImageAdapter;
    /**
     * Shared by this activity and gridImageAdapter. Counts read this list after adapter edits, so
     * they rely on the adapter changing this same list.
     */
    private List<BackgroundImage> backgroundImageList;
    /**
     * Picked paths still waiting to upload. A path is removed as its upload starts, and
     * onOssUploadSuc takes the next one.
     */
    private ArrayList<String> upImages;

    private void setStatusBar() {
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_photo_wall;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        setTitle("照片墙");
        userHomePageData = UserCache.getUserHomePage();
        // A null or empty bgImgs gets a fresh list, so the placeholder can still be appended
        // below.
        if (userHomePageData.bgImgs != null && !userHomePageData.bgImgs.isEmpty()) {
            backgroundImageList = userHomePageData.bgImgs;
        } else {
            backgroundImageList = new ArrayList<>();
        }

        tvTitleRight.setTextColor(getResources().getColor(R.color.text_tip));
        // The count is taken before the placeholder is added, so four photos show "4/9".
        tvTitleRight.setText(backgroundImageList.size() + "/9");


        // 未满9张时在末尾放一个“添加”占位项
        if (backgroundImageList.size() < 9) {
            // Every other method uses id -1 to tell this placeholder apart from a real photo.
            BackgroundImage topic = new BackgroundImage();
            topic.setId(-1);
            backgroundImageList.add(topic);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns with 16dp spacing, converted to pixels for this screen.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, PXUtil.dip2px(this, 16), false, false);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        gridImageAdapter = new GridImageAdapter(backgroundImageList, 3);
        recyclerView.setAdapter(gridImageAdapter);

        // position indexes backgroundImageList directly, the same list the adapter was built with.
        gridImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (-1 == backgroundImageList.get(position).getId()) {
                // 添加照片
                PhotoSelectDialog.showDialog(PhotoWallActivity.this)
                        .setDialogCallBack(new PhotoSelectDialog.DialogCallBack() {
                            @Override
                            public void onPhotoAlbumClick() {
                                // The item count includes the placeholder, hence the + 1. Example:
                                // four photos plus the placeholder make 5 items, so 9 - 5 + 1 = 5
                                // more may be chosen.
                                android.chico.android.image.ImageSelector.with(PhotoWallActivity.this)
                                        .setMimeType(MimeType.IMAGE)
                                        .setSelectMode(SelectMode.MODE_MULTIPLE)
                                        .setMaxCount(9 - gridImageAdapter.getItemCount() + 1)
                                        .setRequestCode(AppConstant.REQUEST_CODE.ADD_PHOTO)
                                        .start();
                            }

                            @Override
                            public void onTakePhotoClick() {
                                // There is no setIndex call, so a result that carries no "index"
                                // extra is handled as an addition.
                                android.chico.android.image.ImageSelector.with(PhotoWallActivity.this)
                                        .setMimeType(MimeType.IMAGE)
                                        .setCamera(true)
                                        .setSelectMode(SelectMode.MODE_SINGLE)
                                        .setRequestCode(AppConstant.REQUEST_CODE.ADD_PHOTO)
                                        .start();
                            }
                        });

            } else {
                // 更新照片
                PhotoActionDialog.showDialog(PhotoWallActivity.this)
                        .setDialogCallBack(new PhotoActionDialog.DialogCallBack() {
                            @Override
                            public void onUpdateClick() {

                                // Replacing uses the same picker, limited to one image, with the
                                // tapped position passed as the index.
                                PhotoSelectDialog.showDialog(PhotoWallActivity.this)
                                        .setDialogCallBack(new PhotoSelectDialog.DialogCallBack() {

                                            @Override
                                            public void onPhotoAlbumClick() {
                                                // onActivityResult treats any "index" other than -1
                                                // as the tile to replace.
                                                android.chico.android.image.ImageSelector.with(PhotoWallActivity.this)
                                                        .setMimeType(MimeType.IMAGE)
                                                        .setSelectMode(SelectMode.MODE_SINGLE)
                                                        .setRequestCode(AppConstant.REQUEST_CODE.ADD_PHOTO)
                                                        .setIndex(position)
                                                        .start();
                                            }

                                            @Override
                                            public void onTakePhotoClick() {
                                                android.chico.android.image.ImageSelector.with(PhotoWallActivity.this)
                                                        .setMimeType(MimeType.IMAGE)
                                                        .setCamera(true)
                                                        .setSelectMode(SelectMode.MODE_SINGLE)
                                                        .setRequestCode(AppConstant.REQUEST_CODE.ADD_PHOTO)
                                                        .setIndex(position)
                                                        .start();
                                            }
                                        });

                            }

                            @Override
                            public void onDeleteClick() {
                                // A delete starts with the save; the tile is removed only in
                                // onSaveProfile, with this same position.
                                saveProfile(true, position);
                            }
                        });
            }

        });

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPhotoWallComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // ADD_PHOTO is the request code passed to every picker call in initData.
            if (requestCode == AppConstant.REQUEST_CODE.ADD_PHOTO) {
                // The chosen file paths under the "output" key; a null or empty list means there
                // is nothing to do.
                ArrayList<String> mPaths = data.getStringArrayListExtra("output");
                if (mPaths != null && !mPaths.isEmpty()) {
                    // -1 is the default when no index came back, and it marks an addition.
                    int replaceIndex = data.getIntExtra("index", -1);
                    if (-1 == replaceIndex) {
                        // 增加图片
                        upImages = mPaths;
                        String imagePath = mPaths.get(0);
                        Timber.tag("PhotoWallActivity").d("oss upload image position = %d", backgroundImageList.size() - 1);
                        // The target is size - 1, the placeholder's slot, so the new tile lands
                        // just before the placeholder. Example: [A, B, placeholder] uploads to
                        // position 2.
                        mPresenter.ossUpload(TYPE_ADD_PHOTO, imagePath, backgroundImageList.size() - 1);
                        upImages.remove(0);
                    } else {
                        // 更换图片
                        mPresenter.ossUpload(TYPE_UPDATE_PHOTO, mPaths.get(0), replaceIndex);
                    }
                }
            }
        }
    }

    /**
     * Applies one finished upload at position, then saves the whole wall again. The new tile
     * carries only its URL and hrefType 0.
     */
    @Override
    public void onOssUploadSuc(int type, String filePath, int position) {
        BackgroundImage backgroundImage = new BackgroundImage();
        backgroundImage.bgImgUrl = filePath;
        backgroundImage.hrefType = 0;
        if (type == TYPE_ADD_PHOTO) {
            // Inserting shifts the placeholder one slot to the right.
            gridImageAdapter.addData(position, backgroundImage);
            // More than nine entries means nine photos plus the placeholder, so the placeholder,
            // now last, is dropped. Example: 8 photos + placeholder = 9 entries; inserting the
            // ninth photo makes 10, and index 9 is removed.
            if (backgroundImageList.size() > 9) {
                gridImageAdapter.removeAt(backgroundImageList.size() - 1);
            } else {
                // 循环遍历上传图片
                if (!upImages.isEmpty()) {
                    Timber.tag("PhotoWallActivity").d("oss upload image position = %d", position + 1);
                    // Uploads run one after another. The next queued path goes to position + 1,
                    // right after the tile just added and still ahead of the placeholder.
                    mPresenter.ossUpload(type, upImages.get(0), position + 1);
                    upImages.remove(0);
                }
            }
        } else if (TYPE_UPDATE_PHOTO == type) {
            // Replacement overwrites the tile in place, so the count does not change.
            gridImageAdapter.setData(position, backgroundImage);
        }

        // Counts real photos only. Example: [A, B, C, placeholder] shows "3/9".
        int count = 0;
        for (BackgroundImage image : backgroundImageList) {
            if (-1 != image.getId()) {
                count++;
            }
        }
        tvTitleRight.setText(count + "/9");
        // Every successful upload saves the full list; position -1 leaves nothing out.
        saveProfile(false, -1);
    }

    @Override
    public void onSaveProfile(boolean delete, int position) {
        // For a delete, removes the tile at position, restores the placeholder if needed, then
        // refreshes the count in every case.
        if (delete) {
            gridImageAdapter.removeAt(position);

            // Eight entries ending in a real photo means there was no placeholder, so the wall was
            // full before this delete, and a placeholder is appended. Example: 9 photos, delete
            // one, leaving 8 with a real photo last, so the placeholder is added.
            if (backgroundImageList.size() == 9 - 1 && -1 != backgroundImageList.get(backgroundImageList.size() - 1).getId()) {
                BackgroundImage topic = new BackgroundImage();
                topic.setId(-1);
                gridImageAdapter.addData(topic);
            }

        }

        // The count ignores the placeholder, the same way onOssUploadSuc counts.
        int count = 0;
        for (BackgroundImage backgroundImage : backgroundImageList) {
            if (-1 != backgroundImage.getId()) {
                count++;
            }
        }

        tvTitleRight.setText(count + "/9");

    }
}
