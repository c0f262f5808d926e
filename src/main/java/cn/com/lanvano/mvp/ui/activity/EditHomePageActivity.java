/*
 * Shows the signed-in user's profile for editing (nick name, signature, avatar, age, gallery
 * count) and sends each edit to the presenter. initData renders the cached home page through
 * showProfile, or asks the presenter to fetch it when the cache is empty. showProfile also loads
 * userInfo from UserCache, and the edit paths read userInfo for the fields they leave unchanged,
 * so it must run before any edit. Nick name, avatar and birth date edits go through saveProfile
 * and reload the page once the save succeeds. Signature edits use their own presenter call and
 * update the cache in place.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.app.Activity;
import android.chico.android.image.ImageSelector;
import android.chico.android.image.util.MimeType;
import android.chico.android.image.util.SelectMode;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.AppConstant;
import cn.com.lanvano.di.component.DaggerEditHomePageComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.EditHomePageContract;
import cn.com.lanvano.mvp.model.bean.home_page.request.BackgroundImage4Save;
import cn.com.lanvano.mvp.model.bean.home_page.request.SaveProfile;
import cn.com.lanvano.mvp.model.bean.home_page.request.SaveUser;
import cn.com.lanvano.mvp.model.bean.home_page.response.BackgroundImage;
import cn.com.lanvano.mvp.model.bean.home_page.response.UserHomePageData;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.presenter.EditHomePagePresenter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.dialog.BirthDialogFragment;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;
import cn.com.lanvano.utils.DateUtil;
import cn.com.lanvano.utils.KeyboardUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class EditHomePageActivity extends BaseSupportActivity<EditHomePagePresenter> implements EditHomePageContract.View {

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;

    @BindView(R.id.nick_name)
    TextView tvNickName;

    @BindView(R.id.tv_sign)
    TextView tvSignName;

    @BindView(R.id.tv_id)
    TextView tvId;

    @BindView(R.id.tv_gender)
    TextView tvGender;

    @BindView(R.id.tv_age)
    TextView tvAge;

    @BindView(R.id.tv_photo_num)
    TextView tvPhotoNum;

    /**
     * Injected when setupActivityComponent calls inject(this).
     */
    @Inject
    Cache<String, Object> appCache;

    /**
     * Last page data taken from the cache or passed to showProfile; saveProfile copies its gallery
     * so every profile save resends the current images.
     */
    private UserHomePageData userHomePageData;

    /**
     * Assigned only in showProfile from UserCache; saveProfile, the click handlers and the result
     * handlers all read it.
     */
    private UserInfo userInfo;

    /**
     * Builds a complete save request: the three arguments override, sex and sign name come from
     * userInfo, and each gallery image is copied field by field into a save bean. A null or empty
     * gallery sends an empty list, not null. Success comes back in onSaveProfileSuc.
     */
    private void saveProfile(String nickName, String ico, String birthDate) {
        SaveProfile profile = new SaveProfile();
        SaveUser saveUser = new SaveUser();
        saveUser.nickName = nickName;
        saveUser.ico = ico;
        saveUser.sex = userInfo.getSex();
        saveUser.birthDate = birthDate;
        saveUser.signName = userInfo.getSignName();
        profile.setUserInfo(saveUser);
        List<BackgroundImage4Save> bgImg4Saves = new ArrayList<>();
        if(userHomePageData.bgImgs != null && !userHomePageData.bgImgs.isEmpty()){
            for(BackgroundImage bgImg : userHomePageData.bgImgs){
                BackgroundImage4Save bgImg4Save = new BackgroundImage4Save();
                bgImg4Save.bgImgUrl = bgImg.bgImgUrl;
                bgImg4Save.hrefType = bgImg.hrefType;
                bgImg4Save.hrefId = bgImg.hrefId;
                bgImg4Saves.add(bgImg4Save);
            }
        }
        profile.setBgImgs(bgImg4Saves);
        mPresenter.saveProfile(profile);
    }

    private void setStatusBar() {
        // Tints the status bar with the primary colour at alpha 0, then switches it to light mode.
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_home_page;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        setTitle("编辑资料");
        // On a cache hit the page renders at once; on a miss only the fetch is started and no view
        // is filled here.
        userHomePageData = UserCache.getUserHomePage();
        if(userHomePageData == null){
            mPresenter.getUserHome();
        } else {
            showProfile(userHomePageData);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens and results without an intent are ignored for all request codes.
        if(resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case AppConstant.REQUEST_CODE.ADD_AVATOR:
                    // The image picker returns the chosen paths under "output"; in single mode
                    // only the first is uploaded, and a null or empty list ends the handler with
                    // no upload.
                    ArrayList<String> uris = data.getStringArrayListExtra("output");
                    if (uris == null || uris.isEmpty()) {
                        return;
                    }
                    mPresenter.ossUpload(uris.get(0));
                    break;
                case AppConstant.REQUEST_CODE.EDIT_NICK_NAME:
                    // The new nick name is saved together with the current avatar and birth date;
                    // userInfo itself is left unchanged, and the reload after success refreshes
                    // the page.
                    String nickName = data.getStringExtra("nick_name");
                    saveProfile(nickName, userInfo.getIco(), userInfo.getBirthDate());
                    break;
                case AppConstant.REQUEST_CODE.EDIT_SIGN_NAME:
                    // The signature bypasses saveProfile; onSaveSignNameSuc later updates
                    // userInfo, the cache and the label.
                    String singName = data.getStringExtra("sign_name");
                    mPresenter.saveSignName(singName);
                    break;
            }
        }
    }

    @OnClick({
            R.id.img_avatar,
            R.id.rl_nick_name,
            R.id.rl_gender,
            R.id.rl_age,
            R.id.rl_gallery,
            R.id.rl_sign
    })
    public void onClick(View v){
        switch (v.getId()){
            case R.id.rl_gender:
                break;
            case R.id.rl_gallery:
                ArmsUtils.startActivity(new Intent(this, PhotoWallActivity.class));
                break;
            case R.id.img_avatar:
                // Opens the picker for one image with a camera option; the result returns to
                // onActivityResult under ADD_AVATOR.
                ImageSelector.with(this)
                        .setMimeType(MimeType.IMAGE)
                        .setSelectMode(SelectMode.MODE_SINGLE)
                        .setCamera(true)
                        .setRequestCode(AppConstant.REQUEST_CODE.ADD_AVATOR)
                        .start();
                break;
            case R.id.rl_age:
                // The dialog starts at the stored birth date. The callback turns the chosen date
                // into a string, shows the age from it before the save completes, then saves with
                // that string as the birth date.
                BirthDialogFragment dialogFragment = BirthDialogFragment.showDialog(userInfo.getBirthDate());
                dialogFragment.show(getSupportFragmentManager(), null);
                dialogFragment.setDialogCallBack(date -> {
                    String dateStr = String.valueOf(date);
                    tvAge.setText(DateUtil.getAge(DateUtil.stringToDate(dateStr)));
                    saveProfile(userInfo.getNickName(), userInfo.getIco(), dateStr);
                });
                break;
            case R.id.rl_nick_name:
                // Nick name editing uses type 0 with a 16 character limit and returns under
                // EDIT_NICK_NAME.
                Intent intentNickName = new Intent(this, EditNickNameActivity.class);
                intentNickName.putExtra("type", 0);
                intentNickName.putExtra("max_length", 16);
                intentNickName.putExtra("value", userInfo.getNickName());
                startActivityForResult(intentNickName, AppConstant.REQUEST_CODE.EDIT_NICK_NAME);
                break;
            case R.id.rl_sign:
                // The signature reuses the same editor with type 1 and a 300 character limit,
                // returning under EDIT_SIGN_NAME.
                Intent intentSign = new Intent(this, EditNickNameActivity.class);
                intentSign.putExtra("type", 1);
                intentSign.putExtra("max_length", 300);
                intentSign.putExtra("value", userInfo.getSignName());
                startActivityForResult(intentSign, AppConstant.REQUEST_CODE.EDIT_SIGN_NAME);

                break;
        }
    }

    @Override
    public void onOssUploadSuc(String url) {
        // The avatar shows the rule400 form of the uploaded URL right away, while the plain URL is
        // what gets saved as the icon.
        ImageLoad.loadImageCircle(this, ChangeImgUrlRule.chageUrlWithRule(url, "rule400"), imgAvatar);
        saveProfile(userInfo.getNickName(), url, userInfo.getBirthDate());
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtil.hideKeyboard(this);
    }

    @Override
    public void onSaveProfileSuc() {
        showMessage("保存成功");
        // Fetches the page again so the screen and data reflect what the server stored.
        mPresenter.getUserHome();
    }

    @Override
    public void onSaveSignNameSuc(String signName) {
        showMessage("保存成功");
        // No reload here: userInfo, UserCache and the label are updated directly from the returned
        // value.
        userInfo.setSignName(signName);
        UserCache.setUserInfo(userInfo);
        tvSignName.setText(signName);
    }

    /**
     * Event bus callback carrying the current gallery size, shown against a limit of 9. The page is
     * loaded again, so a later profile save sends the new gallery.
     */
    @Subscriber(tag = "on_user_home_edit")
    public void onUserHomeEdit(int size) {
        tvPhotoNum.setText(size + "/9");
        mPresenter.getUserHome();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEditHomePageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public void showProfile(UserHomePageData userHomePageData) {
        // User fields come from UserCache on every render; the argument supplies only the gallery.
        userInfo = UserCache.getUserInfo();
        this.userHomePageData = userHomePageData;
        tvNickName.setText(userInfo.getNickName());
        tvSignName.setText(userInfo.getSignName());
        ImageLoad.loadImageCircle(this, ChangeImgUrlRule.chageUrlWithRule(userInfo.getIco(), "rule400"), imgAvatar);
        tvId.setText(userInfo.getUserNo());
        // Sex 0 shows "男" and any other value shows "女"; age is computed from the stored birth
        // date string.
        tvGender.setText(userInfo.getSex() == 0 ? "男" : "女");
        tvAge.setText(DateUtil.getAge(DateUtil.stringToDate(userInfo.getBirthDate())));
        // A null gallery counts as 0, so three images show "3/9" and none shows "0/9".
        int photoNum = userHomePageData.bgImgs == null ? 0 : userHomePageData.bgImgs.size();
        tvPhotoNum.setText(photoNum + "/9");
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
