/*
 * Shows one row per folder entity in a RecyclerView: a cover that Glide loads from the folder's
 * first image file, the folder name and a formatted image count. Tapping a row passes that folder
 * and its position to the listener, if one is set. The list given to the constructor is kept by
 * reference, so the owner must call a notify method after changing it.
 */
package android.chico.android.image.view.adapter;

import android.chico.android.image.R;
import android.chico.android.image.entity.FoldEntity;
import android.chico.android.image.listener.FolderListener;
import android.chico.android.image.util.ImageOptions;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {

    private Context context;
    private List<FoldEntity> folders;
    private FolderListener listener;

    public FolderAdapter(Context context, List<FoldEntity> folders) {
        this.context = context;
        this.folders = folders;
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, final int position) {
        // Final so the click listener below reports this folder; the position reported is the one
        // at bind time.
        final FoldEntity folder = folders.get(position);
        com.bumptech.glide.Glide.with(context)
                .load(new File(folder.getFirstImagePath()))
                .apply(ImageOptions.options())
                .into(holder.cover);
        holder.name.setText(folder.getName());
        // The string resource is used as a format pattern with the image count as its only
        // argument.
        holder.count.setText(String.format(context.getString(R.string.chico_num_postfix), folder.getImageCount()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks that happen before setListener is called are ignored.
                if (listener == null) return;
                listener.onItemClick(folder, position);
            }
        });
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView can add the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.chico_item_folder, parent, false);
        return new FolderViewHolder(view);
    }

    public void setListener(FolderListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    class FolderViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        private ImageView cover;
        private TextView count;
        private TextView name;

        public FolderViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            cover = (ImageView) itemView.findViewById(R.id.chico_first_image);
            name = (TextView) itemView.findViewById(R.id.chico_folder_name);
            count = (TextView) itemView.findViewById(R.id.chico_image_num);
        }
    }

}
