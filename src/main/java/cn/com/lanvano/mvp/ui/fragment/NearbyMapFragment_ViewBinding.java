/*
 * Binds a NearbyMapFragment's map view and location button from its layout. Button clicks are sent
 * to the fragment's onClick through a debouncing listener. unbind detaches that listener and
 * clears both fields, and it can run only once.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

import com.baidu.mapapi.map.MapView;

public class NearbyMapFragment_ViewBinding implements Unbinder {
  private NearbyMapFragment target;

  private View btnLocationView;

  public NearbyMapFragment_ViewBinding(final NearbyMapFragment target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_location, "field 'btnLocation' and method 'onClick'");
    target.btnLocation = Utils.castView(view, R.id.btn_location, "field 'btnLocation'", ImageView.class);
    // The button is also kept here so that unbind can remove its click listener after the
    // fragment's field is nulled.
    btnLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NearbyMapFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.btnLocation = null;

    btnLocationView.setOnClickListener(null);
    btnLocationView = null;
  }
}
