/*
 * Binds the three button fields of ChoosePhotoDialogFragment to views in the inflated layout and
 * clears them again on unbind.
 */
package com.c.tticar.ui.mine.balance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class ChoosePhotoDialogFragment_ViewBinding implements Unbinder {
    private ChoosePhotoDialogFragment target;

    @UiThread
    public ChoosePhotoDialogFragment_ViewBinding(ChoosePhotoDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view is not a TextView. The
        // quoted text names the field in that message.
        target.btnTackPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'btnTackPhoto'", TextView.class);
        target.btnChoose = Utils.findRequiredViewAsType(source, R.id.tv_photograph, "field 'btnChoose'", TextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'btnCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoosePhotoDialogFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws. The three fields are then
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnTackPhoto = null;
        target.btnChoose = null;
        target.btnCancel = null;
    }
}
