/*
 * Builds its whole interface in code when constructed: a title row, a row of six bordered boxes
 * and a four-row keypad, all stacked in this vertical layout. Each key tap goes to onKey, which
 * edits the shared password buffer, redraws every box from the buffer's length and then may call
 * the finish listener. The caller supplies the listener through the setter and wires the close
 * icon through getCancelImageView. The digits live only in the buffer and are read with
 * getStrPassword.
 */
package com.c.tticar.common.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The pay password pad: a title row with a close icon, six boxes that show a dot per digit typed,
 * and a keypad of the digits with a delete key. When the sixth digit is typed the finish
 * listener is told; getStrPassword gives the digits.
 */
public class PasswordView extends LinearLayout {

    public interface OnPasswordInputFinish {
        void inputFinish();
    }

    /**
     * Sizes both the boxes array and the cap in onKey, so it sets how many boxes are drawn, how
     * many digits are taken and when the listener fires.
     */
    private static final int LENGTH = 6;

    /**
     * Only onKey changes this buffer. The boxes show only its length, never the digits themselves.
     */
    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private AppCompatImageView cancelImageView;
    private OnPasswordInputFinish onFinishInput;

    public PasswordView(Context context) {
        super(context);
        init(context);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Converts dp to pixels and truncates the result; for example, 44dp at density 2.0 gives 88
     * pixels.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        // Title row: close icon on the left, the title in the middle.
        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setOrientation(HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        cancelImageView = new AppCompatImageView(context);
        cancelImageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        cancelImageView.setContentDescription("关闭");
        titleRow.addView(cancelImageView, new LayoutParams(dp(44), dp(44)));
        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setGravity(Gravity.CENTER);
        titleRow.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // An empty 44dp spacer that matches the close icon's size on the other side, so the
        // weight-1 title is centred across the full row.
        View balance = new View(context);
        titleRow.addView(balance, new LayoutParams(dp(44), dp(44)));
        addView(titleRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The six boxes.
        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setOrientation(HORIZONTAL);
        boxRow.setGravity(Gravity.CENTER);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(dp(1), Color.parseColor("#D9D9D9"));
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            // Each box gets its own Drawable made from the shared border's constant state, because
            // one Drawable instance cannot serve as the background of several views.
            box.setBackground(border.getConstantState().newDrawable());
            boxes[i] = box;
            boxRow.addView(box, new LayoutParams(dp(44), dp(44)));
        }
        LayoutParams boxParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        boxParams.topMargin = dp(12);
        boxParams.bottomMargin = dp(20);
        addView(boxRow, boxParams);

        // The keypad: 1-9, then an empty key, 0 and delete.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        // Stays null only until the first pass: i = 0 satisfies i % 3 == 0, so a row exists before
        // any key is added.
        LinearLayout keyRow = null;
        for (int i = 0; i < keys.length; i++) {
            // A new 52dp row starts at every third key, so the 12 keys form four rows of three.
            if (i % 3 == 0) {
                keyRow = new LinearLayout(context);
                keyRow.setOrientation(HORIZONTAL);
                addView(keyRow, new LayoutParams(LayoutParams.MATCH_PARENT, dp(52)));
            }
            final String key = keys[i];
            TextView keyView = new TextView(context);
            keyView.setText(key);
            keyView.setGravity(Gravity.CENTER);
            keyView.setTextColor(Color.parseColor("#333333"));
            keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            keyView.setBackgroundColor(key.isEmpty() ? Color.parseColor("#F5F5F5") : Color.WHITE);
            // The empty key gets the grey background and no click listener, so tapping it does
            // nothing.
            if (!key.isEmpty()) {
                keyView.setOnClickListener(v -> onKey(key));
            }
            // Width 0 with weight 1 splits each row into three equal keys. The 1-unit margins are
            // raw pixels, not dp.
            LayoutParams keyParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            keyParams.setMargins(1, 1, 1, 1);
            keyRow.addView(keyView, keyParams);
        }
    }

    /**
     * Delete removes the last digit and does nothing when the buffer is empty. A digit is appended
     * only while fewer than six are held; once six are held, a further digit returns early with no
     * redraw and no listener call.
     */
    private void onKey(String key) {
        if ("删除".equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < LENGTH) {
            password.append(key);
        } else {
            return;
        }
        // The boxes are redrawn from the length alone; with "12" typed, boxes 0 and 1 show a dot
        // and the other four are blank.
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        // Length 6 can only follow appending the sixth digit, because deleting from six leaves
        // five, so the listener fires once per completed entry.
        if (password.length() == LENGTH && onFinishInput != null) {
            onFinishInput.inputFinish();
        }
    }

    public void setOnFinishInput(OnPasswordInputFinish onFinishInput) {
        // When no listener is set, reaching six digits only fills the boxes.
        this.onFinishInput = onFinishInput;
    }

    public String getStrPassword() {
        // Returns whatever is typed so far, which may be fewer than six digits if called before
        // the finish callback.
        return password.toString();
    }

    public AppCompatImageView getCancelImageView() {
        // No click handler is attached to the close icon here, so closing does nothing until the
        // caller attaches one.
        return cancelImageView;
    }
}
