/*
 * Shows one post with its author, text, images, like and comment counts and a comment list, and
 * lets the user like it, comment on it, delete it or report it. The post arrives either as a
 * parcelled object in the launch intent or as an id. With an id, the presenter fetches it and
 * returns it through onFeelDetailSuc. Both paths end in initSocial, which fills the views from the
 * shared feelDetailResponse field. Clicks go through onClick to the presenter, whose success
 * callbacks adjust that same field by one and redraw the affected views.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerSocialDetailComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.UserRoleUtil;
import cn.com.lanvano.mvp.contract.SocialDetailContract;
import cn.com.lanvano.mvp.model.bean.home_page.response.BackgroundImage;
import cn.com.lanvano.mvp.model.bean.social.response.FeelCommentsResponse;
import cn.com.lanvano.mvp.model.bean.social.response.FeelDetailResponse;
import cn.com.lanvano.mvp.presenter.SocialDetailPresenter;
import cn.com.lanvano.mvp.ui.adapter.SocialCommentAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.dialog.CommonDialogFragment;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.mvp.ui.widget.nine_layout.NineGridView;
import cn.com.lanvano.mvp.ui.widget.nine_layout.NineGridViewAdapter;
import cn.com.lanvano.utils.DateUtil;
import cn.com.lanvano.utils.KeyboardUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 个人动态
 */

