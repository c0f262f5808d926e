/*
 * Binds a list of Music items to rows that show each item's title and album, and reports taps on
 * the delete_music view as child clicks.
 */
package cn.com.lanvano.mvp.ui.adapter;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.music.Music;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MusicListAdapter extends BaseQuickAdapter<Music, BaseViewHolder> {

    public MusicListAdapter(List<Music> data) {
        super(R.layout.item_music_list, data);
        addChildClickViewIds(R.id.delete_music);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Music o) {
        baseViewHolder.setText(R.id.title, o.getTitle());
        baseViewHolder.setText(R.id.album, o.getAlbum());
    }
}
