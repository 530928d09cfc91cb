/*
 * Adds nothing of its own: each constructor passes straight to CircleImageView, so its look and
 * attributes are CircleImageView's.
 */
package com.c.tticar.common.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round head picture of the assistant's screens: a CircleImageView.
 */
public class RoundedImageView extends CircleImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
