/*
 * Drives a media grid in a RecyclerView that can start with a camera tile at adapter position 0.
 * When that tile is shown, each media index is the adapter position minus one. The adapter keeps
 * the displayed media list and a separate selected list, matches the two by file path rather than
 * by object, and reports selection changes and taps through an ItemCallback. Selection is capped
 * at maxCount, and a Snackbar appears when the cap is reached. Whether a tap toggles selection or
 * opens the item depends on the select mode and on whether a separate check button is used.
 */
package android.chico.android.image.view.adapter;

import android.chico.android.image.R;
import android.chico.android.image.entity.MediaEntity;
import android.chico.android.image.listener.ItemCallback;
import android.chico.android.image.util.ImageOptions;
import android.chico.android.image.util.MimeType;
import android.chico.android.image.util.SelectMode;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ItemCallback listener;
    private List<MediaEntity> media = new ArrayList<>();
    private List<MediaEntity> selected = new ArrayList<>();

    private MimeType mimeType;
    private SelectMode selectMode;
    private int maxCount;
    private boolean showCamera;
    private boolean checkable;
    private Context context;

    public MediaAdapter(Context context, MimeType mimeType, int maxCount, SelectMode selectMode, boolean showCamera, boolean checkable) {
        this.context = context;
        this.mimeType = mimeType;
        this.selectMode = selectMode;
        this.maxCount = maxCount;
        this.showCamera = showCamera;
        this.checkable = checkable;
    }

    /**
     * Reads the current state from the check view rather than from the list, so the view must
     * already have been set by setChecked during bind. Adding is refused at the cap: with maxCount
     * 3 and 3 selected, tapping an unchecked item shows the Snackbar and changes nothing, while
     * tapping a checked item still removes it. Removal looks the entity up by path through
     * indexOfSelected.
     */
    private void toggleSelection(PictureViewHolder holder, MediaEntity entity) {
        boolean selected1 = holder.check.isSelected();
        if (selected.size() >= maxCount && !selected1) {
            Snackbar.make(holder.itemView,
                    String.format(context.getString(R.string.chico_max_num), maxCount), Snackbar.LENGTH_SHORT).show();
            return;
        }
        if (selected1) {
            int index = indexOfSelected(entity);
            if (index >= 0) selected.remove(index);
        } else selected.add(entity);
        setChecked(holder, !selected1);
        // The listener receives the live selected list, not a copy.
        if (listener != null) listener.onSelectionChanged(selected);
    }

    private void bindCameraItem(CameraViewHolder holder) {
        // Any mime type other than IMAGE gets the video label and icon.
        holder.name.setText(mimeType == MimeType.IMAGE ? R.string.chico_take_photo : R.string.chico_record_video);
        holder.camera.setImageResource(mimeType == MimeType.IMAGE ? R.drawable.chico_ic_camera : R.drawable.chico_ic_videocam);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onCameraClick();
            }
        });
    }

    private void bindPictureItem(final PictureViewHolder holder, final int position) {
        // The video badge shows for any mime type other than IMAGE.
        holder.video.setVisibility(mimeType == MimeType.IMAGE ? View.GONE : View.VISIBLE);
        // the camera entry takes the first position when shown
        final MediaEntity entity = media.get(showCamera ? position - 1 : position);
        // The GIF badge depends on a case-sensitive suffix check, so a path ending in ".GIF" gets
        // no badge.
        holder.gif.setVisibility(entity.getPath().endsWith(".gif") ? View.VISIBLE : View.GONE);
        // The check mark appears only in non-single modes; in single mode a tap opens the item
        // instead.
        holder.check.setVisibility(selectMode != SelectMode.MODE_SINGLE ? View.VISIBLE : View.GONE);
        Glide.with(context)
                .asBitmap()
                .load(new File(entity.getPath()))
                .apply(ImageOptions.options())
                .thumbnail(0.5F)
                .into(holder.image);
        // The check state is set again on every bind because holders are recycled and may still
        // show another item's state.
        setChecked(holder, indexOfSelected(entity) >= 0);
        // When checkable, the check view toggles selection on its own and a tap on the tile opens
        // the item.
        if (checkable)
            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleSelection(holder, entity);
                }
            });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In a multi-select mode without a separate check button, tapping the tile toggles
                // it; in single mode, or when checkable, the tap opens the item.
                if (selectMode != SelectMode.MODE_SINGLE && !checkable)
                    toggleSelection(holder, entity);
                else {
                    if (listener == null) return;
                    // A non-empty path that no longer exists on disk gets a toast and is not
                    // passed on; an empty path skips this check.
                    if (!TextUtils.isEmpty(entity.getPath()) && !new File(entity.getPath()).exists()) {
                        Toast.makeText(context, "图片已损坏", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Reports the media index, not the adapter position: with the camera tile
                    // shown, adapter position 5 is media index 4.
                    listener.onItemClick(entity, showCamera ? position - 1 : position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the camera tile when it is shown.
        return showCamera ? media.size() + 1 : media.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 0x01 marks the camera tile and 0x02 every media tile; onCreateViewHolder and
        // onBindViewHolder branch on these same codes.
        return showCamera && position == 0 ? 0x01 : 0x02;
    }

    public List<MediaEntity> getMedia() {
        return media;
    }

    /**
     * Linear search by path, so two entities with equal paths count as the same selection; returns
     * -1 when the item is not selected.
     */
    public int indexOfSelected(MediaEntity item) {
        for (int i = 0; i < selected.size(); i++) {
            MediaEntity mediaEntity = selected.get(i);
            if (item.getPath().equals(mediaEntity.getPath()))
                return i;
        }
        return -1;
    }

    public List<MediaEntity> getSelected() {
        return selected;
    }

    /**
     * Besides the check state, tints the thumbnail with one of two overlay colours using SRC_ATOP,
     * so the tint covers only the image's drawn pixels.
     */
    public void setChecked(PictureViewHolder holder, boolean isSelected) {
        holder.check.setSelected(isSelected);
        holder.image.setColorFilter(
                context.getResources().getColor(isSelected ? R.color.image_overlay2 : R.color.image_overlay),
                PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Replaces the list reference and redraws all tiles. The selection is kept, so selected paths
     * show as checked if they appear in the new list.
     */
    public void setMedia(List<MediaEntity> media) {
        this.media = media;
        notifyDataSetChanged();
    }

    public void setListener(ItemCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 0x01:
                bindCameraItem((CameraViewHolder) holder);
                break;
            case 0x02:
                bindPictureItem((PictureViewHolder) holder, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType == 0x01 ? R.layout.chico_item_camera : R.layout.chico_item_picture, parent, false);
        return viewType == 0x01 ? new CameraViewHolder(v) : new PictureViewHolder(v);
    }

    /**
     * Uses the given list itself as the selection, redraws all tiles, then notifies the listener
     * so any UI that depends on the selection updates.
     */
    public void setSelected(List<MediaEntity> selected) {
        this.selected = selected;
        notifyDataSetChanged();
        if (listener != null) listener.onSelectionChanged(this.selected);
    }

    static class CameraViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        private TextView name;
        private ImageView camera;

        public CameraViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            name = (TextView) itemView.findViewById(R.id.chico_camera_name);
            camera = (ImageView) itemView.findViewById(R.id.chico_camera);
        }
    }

    static class PictureViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        private ImageView image;
        private ImageView check;
        private ImageView gif;
        private ImageView video;

        public PictureViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            image = (ImageView) itemView.findViewById(R.id.chico_picture);
            gif = (ImageView) itemView.findViewById(R.id.chico_iv_gif);
            check = (ImageView) itemView.findViewById(R.id.chico_check);
            video = (ImageView) itemView.findViewById(R.id.chico_iv_video);
        }
    }


}
