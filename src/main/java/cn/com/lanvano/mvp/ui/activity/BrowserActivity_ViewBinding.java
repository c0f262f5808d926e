/*
 * Looks up the activity's toolbar, web view and progress bar by id and assigns them to its fields,
 * and clears all three fields on unbind. The one-argument constructor searches under the window's
 * decor view; a lookup fails if a required view is missing from the layout.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.progressbar.BGAProgressBar;
import cn.com.lanvano.R;
import cn.com.lanvano.mvp.ui.widget.AdvancedWebView;

public class BrowserActivity_ViewBinding implements Unbinder {
  private BrowserActivity target;

  public BrowserActivity_ViewBinding(BrowserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrowserActivity_ViewBinding(BrowserActivity target, View source) {
    this.target = target;

    target.rl_toobar = Utils.findRequiredViewAsType(source, R.id.rl_toobar, "field 'rl_toobar'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", AdvancedWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", BGAProgressBar.class);
  }

  @Override
  public void unbind() {
    BrowserActivity target = this.target;
    // unbind may run only once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_toobar = null;
    target.mWebView = null;
    target.progressBar = null;
  }
}
