/*
 * Pages a caller-supplied list of ready-made views. Each page's key object is the view itself, so
 * instantiateItem adds and returns the same view that destroyItem later removes, and the match
 * check is identity.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ImageViewAdapter extends PagerAdapter {

    /**
     * The list is held by reference, so the page count follows its current size. A view must have
     * no parent when it is added.
     */
    private List<View> viewList;


    public ImageViewAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    //获得ViewPager页卡数
    @Override
    public int getCount() {
        return viewList.size();
    }

    //判断是否由对象生成界面
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    //销毁position位置的界面
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewList.get(position));
    }

    //初始化position位置的界面
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }


}
