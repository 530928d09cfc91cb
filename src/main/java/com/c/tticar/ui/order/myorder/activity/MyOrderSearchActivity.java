/*
 * Runs the order search entry screen: a back button, a text field, a clear button and a search
 * button. The search button reads the trimmed input, shows a toast when it is empty, and otherwise
 * opens the results screen with that text and closes itself. A text watcher shows the clear button
 * only while the field holds text, and pressing it empties the field, which hides the button again
 * through the same watcher.
 */
package com.c.tticar.ui.order.myorder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.utils.ToastUtil;

public class MyOrderSearchActivity extends BasePresenterActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_delete_text)
    LinearLayout ll_delete_text;


    /**
     * Opens this screen from any Context; it takes no extras, so the search field always starts
     * empty.
     */
    public static void open(Context mContext) {
        Intent intent = new Intent(mContext, MyOrderSearchActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_search);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        imageBack.setOnClickListener(o -> finish());
        tvSearch.setOnClickListener(o -> {
            // Trimming makes whitespace-only input count as empty: "   " becomes "" and gets the
            // toast instead of a search.
            String searchInput = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(searchInput)) {
                ToastUtil.show(getCurrentActivity(), "请输入要搜索的内容");
            }else {
                MyOrderSearchResultActivity.open(getCurrentActivity(),searchInput);
                // The screen closes after handing the text to the results screen, so going back
                // from the results skips this screen.
                finish();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, including the programmatic setText("") below, so
                // clearing the field through the clear button also hides that button.
                if ("".equals(s.toString())) {
                    ll_delete_text.setVisibility(View.GONE);
                } else {
                    ll_delete_text.setVisibility(View.VISIBLE);
                }
            }
        });
        ll_delete_text.setOnClickListener((v)->{
            etSearch.setText("");
        });
    }
}
