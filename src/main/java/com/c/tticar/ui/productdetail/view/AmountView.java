/*
 * A quantity picker made of a decrease button, an editable number field and an increase button,
 * with the current count kept in buyAmount. A button click moves buyAmount by one, keeping it
 * between minAmount and an upper bound, writes it to the field and tells the
 * OnAmountChangeListener. Typed text goes through afterTextChanged, which parses it, caps it and
 * reports it to the same listener. The upper bound is maxAmount when that is non-zero, otherwise
 * maxGoodsStorage. Warning dialogs open on the context passed to setmContext.
 */
package com.c.tticar.ui.productdetail.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.utils.AlertDialogUtil;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class AmountView extends LinearLayout implements TextWatcher {
    protected static final String TAG="AmountView";
    private TextView btnDecrease;
    private TextView btnIncrease;
    private EditText etAmount;
    public long buyAmount;
    /**
     * Stock limit, 0 until setMaxGoodsStorage is called; while it is 0, afterTextChanged disables
     * both buttons and the field's focus.
     */
    private long maxGoodsStorage;
    // 最低购买数量
    public long minAmount = 1;
    // 最高购买数量，0 表示只受库存限制
    private long maxAmount = 0;

    private OnAmountChangeListener mListener;
    /**
     * Context for the warning dialogs; no constructor assigns it, only setmContext does.
     */
    private Context mContext;

    public long getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(long minAmount) {
        this.minAmount = minAmount;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A non-zero value overrides the stock limit for both the increase button and typed input; it
     * does not re-clamp the current buyAmount.
     */
    public void setMaxAmount(long maxAmount) {
        this.maxAmount = maxAmount;
    }

    /**
     * This constructor does not call init, so the child views are not inflated and no handlers are
     * attached.
     */
    public AmountView(Context context) {
        super(context);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AmountView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AmountView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Inflates the layout, sizes the children from the AmountView attributes, and wires the text
     * watcher and the click streams.
     */
    protected void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        etAmount = (EditText) findViewById(R.id.etAmount);
        btnDecrease = (TextView) findViewById(R.id.btnDecrease);
        btnIncrease = (TextView) findViewById(R.id.btnIncrease);


        etAmount.addTextChangedListener(this);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);

        // Button width defaults to 0 px and field width to 80 px; a text size of 0 keeps the size
        // set in the layout.
        int buttonWidth = typedArray.getDimensionPixelSize(R.styleable.AmountView_btnWidth, 0);
        int tvWidth = typedArray.getDimensionPixelSize(R.styleable.AmountView_tvWidth, 80);
        int tvSize = typedArray.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0);
        int btnSize = typedArray.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, 0);

        typedArray.recycle();

        // One LayoutParams object is shared by both buttons.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(buttonWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(buttonParams);
        btnIncrease.setLayoutParams(buttonParams);
        if (btnSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnSize);
        }

        LinearLayout.LayoutParams textviewParams = new LinearLayout.LayoutParams(tvWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        etAmount.setLayoutParams(textviewParams);
        if (tvSize != 0) {
            // The size is applied as px, the same as the buttons above.
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvSize);
        }


        // throttleFirst passes the first click and drops any further clicks in the next 500 ms, so
        // fast taps step by one at a time.
        RxView.clicks(btnDecrease).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // Touch focus is switched off here; setText below runs afterTextChanged, which
                    // switches it back on when stock is non-zero.
                    etAmount.setFocusableInTouchMode(false);
                    // Example: minAmount 5, buyAmount 6 gives 5; a second click at 5 only shows
                    // the minimum-quantity dialog.
                    if (buyAmount > minAmount) {
                        buyAmount -= 1;
                        // setText re-enters afterTextChanged, which parses the text back into
                        // buyAmount and also calls the listener, so one click can notify it twice.
                        etAmount.setText(buyAmount + "");
                        btnIncrease.setEnabled(true);

                    } else if (buyAmount == minAmount) {
                        if(minAmount > 1){
                            AlertDialogUtil.shopCartFalse2(mContext, "最低购买量为" + buyAmount + "件");
                        }else{
                            AlertDialogUtil.shopCartFalse2(mContext, "最低购买量为1件");
                        }
                    }
                    etAmount.clearFocus();
                    // The listener is called even when the amount did not change at the minimum.
                    if (mListener != null) {
                        mListener.onAmountChange(buyAmount);
                    }

                });

        RxView.clicks(btnIncrease).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            etAmount.setFocusableInTouchMode(false);
            // Example: maxAmount 0 and stock 3, buyAmount 3, so nothing changes and the
            // out-of-stock dialog shows.
            if (maxAmount == 0) {
                if (buyAmount < maxGoodsStorage) {
                    buyAmount += 1;
                    etAmount.setText(buyAmount + "");
                    btnDecrease.setEnabled(true);
                } else if (buyAmount == maxGoodsStorage) {
                    AlertDialogUtil.shopCartFalse2(mContext, "数量超出最大库存");
                }
            } else {
                if (buyAmount < maxAmount) {
                    buyAmount += 1;
                    etAmount.setText(buyAmount + "");
                    btnDecrease.setEnabled(true);
                } else if (buyAmount == maxAmount) {
                    AlertDialogUtil.shopCartFalse2(mContext, "该商品最多可购买" + buyAmount + "件");
                }
            }

            if (mListener != null) {
                mListener.onAmountChange(buyAmount);
            }
        });
    }

    /**
     * setText runs afterTextChanged, which can cap the value, so buyAmount ends up as the capped
     * number when stock is set.
     */
    public void setBuyAmount(long value) {
        buyAmount = value;
        etAmount.setText(value + "");
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        mListener = onAmountChangeListener;
    }

    public interface OnAmountChangeListener {
        void onAmountChange(long buyAmount);
    }

    public void setMaxGoodsStorage(long goodsStorage) {
        maxGoodsStorage = goodsStorage;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cleared text re-enables both buttons so the user can step again.
        if (s.toString().isEmpty()) {
            btnDecrease.setEnabled(true);
            btnIncrease.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        if (maxGoodsStorage != 0) {
            btnDecrease.setEnabled(true);
            btnIncrease.setEnabled(true);
            etAmount.setFocusable(true);
            etAmount.setFocusableInTouchMode(true);
            if (!s.toString().isEmpty()) {
                // Long.valueOf throws on text that is not a whole number within long range, and
                // nothing here catches it.
                buyAmount = Long.valueOf(s.toString());
                if (maxAmount == 0) {
                    // Example: stock 10, typed 25, so the text becomes "10"; that setText
                    // re-enters this method, which stores 10 and notifies, and the outer call then
                    // returns.
                    if (buyAmount > maxGoodsStorage) {
                        etAmount.setText(maxGoodsStorage + "");
                        return;
                    }
                } else {
                    if (buyAmount > maxAmount) {
                        etAmount.setText(maxAmount + "");
                        // Only this branch moves the cursor to the end of the rewritten text.
                        etAmount.setSelection(etAmount.getText().length());
                        return;
                    }
                }


                String text = s.toString();
                int length = s.toString().length();
                // A lone "0" is cleared; with the default minimum of 1, setText then writes the
                // minimum, and that write re-enters this method.
                if (length == 1 && text.startsWith("0")) {
                    s.clear();
                    if (buyAmount < minAmount) {
                        etAmount.setText(minAmount + "");
                    }
                }
                // Only single-character input is raised. Example: minimum 5 and typed "3" become
                // "5", but "12" under a minimum of 20 stays as typed.
                if (length == 1 && buyAmount < minAmount) {
                    // The watcher is detached so writing the minimum does not re-enter this
                    // method. buyAmount is set to the minimum to match the new text.
                    etAmount.removeTextChangedListener(AmountView.this);
                    buyAmount = minAmount;
                    etAmount.setText(minAmount + "");
                    etAmount.addTextChangedListener(AmountView.this);
                }
                if (mListener != null) {
                    mListener.onAmountChange(buyAmount);
                    // The watcher is detached and at once reattached, so it stays registered.
                    etAmount.removeTextChangedListener(AmountView.this);
                    etAmount.addTextChangedListener(AmountView.this);
                }
            }
        } else {
            // With no stock known, every text change locks the controls.
            btnDecrease.setEnabled(false);
            btnIncrease.setEnabled(false);
            etAmount.setFocusable(false);
            etAmount.setFocusableInTouchMode(false);
        }
    }
}
