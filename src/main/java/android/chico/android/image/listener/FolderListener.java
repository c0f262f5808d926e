/*
 * Callback a folder list fires with the tapped folder and its position.
 */
package android.chico.android.image.listener;

import android.chico.android.image.entity.FoldEntity;

public interface FolderListener {
    void onItemClick(FoldEntity folder, int position);
}
