/*
 * Connects a ShopHelpAdpater row holder to the image view and the two text views in its row
 * layout, and clears those fields again on unbind. The constructor looks up each view by id and
 * expected type and fails if one is missing. unbind can succeed only once, because a second call
 * finds target null and throws.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class PdServiceDialogFragment$ShopHelpAdpater$MyViewHolder_ViewBinding implements Unbinder {
	private PdServiceDialogFragment.ShopHelpAdpater.MyViewHolder target;

	@UiThread
	public PdServiceDialogFragment$ShopHelpAdpater$MyViewHolder_ViewBinding(PdServiceDialogFragment.ShopHelpAdpater.MyViewHolder target, View source) {
		this.target = target;

		target.imagePdservice = Utils.findRequiredViewAsType(source, R.id.image_pdservice, "field 'imagePdservice'", ImageView.class);
		target.tvPdserviceName = Utils.findRequiredViewAsType(source, R.id.tv_pdservice_name, "field 'tvPdserviceName'", TextView.class);
		target.tvPdserviceInfo = Utils.findRequiredViewAsType(source, R.id.tv_pdservice_info, "field 'tvPdserviceInfo'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PdServiceDialogFragment.ShopHelpAdpater.MyViewHolder target = this.target;
		// Nulling target before the fields are cleared is what makes a repeated call stop here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imagePdservice = null;
		target.tvPdserviceName = null;
		target.tvPdserviceInfo = null;
	}
}
