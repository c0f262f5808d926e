/*
 * Connects RegistMoreActivity to its layout. Six views are stored in the activity's fields. Seven
 * views, including tv_upload_head, img_calendar and img_drop_down which have no field, get
 * debouncing click listeners that forward to onClick. unbind is allowed once: it nulls the fields
 * and removes every listener.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class RegistMoreActivity_ViewBinding implements Unbinder {
  private RegistMoreActivity target;

  /**
   * Each of these fields holds a view with a listener, so unbind can remove it even when the
   * activity keeps no reference to that view.
   */
  private View birthdayClickView;

  private View sexClickView;

  private View headClickView;

  private View saveClickView;

  private View uploadHeadClickView;

  private View calendarClickView;

  private View dropDownClickView;

  public RegistMoreActivity_ViewBinding(RegistMoreActivity target) {
    // Searching from the decor view covers the whole window, so the layout must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RegistMoreActivity_ViewBinding(final RegistMoreActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_title_back, "field 'btnBack'", ImageView.class);
    target.editNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'editNickName'", EditText.class);
    // The description names both the field and the method, and it appears in the exception message
    // if the id is absent or the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.edit_birthday, "field 'editBirthday' and method 'onClick'");
    target.editBirthday = Utils.castView(view, R.id.edit_birthday, "field 'editBirthday'", EditText.class);
    birthdayClickView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_sex, "field 'editSex' and method 'onClick'");
    target.editSex = Utils.castView(view, R.id.edit_sex, "field 'editSex'", EditText.class);
    sexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_upload_head, "field 'imagHead' and method 'onClick'");
    target.imagHead = Utils.castView(view, R.id.img_upload_head, "field 'imagHead'", ImageView.class);
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views are click targets only. No activity field is set, so the listener is the
    // only thing attached here and later removed.
    view = Utils.findRequiredView(source, R.id.tv_upload_head, "method 'onClick'");
    uploadHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_calendar, "method 'onClick'");
    calendarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_drop_down, "method 'onClick'");
    dropDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegistMoreActivity target = this.target;
    // Clearing target before the rest makes any further unbind call throw instead of touching
    // views whose references are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.editNickName = null;
    target.editBirthday = null;
    target.editSex = null;
    target.imagHead = null;
    target.btnSave = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // target captured in each listener.
    birthdayClickView.setOnClickListener(null);
    birthdayClickView = null;
    sexClickView.setOnClickListener(null);
    sexClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    uploadHeadClickView.setOnClickListener(null);
    uploadHeadClickView = null;
    calendarClickView.setOnClickListener(null);
    calendarClickView = null;
    dropDownClickView.setOnClickListener(null);
    dropDownClickView = null;
  }
}
