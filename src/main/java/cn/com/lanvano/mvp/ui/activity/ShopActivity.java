/*
 * Shows the dress-up shop: the current user's profile header above two pages of goods, with buying
 * and gifting of a selected item. initData reads the requested category from the intent, fills the
 * header from the cached user info, and builds a ViewPager2 with two ShopCarsFragment pages. The
 * tab strip, the pager and the category field are kept in step through each other's callbacks. A
 * selection arrives as the "on_shop_check_dress_up" event, which stores the goods, opens the
 * detail dialog and shows the price. Buying and gifting both need that selection: buying goes to
 * the presenter, gifting opens SelectGiveActivity.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.LevelManager;
import cn.com.lanvano.di.component.DaggerShopComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.UserManage;
import cn.com.lanvano.mvp.contract.ShopContract;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.model.bean.message.TabEntity;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.presenter.ShopPresenter;
import cn.com.lanvano.mvp.ui.adapter.ViewPager2Adapter;
import cn.com.lanvano.mvp.ui.dialog.ShopAnimDialog;
import cn.com.lanvano.mvp.ui.fragment.ShopCarsFragment;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;
import cn.com.lanvano.utils.DateUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ShopActivity extends BaseActivity<ShopPresenter> implements ShopContract.View {

  @BindView(R.id.avatar)
  ImageView avatar;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_gender)
  TextView tvGender;
  @BindView(R.id.level_icon)
  ImageView levelIcon;
  @BindView(R.id.level_icon_sub)
  TextView tvLevelSub;
  @BindView(R.id.common_tab_layout)
  CommonTabLayout tabLayout;
  @BindView(R.id.view_pager2)
  ViewPager2 viewPager2;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.btn_gave)
  Button btnGave;
  @BindView(R.id.btn_buy)
  Button btnBuy;

  /**
   * Holds 2 or 3, matching pager index 0 or 1. It is set from the intent, rewritten by
   * onPageSelected, and read by the selection prompts and by onGiveSuccess.
   */
  public int category = 2;  //2 座驾  3 头饰

  /**
   * Stays null until the selection event delivers goods; buy and gave refuse to act while it is
   * null.
   */
  private Goods checkedGoods;
  private String[] mTitles = {"座驾", "头饰"};
  private UserInfo userInfo;

  /**
   * Passes only the category extra; initData falls back to 2 when the extra is absent.
   */
  public static void start(Context context, int category) {
    Intent intent = new Intent(context, ShopActivity.class);
    intent.putExtra("category", category);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds the component with this activity as the view, then injects it, which sets mPresenter
    // through ShopActivity_MembersInjector.
    DaggerShopComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_shop;
  }

  private void setStatusBar() {
    com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, null);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setStatusBar();
    setTitle("装扮商城");
    // With no extra, category is 2 and the first page is shown. In initFragment any value other
    // than 2 selects page 1; for example 3 selects page 1, and onPageSelected then sets category
    // to 3.
    category = getIntent().getIntExtra("category", 2);
    userInfo = UserCache.getUserInfo();
    btnBuy.setVisibility(View.VISIBLE);
    showProfile();

    initFragment();

  }

  private void showProfile() {
    // The avatar URL is rewritten with rule "rule400" before the image is loaded as a circle.
    ImageLoad.loadImageCircle(this, ChangeImgUrlRule.chageUrlWithRule(userInfo.getIco(), "rule400"), avatar);
    if (!TextUtils.isEmpty(userInfo.getNickName())) {
      this.tvName.setText(userInfo.getNickName());
    }
    // Age text is set only for a non-empty birth date; otherwise the text from the layout remains.
    if(!TextUtils.isEmpty(userInfo.getBirthDate())){
      this.tvGender.setText(DateUtil.getAge(DateUtil.stringToDate(userInfo.getBirthDate())));
    }
    // Only sex 0 and sex 1 choose a background; any other value keeps the layout's background.
    switch (userInfo.getSex()) {
      case 0: {
        this.tvGender.setBackgroundResource(R.drawable.bg_tv_age_male);
        break;
      }
      case 1: {
        this.tvGender.setBackgroundResource(R.drawable.bg_tv_age_female);
        break;
      }
      default:
    }
    // Both the level icon and the sub-level text come from userLevelId through LevelManager.
    this.levelIcon.setImageResource(LevelManager.getIconByLevel(userInfo.getUserLevelId()));
    this.tvLevelSub.setText(LevelManager.getSubLevel(userInfo.getUserLevelId()));
  }

  private void initFragment() {
    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    for (int i = 0; i < mTitles.length; i++) {
      mTabEntities.add(new TabEntity(mTitles[i]));
    }
    List<Fragment> fragments = new ArrayList<>();
    // This order fixes the mapping of index 0 to category 2 and index 1 to category 3, which
    // onPageSelected and the final tab selection rely on.
    fragments.add(0, ShopCarsFragment.newInstance(2));
    fragments.add(1, ShopCarsFragment.newInstance(3));
    ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragments);
    viewPager2.setAdapter(adapter);
    // With two pages, a limit of 2 keeps both fragments alive when switching tabs.
    viewPager2.setOffscreenPageLimit(2);

    tabLayout.setTabData(mTabEntities);
    tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
      // Moving the pager triggers onPageSelected, and that is where category changes, so a tab tap
      // and a swipe update the state the same way.
      viewPager2.setCurrentItem(position);
      }

      @Override
      public void onTabReselect(int position) {

      }
    });
    viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
      @Override
      public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }

      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Syncs the tab strip for swipes and updates category; for example, reaching position 1
        // highlights tab 1 and sets category to 3.
        tabLayout.setCurrentTab(position);
        category = position == 0 ? 2 : 3;
      }
    });
    // The page callback is registered before this selection, so moving to page 1 runs
    // onPageSelected and category becomes 3. Staying on page 0 fires no change, and category stays
    // 2.
    tabLayout.setCurrentTab(category == 2 ? 0 : 1);
    viewPager2.setCurrentItem(category == 2 ? 0 : 1);
  }

  @Override
  public void showLoading() {
    ShopContract.View.super.showLoading();
  }

  @Override
  public void hideLoading() {
    ShopContract.View.super.hideLoading();
  }

  @Override
  public void showMessage(String message) {
    // A null message throws here before any toast is shown.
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
  public void onGiveSuccess(String data) {
    showMessage("购买成功");
    // category follows the selected page. Values other than 2 or 3 store
    // nothing.
    if (category == 2) {
      UserManage.setMineDriverList(data);
    } else if (category == 3) {
      UserManage.setMineHeadwearList(data);
    }
  }


  private void buy() {
    if (null == checkedGoods) {
      showMessage(category == 2 ? "请选择座驾" : "请选择头饰");
      return;
    }

    // The user id is sent as a string. checkedGoods is not cleared afterwards, so tapping again
    // sends the same goods again.
    mPresenter.buyDressUp(checkedGoods.id, checkedGoods.name, String.valueOf(userInfo.getId()));
  }

  private void gave() {
    if (null == checkedGoods) {
      showMessage(category == 2 ? "请选择座驾" : "请选择头饰");
      return;
    }
    // Only the goods id is passed; the recipient is chosen in SelectGiveActivity.
    Intent intent = new Intent(this, SelectGiveActivity.class);
    intent.putExtra("id", checkedGoods.id);
    ArmsUtils.startActivity(intent);
  }

  /**
   * 选中装扮回调
  */
  @Subscriber(tag = "on_shop_check_dress_up")
  public void onDressUpChecked(Goods goods) {
    // The value is stored before the null check, so a null event clears both the selection and the
    // price text.
    checkedGoods = goods;
    if (null != checkedGoods) {
      // The dialog's give and buy actions run the same gave and buy methods as the bottom buttons,
      // with the same null checks.
      ShopAnimDialog.showDialog(this, goods, 1).setOnGaveClick(view -> {
        gave();
      }).setOnBUyClick(view -> {
        buy();
      });
      // The price text is diamondPrice, then "/", then validDay, then the day suffix; for example
      // 100 and 30 produce "100/30" followed by the suffix.
      tvPrice.setText(goods.diamondPrice + "/" + goods.validDay + "天");

    } else {
      tvPrice.setText("");
    }
  }

  @OnClick({R.id.btn_buy, R.id.btn_gave, R.id.my_dress_up})
  public void onClick(View view) {
    // Any id not listed falls through to the empty default and does nothing.
    switch (view.getId()) {
      case R.id.my_dress_up: {
        ArmsUtils.startActivity(ShopMineActivity.class);
        break;
      }
      case R.id.btn_gave: {
        gave();
        break;
      }
      case R.id.btn_buy: {
        buy();
        break;
      }
      default:
    }
  }


}
