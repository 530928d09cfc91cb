package com.c.tticar.common.views.money;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * An input for an amount of money: digits and one point, at most two digits after it. A leading
 * point becomes "0." and a leading zero is not followed by another digit. getValue gives the
 * amount (0 for an empty field).
 */
public class MoneyEditText extends AppCompatEditText {

    public MoneyEditText(Context context) {
        super(context);
        init();
    }

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.startsWith(".")) {
                    s.insert(0, "0");
                    return;
                }
                if (text.length() > 1 && text.startsWith("0") && text.charAt(1) != '.') {
                    s.delete(0, 1);
                    return;
                }
                int point = text.indexOf('.');
                if (point >= 0) {
                    int second = text.indexOf('.', point + 1);
                    if (second >= 0) {
                        s.delete(second, second + 1);
                        return;
                    }
                    if (text.length() - point - 1 > 2) {
                        s.delete(point + 3, text.length());
                    }
                }
            }
        });
    }

    /**
     * The amount typed, e.g. 12.5 for "12.5"; 0 when empty.
     */
    public float getValue() {
        String text = getText() == null ? "" : getText().toString().trim();
        if (TextUtils.isEmpty(text) || ".".equals(text)) {
            return 0f;
        }
        return Float.parseFloat(text);
    }
}
