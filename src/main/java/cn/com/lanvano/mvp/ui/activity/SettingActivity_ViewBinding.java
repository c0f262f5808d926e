/*
 * Connects SettingActivity's layout to its fields and routes the views' events to the activity,
 * using ButterKnife's Utils lookups. The two-argument constructor resolves each required view
 * under the given root and assigns the three view fields on the target. It attaches a
 * checked-change listener to the global switch and debounced click listeners to six more views,
 * keeping a private reference to every view that received a listener. unbind reverses this: it
 * nulls the target's fields, detaches each listener through the kept references and drops them,
 * and it works only once.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null value is how unbind detects that the bindings
   * were already cleared.
   */
  private SettingActivity target;

  /**
   * These view references exist only so unbind can remove the listeners; the target's own fields
   * for the same views are cleared separately.
   */
  private View viewSvGlobal;

  private View viewLlCache;

  private View viewLlIndulge;

  private View viewLlReport;

  private View viewLlBlackList;

  private View viewTvLoginOut;

  private View viewLlAboutUs;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups in the other constructor fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, and the description names both uses so
    // that a lookup failure points at each of them.
    view = Utils.findRequiredView(source, R.id.sv_global, "field 'globalSwitch' and method 'onCheckedChanged'");
    target.globalSwitch = Utils.castView(view, R.id.sv_global, "field 'globalSwitch'", Switch.class);
    viewSvGlobal = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    // cpSwitch and cacheText are field bindings only, so no private reference is kept for them.
    target.cpSwitch = Utils.findRequiredViewAsType(source, R.id.sv_cp, "field 'cpSwitch'", Switch.class);
    target.cacheText = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'cacheText'", TextView.class);
    // All six click targets below call the same target.onClick, which has to tell them apart by
    // view id. DebouncingOnClickListener forwards each accepted click through doClick and filters
    // out rapid repeats.
    view = Utils.findRequiredView(source, R.id.ll_cache, "method 'onClick'");
    viewLlCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_indulge, "method 'onClick'");
    viewLlIndulge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'onClick'");
    viewLlReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blackList, "method 'onClick'");
    viewLlBlackList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onClick'");
    viewTvLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onClick'");
    viewLlAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of clearing again. The target is copied to a local first so
    // that the field can be nulled before the views are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.globalSwitch = null;
    target.cpSwitch = null;
    target.cacheText = null;

    ((CompoundButton) viewSvGlobal).setOnCheckedChangeListener(null);
    viewSvGlobal = null;
    // Each listener is removed before its reference is dropped, so the views no longer hold
    // anonymous listeners that capture the activity.
    viewLlCache.setOnClickListener(null);
    viewLlCache = null;
    viewLlIndulge.setOnClickListener(null);
    viewLlIndulge = null;
    viewLlReport.setOnClickListener(null);
    viewLlReport = null;
    viewLlBlackList.setOnClickListener(null);
    viewLlBlackList = null;
    viewTvLoginOut.setOnClickListener(null);
    viewTvLoginOut = null;
    viewLlAboutUs.setOnClickListener(null);
    viewLlAboutUs = null;
  }
}
