/*
 * Binds music search rows with title, album and a check box whose state mirrors the item's
 * isSelect flag. Taps on the box go to the child click listener.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.widget.CheckBox;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.music.Music;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SearchMusicAdapter extends BaseQuickAdapter<Music, BaseViewHolder> {

    public SearchMusicAdapter(List<Music> data) {
        super(R.layout.item_search_music, data);
        addChildClickViewIds(R.id.check_box);
    }

    @Override
    protected void convert(BaseViewHolder helper, Music item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.album, item.getAlbum());
        CheckBox checkBox = helper.getView(R.id.check_box);
        // The checked state is always reset from the model, so a recycled row never keeps another
        // song's selection.
        checkBox.setChecked(item.isSelect());
    }
}
