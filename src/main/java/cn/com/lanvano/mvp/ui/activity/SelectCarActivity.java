/*
 * Lets the user choose an item from a grid and give it to another user. initData reads the
 * recipient uid and a type from the Intent and asks the presenter for that type's items, which
 * setDressUp puts in the grid. Checking an item records it in checkedGoods, shows its price and
 * opens ShopAnimDialog. The dialog's give action calls gave(), which sends the item's id and name
 * with uid to buyDressUp. onGiveSuccess shows a message and closes the screen.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerSelectCarComponent;
import cn.com.lanvano.mvp.contract.SelectCarContract;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.presenter.SelectCarPresenter;
import cn.com.lanvano.mvp.ui.adapter.DressUpAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.dialog.ShopAnimDialog;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class SelectCarActivity extends BaseSupportActivity<SelectCarPresenter> implements
        SelectCarContract.View, DressUpAdapter.OnCheckedListener {

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.btn_gave)
    Button btnGave;

    /**
     * Recipient id from the "uid" extra, passed unchanged to buyDressUp.
     */
    private String uid;

    private DressUpAdapter dressUpAdapter;

    /**
     * Read from the "type" extra with 2 as the default. It picks the title here and the prompt in
     * gave(), and it is sent to getDressUpList.
     */
    private int type;

    /**
     * The last checked item. Unchecking leaves it set, so gave() still uses it.
     */
    private Goods checkedGoods;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        uid = getIntent().getStringExtra("uid");
        type = getIntent().getIntExtra("type", 2);
        setTitle(type == 2 ? "赠送座驾" : "赠送头饰");
        // Only giving is offered on this screen, so the buy button is hidden and the give button
        // is styled as the main action.
        btnBuy.setVisibility(View.GONE);
        btnGave.setBackgroundResource(R.drawable.selector_btn_bg_login);
        btnGave.setTextColor(getResources().getColor(R.color.white));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        dressUpAdapter = new DressUpAdapter(null);
        // The adapter shows this while its list is empty, for example before setDressUp arrives or
        // when it delivers no items.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_data, null);
        ImageView imgEmpty = emptyView.findViewById(R.id.img_empty);
        imgEmpty.setImageResource(R.drawable.default_empty_data_2);
        dressUpAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(dressUpAdapter);
        dressUpAdapter.setOnCheckedListener(this);
        mPresenter.getDressUpList(type);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectCarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * page is not used; each call replaces the whole grid.
     */
    @Override
    public void setDressUp(int page, List<Goods> dressUps) {
        dressUpAdapter.setNewInstance(dressUps);
    }

    @Override
    public void onItemCheckedListener(CompoundButton buttonView) {
        // Only a box turning checked is handled; an uncheck changes neither checkedGoods nor the
        // price text.
        if (buttonView.isChecked()) {
            Goods goods = (Goods) buttonView.getTag();
            checkedGoods = goods;
            if (goods != null) {
                ShopAnimDialog.showDialog(this, goods, 2).setOnGaveClick(view -> gave());
                // A diamondPrice of 100 and a validDay of 30 give "100/30天".
                tvPrice.setText(goods.diamondPrice + "/" + goods.validDay + "天");
            } else {
                tvPrice.setText("");
            }
        }
    }

    @Override
    public void onGiveSuccess(String mesage) {
        // The passed message is not shown; a fixed text is used instead before the screen closes.
        showMessage("赠送成功");
        killMyself();
    }

    private void gave() {
        // Stops a give request when no item has been checked yet.
        if (checkedGoods == null) {
            showMessage(type == 2 ? "请选择座驾" : "请选择头饰");
            return;
        }
        mPresenter.buyDressUp(checkedGoods.id, checkedGoods.name, uid);
    }
}
