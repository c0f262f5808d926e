/*
 * Collects the second registration step's profile (avatar, nickname, birthday and gender) and
 * submits it together with the phone, password and code from the previous screen. initData reads
 * those credentials from the intent. Clicks open birthday and gender dialogs or an image picker,
 * and the picked image path goes to the presenter for upload. onOssUploadSuc stores the returned
 * URL as ico. Save checks that every field is set, builds a RegistRequest for the presenter, and
 * onRegistSuc restarts at the login screen in a new task.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.app.Activity;
import android.chico.android.image.util.MimeType;
import android.chico.android.image.util.SelectMode;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.AppConstant;
import cn.com.lanvano.di.component.DaggerRegistMoreComponent;
import cn.com.lanvano.mvp.contract.RegistMoreContract;
import cn.com.lanvano.mvp.model.bean.user.request.LoginRequest;
import cn.com.lanvano.mvp.model.bean.user.request.RegistRequest;
import cn.com.lanvano.mvp.presenter.RegistMorePresenter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.dialog.BirthDialogFragment;
import cn.com.lanvano.mvp.ui.dialog.GenderDialogFragment;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;
import cn.com.lanvano.utils.DateUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

public class RegistMoreActivity extends BaseSupportActivity<RegistMorePresenter>
    implements RegistMoreContract.View {

  @BindView(R.id.btn_title_back) ImageView btnBack;
  @BindView(R.id.et_nick_name) EditText editNickName;
  @BindView(R.id.edit_birthday) EditText editBirthday;
  @BindView(R.id.edit_sex) EditText editSex;
  @BindView(R.id.img_upload_head) ImageView imagHead;
  @BindView(R.id.btn_save) Button btnSave;

  private String password, phone, code;
  /**
   * An empty birthday and a sex of -1 both mean not chosen yet, and save refuses to submit while
   * either holds.
   */
  private String birthday = "";
  private int sex = -1;
  private String nickName;
  /**
   * deviceNo is only set from a LoginRequest extra; on the other entry route it goes into the
   * request as null.
   */
  private String deviceNo;
  /**
   * ico stays null until an avatar upload succeeds, and save blocks until then.
   */
  private String ico;
  /**
   * Starts at 5 and is replaced only when a LoginRequest extra supplies a login type.
   */
  private int loginType = 5;

  @Override public void setupActivityComponent(AppComponent appComponent) {
    DaggerRegistMoreComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override public int initView(Bundle savedInstanceState) {
    return R.layout.activity_regist_more;
  }

  private void setStatusBar() {
    StatusBarUtil.setTranslucentForImageView(this, 0, btnBack);
  }

  @Override public void initData(Bundle savedInstanceState) {
    setStatusBar();
    setTitle("");
    // There are two entry routes. A parcelled LoginRequest supplies credentials, device number and
    // login type. Otherwise phone, code and password are read as separate extras, and deviceNo and
    // loginType keep their defaults.
    if (getIntent().hasExtra("loginRequest")) {
      LoginRequest loginRequest =
          getIntent().getExtras().getParcelable("loginRequest");
      phone = loginRequest.getUsername();
      password = loginRequest.getPassword();
      code = loginRequest.getCode();
      deviceNo = loginRequest.getDeviceNo();
      loginType = loginRequest.getLoginType();
    } else {
      phone = getIntent().getExtras().getString("phone");
      code = getIntent().getExtras().getString("code");
      password = getIntent().getExtras().getString("password");
    }

    editNickName.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Keeps nickName in step with the field as the user types, though save reads the text again
      // before validating.
      @Override public void afterTextChanged(Editable s) {
        nickName = s.toString().trim();
      }
    });
  }

  @Override public void showMessage(String message) {
    Preconditions.checkNotNull(message);
    ToastCompat.makeText(getBaseContext(), message);
  }

  @Override public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override public void killMyself() {
    finish();
  }

  @Override public Activity getActivity() {
    return this;
  }

  @OnClick(
      { R.id.edit_birthday, R.id.edit_sex, R.id.img_upload_head, R.id.tv_upload_head,
          R.id.img_calendar, R.id.img_drop_down, R.id.btn_save
      }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.edit_birthday:
      case R.id.img_calendar:
        // The current birthday is passed in so the dialog can start from it. The callback stores
        // the chosen value as a string and shows the age derived from it, not the date itself.
        BirthDialogFragment dialogFragment = BirthDialogFragment.showDialog(birthday);
        dialogFragment.show(getSupportFragmentManager(), null);
        dialogFragment.setDialogCallBack(birthday -> {
          this.birthday = String.valueOf(birthday);
          editBirthday.setText(DateUtil.getAge(DateUtil.stringToDate(this.birthday)));
        });
        break;
      case R.id.edit_sex:
      case R.id.img_drop_down:
        GenderDialogFragment.showDialog(RegistMoreActivity.this)
            .setDialogCallBack(sexStr -> {
              // Only the exact literal maps to 0; any other string maps to 1. Either way sex
              // leaves -1 once a choice is made.
              sex = TextUtils.equals("男", sexStr) ? 0 : 1;
              editSex.setText(sexStr);
            });
        break;
      case R.id.img_upload_head:
      case R.id.tv_upload_head:
        // Single image pick; the result comes back in onActivityResult with request code ADD_AVATOR
        android.chico.android.image.ImageSelector.with(RegistMoreActivity.this)
            .setMimeType(MimeType.IMAGE)
            .setSelectMode(SelectMode.MODE_SINGLE)
            .setCrop(true)
            .setRequestCode(AppConstant.REQUEST_CODE.ADD_AVATOR)
            .start();
        break;
      case R.id.btn_save:
        // Checks run in a fixed order: avatar, nickname, birthday, gender. The first missing item
        // shows a message and stops, so nothing is sent.
        if (TextUtils.isEmpty(ico)) {
          showMessage("请上传头像");
          return;
        }
        nickName = editNickName.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
          showMessage("昵称不能为空");
          return;
        }
        if (TextUtils.isEmpty(birthday)) {
          showMessage("请选择您的生日");
          return;
        }
        if (-1 == sex) {
          showMessage("请选择您的性别");
          return;
        }

        // Every value here was either checked above or carried in from the intent; loginType and
        // deviceNo come from the entry route.
        RegistRequest request = new RegistRequest();
        request.setLoginType(loginType);
        request.setUsername(phone);
        request.setPassword(password);
        request.setBirthDate(birthday);
        request.setIco(ico);
        request.setSex(sex);
        request.setCode(code);
        request.setNickName(nickName);
        request.setDeviceNo(deviceNo);
        mPresenter.regist(request);
        break;
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful pick with data continues, and only the first path in the output list is
    // uploaded. A cancel leaves ico unchanged.
    if (resultCode == RESULT_OK && data != null) {
      if (requestCode == AppConstant.REQUEST_CODE.ADD_AVATOR) {
        ArrayList<String> pathList = data.getStringArrayListExtra("output");
        if (pathList != null && !pathList.isEmpty()) {
          mPresenter.ossUpload(pathList.get(0));
        }
      }
    }
  }

  @Override public void onOssUploadSuc(String url) {
    this.ico = url;
    // The image shown is loaded from the URL rewritten with the rule400 rule, while the unmodified
    // URL is the one kept for submission.
    ImageLoad.loadImageCircle(this, ChangeImgUrlRule.chageUrlWithRule(url, "rule400"),
        imagHead);
  }

  @Override public void onRegistSuc() {
    showMessage("注册成功");
    Intent mainIntent = new Intent(this, LoginActivity.class);
    // NEW_TASK together with CLEAR_TASK discards the existing back stack, so Back cannot return to
    // the registration screens.
    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    launchActivity(mainIntent);
  }
}
