/*
 * Binds the views of a RoomPresentDialog layout to that dialog's fields and forwards their click
 * and checked-change events to the dialog's onClick and onCheckedChanged. The constructor looks up
 * each required view under the given root and casts it to the field's type. It also keeps a
 * private reference to every view that received a listener. Later, unbind clears the dialog's
 * fields and detaches those listeners. The constructor must run after the layout is inflated, and
 * unbind may run only once, because a second call throws.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class RoomPresentDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value here marks the bindings as already
   * cleared.
   */
  private RoomPresentDialog target;

  /**
   * This field and the six like it hold the views that got a listener, so unbind can detach every
   * listener, including the three on views that have no field on the dialog.
   */
  private View view2131297457;

  private View view2131297475;

  private View view2131298252;

  private View view2131298258;

  private View view2131296683;

  private View view2131297178;

  private View view2131297150;

  public RoomPresentDialog_ViewBinding(final RoomPresentDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the described field if the id is missing from
    // the layout or the view has the wrong type. It never leaves a null field behind.
    target.imgUserHome = Utils.findRequiredViewAsType(source, R.id.iv_home_user, "field 'imgUserHome'", ImageView.class);
    target.roomLayout = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'roomLayout'", LinearLayout.class);
    // The view is looked up once and used both for the field and for the listener, so the field
    // and the listener always refer to the same instance.
    view = Utils.findRequiredView(source, R.id.all_mic, "field 'btnAllMic' and method 'onClick'");
    target.btnAllMic = Utils.castView(view, R.id.all_mic, "field 'btnAllMic'", Button.class);
    view2131297457 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.micRecylerView = Utils.findRequiredViewAsType(source, R.id.mic_list, "field 'micRecylerView'", RecyclerView.class);
    target.presentList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'presentList'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_package_count, "field 'tvCount'", TextView.class);
    target.diamondCount = Utils.findRequiredViewAsType(source, R.id.diamond_count, "field 'diamondCount'", TextView.class);
    target.goldCount = Utils.findRequiredViewAsType(source, R.id.gold_count, "field 'goldCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", Button.class);
    view2131297475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The indicators are kept as plain View, so they need no cast.
    target.viewIndicator1 = Utils.findRequiredView(source, R.id.view_indicator_1, "field 'viewIndicator1'");
    target.viewIndicator2 = Utils.findRequiredView(source, R.id.view_indicator_2, "field 'viewIndicator2'");
    target.rlSentTa = Utils.findRequiredViewAsType(source, R.id.rl_sent_ta, "field 'rlSentTa'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view2131298252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sent_ta, "field 'tvSentTa' and method 'onClick'");
    target.tvSentTa = Utils.castView(view, R.id.tv_sent_ta, "field 'tvSentTa'", TextView.class);
    view2131298258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no field, only a listener. The cast to CompoundButton throws if the layout
    // puts a non-checkable view under this id. Checked changes are not debounced.
    view = Utils.findRequiredView(source, R.id.send_present, "method 'onCheckedChanged'");
    view2131296683 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.present_package, "method 'onCheckedChanged'");
    view2131297178 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // This view also has no dialog field, so it is reached only through the listener and the
    // private reference.
    view = Utils.findRequiredView(source, R.id.recharge_diamond, "method 'onClick'");
    view2131297150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any cleanup, so a second call
    // finds null and throws instead of touching views again.
    RoomPresentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the dialog's hold on views that belong to a discarded layout.
    target.imgUserHome = null;
    target.roomLayout = null;
    target.btnAllMic = null;
    target.micRecylerView = null;
    target.presentList = null;
    target.tvCount = null;
    target.diamondCount = null;
    target.goldCount = null;
    target.btnClear = null;
    target.viewIndicator1 = null;
    target.viewIndicator2 = null;
    target.rlSentTa = null;
    target.tvSelect = null;
    target.tvSentTa = null;

    // Detaching listeners removes the anonymous classes that reference the dialog, so the views
    // stop pointing back at it.
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131297475.setOnClickListener(null);
    view2131297475 = null;
    view2131298252.setOnClickListener(null);
    view2131298252 = null;
    view2131298258.setOnClickListener(null);
    view2131298258 = null;
    ((CompoundButton) view2131296683).setOnCheckedChangeListener(null);
    view2131296683 = null;
    ((CompoundButton) view2131297178).setOnCheckedChangeListener(null);
    view2131297178 = null;
    view2131297150.setOnClickListener(null);
    view2131297150 = null;
  }
}
