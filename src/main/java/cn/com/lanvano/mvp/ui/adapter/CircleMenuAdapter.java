/*
 * Supplies one ImageView per drawable resource id in the list given to the constructor.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

public class CircleMenuAdapter extends BaseAdapter {

    /**
     * 上下文环境
     */
    private Context mContext;

    /**
     * 菜单项列表数据
     */
    private List<Integer> mCircleMenuItems;

    /**
     * 构造方法
     *
     * @param context  上下文环境
     * @param circleMenuItems 菜单项列表
     */
    public CircleMenuAdapter(Context context, List<Integer> circleMenuItems) {
        mContext = context;
        mCircleMenuItems = circleMenuItems;
    }

    @Override
    public int getCount() {
        // The list must be non-null; it is held without copying, so later changes to it show on
        // the next query.
        return mCircleMenuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mCircleMenuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused; each call builds a new ImageView showing the resource id at
        // position.
        ImageView imageView = null;
        //初始化菜单图标
        imageView = new ImageView(mContext);
        imageView.setImageResource(mCircleMenuItems.get(position));
        return imageView;
    }

}
