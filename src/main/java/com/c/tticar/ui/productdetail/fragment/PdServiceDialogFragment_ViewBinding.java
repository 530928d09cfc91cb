/*
 * Connects a PdServiceDialogFragment to its list, height container, close button and title view in
 * the inflated layout, and clears those fields on unbind. Each lookup is by id and expected type,
 * and it fails when the view is absent. unbind clears target first, so a second call throws
 * instead of running again.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class PdServiceDialogFragment_ViewBinding implements Unbinder {
	private PdServiceDialogFragment target;

	@UiThread
	public PdServiceDialogFragment_ViewBinding(PdServiceDialogFragment target, View source) {
		this.target = target;

		// The message string names the field in the error raised when the view is missing or has
		// another type.
		target.recyShopSpecifications = Utils.findRequiredViewAsType(source, R.id.recy_shop_Specifications, "field 'recyShopSpecifications'", RecyclerView.class);
		target.linShopHeight = Utils.findRequiredViewAsType(source, R.id.lin_shopHeight, "field 'linShopHeight'", RelativeLayout.class);
		target.btnBreak = Utils.findRequiredViewAsType(source, R.id.btn_break, "field 'btnBreak'", TextView.class);
		target.textNameId = Utils.findRequiredViewAsType(source, R.id.text_name_id, "field 'textNameId'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PdServiceDialogFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyShopSpecifications = null;
		target.linShopHeight = null;
		target.btnBreak = null;
		target.textNameId = null;
	}
}
