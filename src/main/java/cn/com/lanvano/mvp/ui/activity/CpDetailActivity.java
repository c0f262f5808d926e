/*
 * Shows one CP pairing and lets users act on it. initData reads cpId from the intent and asks the
 * presenter for details. The presenter answers through showCpDetail, which caches the bean and
 * fills the views. It picks an owner layout with edit, cancel and lock controls or a visitor
 * layout with a like icon. Clicks and the lock switch go to the presenter, and results return
 * through showCpLockResult, showEditCpNameResult and onPraiseSuc. The cached cpIndexBean is shared
 * state: like clicks do nothing until it is set, and onPraiseSuc updates its praise status and
 * count in place.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerCpDetailComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.CpDetailContract;
import cn.com.lanvano.mvp.model.bean.cp.response.CpIndexBean;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.presenter.CpDetailPresenter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.dialog.CommonDialogFragment;
import cn.com.lanvano.mvp.ui.dialog.InputDialog;
import cn.com.lanvano.mvp.ui.widget.DiscussionAvartarView;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

/**
 * CP首页
 */
public class CpDetailActivity extends BaseSupportActivity<CpDetailPresenter> implements CpDetailContract.View {

    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.dav_cp)
    DiscussionAvartarView cpDavImageView;  //CP头像

    @BindView(R.id.sv_show_cp)
    Switch svCpLock;  //锁定CP

    @BindView(R.id.tv_opt_cancel_cp)
    TextView tvCancelCp;  //CP申请解除关系

    @BindView(R.id.tv_cp_detail_name)
    TextView tv_cp_detail_name;  //CP名称

    @BindView(R.id.tv_cp_name)
    TextView tv_cp_name;  //CP名称

    @BindView(R.id.tv_cpTime)
    TextView tv_cpTime;  //在一起时间

    @BindView(R.id.tv_intiTime)
    TextView tv_intiTime;  //发起时间

    @BindView(R.id.tv_title_cp_edit)
    TextView tvTitleCpEdit;  //管理CP按钮

    @BindView(R.id.ll_editCp)
    LinearLayout ll_editCp;  //管理CP页面

    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;  //赞的数量

    @BindView(R.id.img_like)
    ImageView imgLike;  //赞的icon

    /**
     * Read from the "cpId" extra in initData, -1 when absent, and passed unchanged to every
     * presenter request.
     */
    private int cpId;  //CP组合ID
    /**
     * Null until showCpDetail receives a non-null bean; the like branch of onClick checks it, and
     * onPraiseSuc changes it in place.
     */
    private CpIndexBean cpIndexBean;  //CP组合信息

    private void setStatusBar() {
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
    }

    /**
     * cpRemove is sent only from the sure button; dismissing the dialog sends nothing.
     */
    private void showConfirmDialog() {
        CommonDialogFragment.showDialog(this,
                "确定申请解除CP关系吗?", "若对方72小时为回应将自动解除")
                .setSurelStr("确定解除")
                .setSureClickListener(view -> mPresenter.cpRemove(cpId));
    }

    /**
     * 修改CP名称
     */
    private void showUpdateCpName() {
        InputDialog.showDialog(this, "温馨提示", "请输入CP名称")
                .setCallback(cp_name -> {
                    // TextUtils.isEmpty rejects both null and "" so an empty name never reaches
                    // the presenter.
                    if (!TextUtils.isEmpty(cp_name)) {
                        mPresenter.editCpName(cpId, cp_name);
                    } else {
                        showMessage("名称不可为空");
                    }
                });
    }

    /**
     * 开始Cp详情界面
     */
    public static void start(Context context ,int cpId) {
        // The extra key must match the "cpId" key read in initData.
        Intent intent = new Intent(context, CpDetailActivity.class);
        intent.putExtra("cpId", cpId);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        setTitle("CP组合首页");
        // A missing extra gives -1, which is still sent to getCpDetail.
        cpId = getIntent().getIntExtra("cpId", -1);
        mPresenter.getCpDetail(cpId);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cp_detail;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCpDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_opt_cancel_cp, R.id.btn_edit_cp_name, R.id.ll_like})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_like:  //点赞
                // Ignored until details have loaded, because the toggle below needs the cached
                // praise status.
                if (cpIndexBean == null) {
                    return;
                }

                UserInfo user = UserCache.getUserInfo();

                // Either member of the pair clicking like is ignored, matching the hidden like
                // icon in showCpDetail.
                if (cpIndexBean.getPromoter().intValue() == user.getId()
                        || cpIndexBean.getRespondent().intValue() == user.getId()) {
                    return;
                }

                // Requests the opposite state: cached status 0 sends 1 (like); any other value,
                // e.g. 1, sends 0 (unlike).
                mPresenter.getCpPraise(cpId, cpIndexBean.getPraiseStatus() == 0 ? 1 : 0);
                break;
            case R.id.btn_edit_cp_name:  //修改CP名称
                showUpdateCpName();
                break;
            case R.id.tv_opt_cancel_cp:  //CP申请解除关系
                showConfirmDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showCpDetail(CpIndexBean bean) {
        // A null bean only shows a toast; the views and any earlier cached bean stay as they were.
        if (null == bean) {
            showMessage("获取CP详情失败");
            return;
        }

        this.cpIndexBean = bean;

        //自己的CP组合
        UserInfo user = UserCache.getUserInfo();

        // If the current user is the promoter or the respondent, the owner controls show;
        // otherwise the edit title, panel and cancel button hide and the like icon shows its
        // current state.
        if (bean.getPromoter() == user.getId() || bean.getRespondent().intValue() == user.getId()) {
            ll_editCp.setVisibility(View.VISIBLE);
            imgLike.setVisibility(View.GONE);
        } else {
            tvTitleCpEdit.setVisibility(View.GONE);
            ll_editCp.setVisibility(View.GONE);
            tvCancelCp.setVisibility(View.GONE);
            imgLike.setVisibility(View.VISIBLE);
            if (1 == bean.getPraiseStatus()) {
                imgLike.setImageResource(R.drawable.icon_liked);
            } else {
                imgLike.setImageResource(R.drawable.icon_like_defult);
            }
        }

        tv_cp_detail_name.setText(bean.getCpName());
        tv_cp_name.setText(bean.getCpName());
        tv_cpTime.setText(bean.getCpTime());
        tv_intiTime.setText(bean.getIntiTime());
        tvLikeNum.setText(String.valueOf(bean.getPraiseCount()));
        // Checked when openStatus is non-zero: 0 gives unchecked, 1 or 2 gives checked.
        svCpLock.setChecked(bean.getOpenStatus() == 0 ? false : true);
        // A click listener rather than a checked-change listener, so setChecked here and in
        // showCpLockResult sends no request; by the time it runs the switch has already toggled,
        // so isChecked() is the newly chosen state.
        svCpLock.setOnClickListener(v -> mPresenter.attemptChangeCpLockState(cpId, svCpLock.isChecked()));

        // Order matters: index 0 is the promoter's icon and index 1 the respondent's, matching the
        // position check in the listener below.
        ArrayList<String> images = new ArrayList<>(); //多图
        images.add(bean.getPromoterIco());
        images.add(bean.getRespondentIco());
        cpDavImageView.initDatas(images);
        cpDavImageView.setDiscussionAvatarClickListener((view, position) -> {
            // Position 0 opens the promoter's home page; any other position opens the
            // respondent's.
            if (position == 0) {
                //跳转到个人主页
                UserHomePageActivity.start(this, String.valueOf(bean.getPromoter()));
            } else {
                UserHomePageActivity.start(this, String.valueOf(bean.getRespondent()));
            }
        });
    }

    @Override
    public void showCpLockResult(boolean success, boolean isLocked) {
        // Resets the switch to the state reported back, so a failed change undoes the user's
        // toggle.
        svCpLock.setChecked(isLocked);  //更新锁定状态无论成功与否
        if (!success) {  //设置失败
            return;
        }

        // The result dialog appears only when the change succeeded.
        CommonDialogFragment.showDialog(this)
                .setContent(isLocked ? "CP页已解锁" : "CP页已上锁").setSurelStr("知道了");
    }

    @Override
    public void showEditCpNameResult(String cpName) {
        showMessage("修改成功");
        // Both name views show the new name, since the title name and the card name are separate
        // TextViews.
        tv_cp_detail_name.setText(cpName);
        tv_cp_name.setText(cpName);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    /**
     * 点赞成功
     */
    @Override
    public void onPraiseSuc(int status) {
        //点赞或者取消点赞成功
        if (status == 0) {  //取消点赞
            cpIndexBean.setPraiseStatus(0);
            showMessage("取消点赞");
            // The count never goes below zero: with a cached count of 0, unliking leaves it at 0.
            if (cpIndexBean.getPraiseCount() > 0) {
                cpIndexBean.setPraiseCount(cpIndexBean.getPraiseCount() - 1);
            }
            imgLike.setImageResource(R.drawable.icon_like_defult);
        } else { //点赞
            cpIndexBean.setPraiseStatus(1);
            showMessage("点赞成功");
            // Likes are counted locally, e.g. 5 becomes 6, without reloading the details.
            cpIndexBean.setPraiseCount(cpIndexBean.getPraiseCount() + 1);
            imgLike.setImageResource(R.drawable.icon_liked);
        }
        // The text comes from the cached bean in both branches, so view and cache stay in step.
        tvLikeNum.setText(String.valueOf(cpIndexBean.getPraiseCount()));

    }
}