public class SocialDetailActivity extends BaseSupportActivity<SocialDetailPresenter> implements SocialDetailContract.View {

    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_user_age)
    TextView tvUserAge;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.img_detail)
    ImageView imgDetail;
    @BindView(R.id.nineGrid)
    NineGridView nineGridView;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_like)
    TextView tv_like;

    @BindView(R.id.recycler_view_comment)
    RecyclerView recycler_view_comment;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * Starts with no data; onFeelCommentListSuc fills it.
     */
    private SocialCommentAdapter socialCommentAdapter;
    /**
     * Page 1 replaces the comment list; any other page appends to it.
     */
    private int page = 1;
    /**
     * Post being shown. When the screen is opened by id it stays null until onFeelDetailSuc;
     * onFeelCommentSuc and onFeelLikeSuc skip their count update while it is null.
     */
    private FeelDetailResponse feelDetailResponse;
    /**
     * Id passed to every presenter call for this post.
     */
    private int feelId;
    private boolean backRefresh = false;
    private boolean own = false;//是否是自己的动态
    private boolean titleRightDel = false;//是否是删除功能

    /**
     * Returns the layout resource used as this screen's content.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_social_detail;
    }

    /**
     * 设置状态栏颜色
     */
    private void setStatusBar() {
        // Alpha 0 adds no translucent overlay on the primary colour; light mode switches the
        // status bar icons to dark.
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        com.jaeger.library.StatusBarUtil.setLightMode(SocialDetailActivity.this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        setTitle("动态正文");
        // Defaults to false when the caller did not pass the flag.
        own = getIntent().getBooleanExtra("own", false);
        int currentUserId = UserCache.getUserInfo().getId();
        tvTitleRight.setVisibility(View.VISIBLE);
        // Delete is offered for the user's own post or when the role check passes; anyone else
        // gets a report action. For example, own false with a passing role check still shows a red
        // "删除".
        titleRightDel = own || UserRoleUtil.checkGM(currentUserId);
        if (titleRightDel) {
            tvTitleRight.setText("删除");
            tvTitleRight.setTextColor(Color.RED);
        } else {
            tvTitleRight.setText("举报");
            tvTitleRight.setTextColor(getResources().getColor(R.color.colorAccent));
        }
        // Picks the loading path by which extra the matching start method put in: an id means
        // fetch, otherwise the parcelled object is used directly.
        if (getIntent().hasExtra("feel_id")) {
            feelId = getIntent().getIntExtra("feel_id", 0);
            mPresenter.feelDetail(feelId);
        } else {
            // Needs the "feel_detail" extra whenever "feel_id" is absent.
            feelDetailResponse = getIntent().getParcelableExtra("feel_detail");
            feelId = feelDetailResponse.getId();
            initSocial();
        }
        // On both paths the first page of comments is requested, using the id set just above.
        mPresenter.feelCommentList(page, feelId);
        socialCommentAdapter = new SocialCommentAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view_comment.setLayoutManager(linearLayoutManager);
        recycler_view_comment.setAdapter(socialCommentAdapter);
        // INVISIBLE hides the image but keeps its space in the layout.
        imgDetail.setVisibility(View.INVISIBLE);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Send is enabled only while the box holds text; deleting every character disables
                // it again.
                String inputContent = etInput.getText().toString();
                btnSend.setEnabled(!TextUtils.isEmpty(inputContent));
            }

        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection component from the app component and this view, which sets
        // mPresenter.
        DaggerSocialDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    /**
     * One handler serves all six views and branches on the clicked view's id.
     */
    @OnClick({R.id.avatar, R.id.tv_comment, R.id.tv_like, R.id.btn_send, R.id.tv_nick_name, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                if (titleRightDel) {
                    // Deletion is only requested after the user confirms in the dialog.
                    CommonDialogFragment.showDialog(this, "温馨提示", "您确认删除该条动态吗？").setSureClickListener(
                            v -> mPresenter.feelDelete(feelId));
                } else {
                    // Report opens a fixed web page in the in-app browser.
                    Intent intent = new Intent(this, BrowserActivity.class);
                    intent.putExtra("url", "http://wap.feed.example/#/complaintsReport");
                    startActivity(intent);
                }
                break;
            case R.id.avatar:
            case R.id.tv_nick_name:
                // Until the post has loaded, taps on the avatar or name do nothing.
                if (feelDetailResponse != null)
                    UserHomePageActivity.start(SocialDetailActivity.this, String.valueOf(feelDetailResponse.getUserId()));
                break;
            case R.id.tv_comment:
                KeyboardUtil.showKeyboard(this, etInput);
                break;
            case R.id.tv_like:
                // Once the post is liked, initLike disables this view, so the like cannot be sent
                // twice from it.
                mPresenter.feelLike(feelId);
                break;
            case R.id.btn_send:
                // Checked again here in case the button is clicked while the box is empty.
                String inputContent = etInput.getText().toString();
                if (TextUtils.isEmpty(inputContent)) {
                    showMessage("请输入评论内容");
                    return;
                }
                // The input is cleared only in onFeelCommentSuc, so a failed send keeps the typed
                // text.
                mPresenter.feelComment(feelId, inputContent);
                break;
        }
    }

    @Override
    public void onFeelDetailSuc(FeelDetailResponse info) {
        feelDetailResponse = info;
        initSocial();
    }

    /**
     * Requires feelDetailResponse to be non-null, and fills every header view from it.
     */
    private void initSocial() {
        ImageLoad.loadImageCircle(this, feelDetailResponse.getIco(), avatar);
        String nickName = feelDetailResponse.getNickName();
        if (!TextUtils.isEmpty(nickName)) {
            // Names longer than 8 characters are cut. For example, "abcdefghij" becomes
            // "abcdefgh...".
            if (nickName.length() > 8) {
                String substring = nickName.substring(0, 8);
                nickName = substring + "...";
            }
            tv_nick_name.setText(nickName);
        }
        // Any sex value other than 0 or 1 leaves the age badge background unchanged.
        switch (feelDetailResponse.getSex()) {
            case 0:
                //男
                tvUserAge.setBackgroundResource(R.drawable.bg_tv_age_male);
                break;
            case 1:
                //女
                tvUserAge.setBackgroundResource(R.drawable.bg_tv_age_female);
                break;
        }
        tvUserAge.setText(DateUtil.getAge(DateUtil.stringToDate(feelDetailResponse.getBirthDate())));
        if (!TextUtils.isEmpty(feelDetailResponse.getCreateTime())) {
            // Shows only month and day in MM-dd form.
            String mdDate = DateUtil.dateToString(DateUtil.stringToDate(feelDetailResponse.getCreateTime()), "MM-dd");
            tv_date.setText(mdDate);
        }
        if (!TextUtils.isEmpty(feelDetailResponse.getContent())) {
            tv_content.setText(feelDetailResponse.getContent());
        }

        String images = feelDetailResponse.getImages();
        if (!TextUtils.isEmpty(images)) {
            // Images are a comma-separated string, and empty pieces are skipped. For example,
            // "a.jpg,,b.jpg" yields two grid items.
            String s1[] = images.split(",");
            List<BackgroundImage> backgroundImages = new ArrayList<>();
            BackgroundImage backgroundImage;
            for (String imageUrl : s1) {
                if (!TextUtils.isEmpty(imageUrl)) {
                    backgroundImage = new BackgroundImage();
                    backgroundImage.setBgImgUrl(imageUrl);
                    backgroundImages.add(backgroundImage);
                }
            }
            NineGridViewAdapter nineGridViewAdapter = new NineGridViewAdapter(this, backgroundImages) {
                @Override
                protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<BackgroundImage> backgroundImageList) {
                    // Opens the full-screen viewer at the tapped image's index within the whole
                    // list.
                    ImageShowActivity.start(SocialDetailActivity.this, backgroundImageList, index);
                }
            };
            nineGridView.setAdapter(nineGridViewAdapter);
        }
        tv_comment.setText(String.valueOf(feelDetailResponse.getCommentNum()));
        initLike();
    }

    /**
     * A like flag of 1 shows the filled icon. The view stays clickable, with grey text, only when
     * the flag is 0. Any other value shows the outline icon but is disabled, with purple text.
     */
    private void initLike() {
        tv_like.setText(String.valueOf(feelDetailResponse.getLikeNum()));
        int resLikeId;
        if (feelDetailResponse.getLike() == 1) {
            resLikeId = R.drawable.icon_liked_small;
        } else {
            resLikeId = R.drawable.icon_like_small;
        }
        tv_like.setCompoundDrawablesWithIntrinsicBounds(resLikeId, 0, 0, 0);
        tv_like.setEnabled(feelDetailResponse.getLike() == 0);
        tv_like.setTextColor(Color.parseColor(feelDetailResponse.getLike() == 0 ? "#6A6A6A" : "#763CF8"));
    }

    @Override
    public void onFeelCommentListSuc(List<FeelCommentsResponse> list) {
        // A null or empty page leaves the current list as it is.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (page == 1) {
            socialCommentAdapter.setNewInstance(list);
        } else {
            socialCommentAdapter.addData(list);
        }
    }

    @Override
    public void onFeelCommentSuc() {
        if (feelDetailResponse != null) {
            // Bumps the shown count locally, for example from 5 to 6, without refetching the post.
            feelDetailResponse.setCommentNum(feelDetailResponse.getCommentNum() + 1);
            tv_comment.setText(String.valueOf(feelDetailResponse.getCommentNum()));
        }
        // Clearing the box fires the text watcher, which disables Send again.
        etInput.setText("");
        KeyboardUtil.hideKeyboard(this);
    }

    @Override
    public void onFeelLikeSuc() {
        if (feelDetailResponse == null) {
            return;
        }
        // Raises the count by one and sets the flag to 1, so initLike shows the liked state and
        // disables the view.
        feelDetailResponse.setLikeNum(feelDetailResponse.getLikeNum() + 1);
        feelDetailResponse.setLike(1);
        initLike();
    }

    @Override
    public void onFeelDelSuc() {
        showMessage("删除成功");
        killMyself();
        // The delete event is posted only for the user's own post opened with the full object. It
        // carries the string "on_social_delete" under the tag "on_public_social".
        if (own && getIntent().hasExtra("feel_detail")) {
            EventBus.getDefault().post("on_social_delete", "on_public_social");
        }
    }

    /**
     * Opens the screen with the post already loaded, so no detail request is made.
     */
    public static void start(Context context, FeelDetailResponse feelDetailResponse, boolean own) {
        Intent intent = new Intent(context, SocialDetailActivity.class);
        intent.putExtra("feel_detail", (Parcelable) feelDetailResponse);
        intent.putExtra("own", own);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Opens the screen by id only; the post is fetched through the presenter.
     */
    public static void start(Context context, int feelId, boolean own) {
        Intent intent = new Intent(context, SocialDetailActivity.class);
        intent.putExtra("feel_id", feelId);
        intent.putExtra("own", own);
        ArmsUtils.startActivity(intent);
    }
}
