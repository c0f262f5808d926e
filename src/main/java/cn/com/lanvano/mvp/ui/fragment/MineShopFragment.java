/*
 * Lists the user's owned items of one category in a three-column grid, and a tap sets the item as
 * the active one or clears it. The code gives categories 2 and 3 their own texts and cache
 * setters. initData builds the adapter with an empty view and asks the presenter for the list. The
 * presenter answers through setMineShop, which drops expired items, warns about expired items the
 * user had stored, and shows the rest. A successful set or cancel updates the user cache, posts an
 * EventBus event and reloads the list, so the shown isDefault flags come from a fresh fetch.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerMineShopComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.UserManage;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.mvp.contract.MineShopContract;
import cn.com.lanvano.mvp.model.bean.dress_up.response.MineShop;
import cn.com.lanvano.mvp.presenter.MineShopPresenter;
import cn.com.lanvano.mvp.ui.adapter.MyShopAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportFragment;
import cn.com.lanvano.mvp.ui.dialog.CommonDialogFragment;
import cn.com.lanvano.utils.ToastCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;

public class MineShopFragment extends BaseSupportFragment<MineShopPresenter> implements MineShopContract.View, OnItemClickListener {

    /**
     * Overwritten in initData from the arguments. In checkInvalid any value other than 2 selects
     * the headwear set.
     */
    private int category = 2;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private MyShopAdapter myShopAdapter;

    /**
     * This is the only place that sets the category argument, and initData reads it back from
     * getArguments(), so the fragment must be created here.
     */
    public static MineShopFragment newInstance(int category) {
        MineShopFragment fragment = new MineShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_shop, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to 0 when the key is missing, which matches neither branch below, so the
        // empty view keeps the layout's own text.
        category = getArguments().getInt("category", 0);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_data, null);
        ImageView imgEmpty = emptyView.findViewById(R.id.img_empty);
        imgEmpty.setImageResource(R.drawable.default_empty_data_2);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_text);
        if (category == 2) {
            tvEmpty.setText("亲爱的用户，您还没有座驾哦～");
        } else if (category == 3) {
            tvEmpty.setText("亲爱的用户，您还没有头饰哦～");
        }
        myShopAdapter = new MyShopAdapter(null);
        myShopAdapter.setEmptyView(emptyView);
        // The data is requested before the adapter is attached. The result arrives through
        // setMineShop, which replaces the adapter's list.
        mPresenter.getMyEffect(category);
        recyclerView.setAdapter(myShopAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        // Each item takes one of three columns, except the view type below, which fills all three.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = myShopAdapter.getItemViewType(position);
                // this view type takes the whole row
                if (viewType == 268436821) {
                    return 3;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        myShopAdapter.setOnItemClickListener(this);
    }


    /**
     * A tap toggles the item: a default item is cancelled and any other item becomes the default.
     * The outcome comes back through setDefaultEffectSuccess or cancelDefaultEffectSuccess.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        MineShop mineShop = (MineShop) adapter.getData().get(position);
        if (mineShop == null) return;
        if (mineShop.isDefault) {
            mPresenter.cancelDefaultEffect(mineShop);
        } else {
            mPresenter.setDefaultEffect(mineShop);
        }
    }

    /**
     * Removes expired entries (expireStatus 1) from the passed list itself and collects their
     * goodName values, so the adapter gets only unexpired items. A null list is passed to the
     * adapter unchanged.
     */
    @Override
    public void setMineShop(List<MineShop> data) {
        List<String> invalidList = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            Iterator<MineShop> iterator = data.iterator();
            while (iterator.hasNext()) {
                MineShop mineShop = iterator.next();
                if (mineShop.expireStatus == 1) {
                    invalidList.add(mineShop.goodName);
                    iterator.remove();
                }
            }
        }
        checkInvalid(invalidList);
        myShopAdapter.setNewInstance(data);
    }

    /**
     * Matches the expired names against the stored set for this category, removes each match,
     * writes the set back and lists the matches in one dialog. Example with category 2:
     * invalidList ["A","B"] and stored {"A","C"} give the tip "您的座驾A,已过期" with its trailing comma,
     * and {"C"} is stored. Nothing is written or shown when either collection is empty.
     */
    private void checkInvalid(List<String> invalidList) {
        Set<String> goodIds = category == 2 ? UserManage.getMineDriveList() : UserManage.getMineHeadwearList();
        if (!goodIds.isEmpty() && invalidList != null && !invalidList.isEmpty()) {
            StringBuffer invalidBuff = new StringBuffer();
            for (String invalidId : invalidList) {
                if (goodIds.contains(invalidId)) {
                    invalidBuff.append(invalidId + ",");
                    goodIds.remove(invalidId);
                }
            }
            if (category == 2) {
                UserManage.setMineDriverList(goodIds);
            } else {
                UserManage.setMineHeadwearList(goodIds);
            }
            // The set is saved even when nothing matched, but the dialog appears only for at least
            // one match.
            if (invalidBuff.length() > 0) {
                String tip = category == 2 ? "您的座驾" + invalidBuff + "已过期" : "您的头饰" + invalidBuff + "已过期";
                CommonDialogFragment.showDialog(getActivity()).setContent(tip).setSingleStr("知道了");
            }
        }
    }

    /**
     * Category 2 stores androidAnime as the car effect. Category 3 stores it as headwear and also
     * pushes it to RoomManager. Other screens react through the EventBus tags.
     */
    @Override
    public void setDefaultEffectSuccess(MineShop mineShop) {
        showMessage("设置成功");
        if (category == 2) {
            UserCache.setEffectCarUrl(mineShop.androidAnime);
            EventBus.getDefault().post(mineShop, "on_set_effect_car");
        } else if (category == 3) {
            UserCache.setHeadwear(mineShop.androidAnime);
            RoomManager.getInstance().updateMicHearWear(mineShop.androidAnime);
            EventBus.getDefault().post(mineShop, "on_set_effect_head");
        }
        // Reloads so that the isDefault flags, which onItemClick relies on, match the server.
        mPresenter.getMyEffect(category);
    }

    /**
     * Mirrors setDefaultEffectSuccess: it clears the cached value with null and posts the tag
     * string as both payload and tag.
     */
    @Override
    public void cancelDefaultEffectSuccess(MineShop mineShop) {
        showMessage("取消设置成功");
        if (category == 2) {
            UserCache.setEffectCarUrl(null);
            EventBus.getDefault().post("cancel_set_effect_car", "cancel_set_effect_car");
        } else if (category == 3) {
            UserCache.setHeadwear(null);
            RoomManager.getInstance().updateMicHearWear(null);
            EventBus.getDefault().post("cancel_set_effect_head", "cancel_set_effect_head");
        }
        mPresenter.getMyEffect(category);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails here, before the toast is made.
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getActivity().getBaseContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        MineShopContract.View.super.killMyself();
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMineShopComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

}
