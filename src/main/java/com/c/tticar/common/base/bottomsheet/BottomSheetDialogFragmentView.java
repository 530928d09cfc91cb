/*
 * Makes a dialog fragment show its content in a support-library BottomSheetDialog, built from the
 * fragment's context and its theme.
 */
package com.c.tticar.common.base.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatDialogFragment;

public class BottomSheetDialogFragmentView extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), getTheme());
    }
}
