/*
 * Shows one category of dress-up goods in a three-column grid and broadcasts the item the user
 * checks. initData reads the category from the arguments, builds the adapter with an empty-state
 * view and asks the presenter for that category's list. setDressUp then puts the result into the
 * adapter. When a goods button becomes checked, onItemCheckedListener posts its Goods on the
 * default EventBus under the tag "on_shop_check_dress_up", so subscribers to that tag see the
 * selection.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerShopCarsComponent;
import cn.com.lanvano.mvp.contract.ShopCarsContract;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.presenter.ShopCarsPresenter;
import cn.com.lanvano.mvp.ui.adapter.DressUpAdapter;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ShopCarsFragment extends BaseFragment<ShopCarsPresenter> implements ShopCarsContract.View, DressUpAdapter.OnCheckedListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private DressUpAdapter dressUpAdapter;
    /**
     * The default of 2 is replaced by the argument in initData before any request is made.
     */
    private int category = 2;

    public static ShopCarsFragment newInstance(int category) {
        ShopCarsFragment fragment = new ShopCarsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() is null unless the fragment came from newInstance.
        category = getArguments().getInt("category");
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        dressUpAdapter = new DressUpAdapter(null);
        // Inflated without a parent; the adapter shows it while its data is empty, such as after
        // an empty goods list.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_data, null);
        ImageView imgEmpty = view.findViewById(R.id.img_empty);
        imgEmpty.setImageResource(R.drawable.default_empty_data_2);
        dressUpAdapter.setEmptyView(view);
        recyclerView.setAdapter(dressUpAdapter);
        dressUpAdapter.setOnCheckedListener(this);

        // The result arrives in setDressUp.
        mPresenter.getDressUpList(category);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_cars, container, false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        ShopCarsContract.View.super.killMyself();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerShopCarsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setDressUp(int category, List<Goods> goods) {
        dressUpAdapter.setNewInstance(goods);
    }

    @Override
    public void onItemCheckedListener(CompoundButton buttonView) {
        if (buttonView.isChecked()) {
            Goods goods = (Goods) buttonView.getTag();
            EventBus.getDefault().post(goods, "on_shop_check_dress_up");
        }
    }
}
