/*
 * Fills a transport-description fragment's close button, web view and status view fields from its
 * view by id, and clears them again on unbind.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.TStatusView;

public class TransportDesFragment_ViewBinding implements Unbinder {
  private TransportDesFragment target;

  @UiThread
  public TransportDesFragment_ViewBinding(TransportDesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view lacks the id or the view found is not of the requested type;
    // the quoted string names the field in that error.
    target.btnBreak = Utils.findRequiredViewAsType(source, R.id.btn_break, "field 'btnBreak'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", TStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportDesFragment target = this.target;
    // A second unbind on the same binding fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBreak = null;
    target.webView = null;
    target.statusView = null;
  }
}
