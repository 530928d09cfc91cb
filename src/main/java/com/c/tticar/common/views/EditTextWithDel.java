/*
 * Shows a clear icon as the right compound drawable while the field is focused and holds text,
 * recomputing this after every text change and every focus change. A release over that icon
 * empties the field. The visibility rule lives only in showDelete, and onTouchEvent checks that
 * the icon is actually shown before testing where the tap landed.
 */
package com.c.tticar.common.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An EditText with a clear button at its right end, shown while it has focus and text; a tap on
 * the button empties the field.
 */
public class EditTextWithDel extends AppCompatEditText {

    private Drawable deleteDrawable;

    public EditTextWithDel(Context context) {
        super(context);
        init(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        deleteDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (deleteDrawable != null) {
            // The bounds must be set here because setCompoundDrawables draws a drawable at its own
            // bounds; the icon is a square of 1.2 times the text size in pixels.
            int size = (int) (getTextSize() * 1.2f);
            deleteDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDelete();
            }
        });
        // A view holds only one focus listener, so a later setOnFocusChangeListener call from
        // outside would replace this one, and the icon would then stop following focus.
        setOnFocusChangeListener((v, hasFocus) -> showDelete());
        showDelete();
    }

    private void showDelete() {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = isFocused() && length() > 0;
        // Only the right drawable is swapped; the left, top and bottom drawables are passed back
        // unchanged.
        setCompoundDrawables(drawables[0], drawables[1], show ? deleteDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && deleteDrawable != null
                && getCompoundDrawables()[2] == deleteDrawable) {
            // The hit area runs from the icon's left edge to the view's right edge, including the
            // right padding. With a width of 600, padding 20 and an icon of 48, any x from 532
            // clears the field.
            int left = getWidth() - getPaddingRight() - deleteDrawable.getBounds().width();
            if (event.getX() >= left) {
                // Setting empty text fires afterTextChanged, which hides the icon again.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
