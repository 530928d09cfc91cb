/*
 * The one-argument constructor searches the activity's whole decor view, so it must run after the
 * content view is set. The two-argument constructor fills all eight fields in order, and any
 * lookup that fails stops binding at that field. unbind nulls the same fields and may run only
 * once per binding.
 */
package com.c.tticar.ui.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.TStatusView;

/**
 * Binds the web page screen's views (the shared title bar, the web view, its picture and status
 * view) from its whole window. Each required lookup throws if the id is missing or has another
 * type.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Binding from the decor view reaches both the shared title bar and the page body in one
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // The four top_ ids belong to the shared title bar, and the layout has to include it or
    // binding fails here.
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", TextView.class);
    target.topRelRight = Utils.findRequiredViewAsType(source, R.id.top_rel_right, "field 'topRelRight'", RelativeLayout.class);
    // The web view is stored as a field only. Loading and destroying it are left to the activity.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.linWebview = Utils.findRequiredViewAsType(source, R.id.lin_webview, "field 'linWebview'", LinearLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", TStatusView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A repeated unbind throws instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first leaves the binding holding no activity reference.
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.topRight = null;
    target.topRelRight = null;
    target.webView = null;
    target.linWebview = null;
    target.statusView = null;
    target.imageView = null;
  }
}
