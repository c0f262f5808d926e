/*
 * Callbacks for item taps, selection changes and taps on the camera entry.
 */
package android.chico.android.image.listener;

import java.util.List;

public interface ItemCallback<T> {
    void onItemClick(T item, int position);

    void onSelectionChanged(List<T> list);

    void onCameraClick();
}
