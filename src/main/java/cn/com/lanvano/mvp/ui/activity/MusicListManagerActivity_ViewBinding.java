/*
 * Looks up the music list screen's views in a given root, stores the title-right image and the
 * list on the activity, and routes clicks on the title-right image, the add-music image and the
 * add-music button to the activity's single onClick handler. The three clicked views are also held
 * here so unbind can detach their listeners and clear the activity's fields. unbind may run only
 * once.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class MusicListManagerActivity_ViewBinding implements Unbinder {
  private MusicListManagerActivity target;

  private View ivTitleRightView;

  private View imgAddMusicView;

  private View btnAddMusicView;

  /**
   * Uses the window's decor view as root, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public MusicListManagerActivity_ViewBinding(MusicListManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MusicListManagerActivity_ViewBinding(final MusicListManagerActivity target, View source) {
    this.target = target;

    View view;
    // The description text only feeds the error thrown when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onClick'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    ivTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_add_music, "method 'onClick'");
    imgAddMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_music, "method 'onClick'");
    btnAddMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MusicListManagerActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching cleared
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleRight = null;
    target.recyclerView = null;

    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
    imgAddMusicView.setOnClickListener(null);
    imgAddMusicView = null;
    btnAddMusicView.setOnClickListener(null);
    btnAddMusicView = null;
  }
}
