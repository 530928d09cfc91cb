/*
 * Lets the user edit a shop description that arrives in the "miaoshu" intent extra, and hands the
 * text back as the activity result. The text is placed in an EditText with the cursor at its end,
 * and a watcher shows a toast once the length reaches 500. Every exit path (back arrow, back key,
 * save button) sets the same result code with a "miaoshu" extra. Only the save button first
 * replaces the stored value with the trimmed edited text, so the other paths return the text
 * received at start.
 */
package com.c.tticar.ui.registerlogin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.StatisticUtil;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.utils.ToastUtil;

public class ShopDescriptionActivity extends BasePresenterActivity implements View.OnClickListener{
    private RelativeLayout rl_whitetop_left;
    private TextView tv_whitetop_title;

    private EditText et_shop_description;//店铺描述
    private Button bt_save_shop_description;

    private String miaoshu = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_description);
        miaoshu = getIntent().getStringExtra("miaoshu");

        initView();
        initEvent();
    }

    //初始化控件
    private void initView() {
        rl_whitetop_left = (RelativeLayout) this.findViewById(R.id.top_back);
        tv_whitetop_title = (TextView) this.findViewById(R.id.top_title);

        bt_save_shop_description = (Button) findViewById(R.id.bt_save_shop_description);
        et_shop_description = (EditText) findViewById(R.id.et_shop_description);//店铺描述
        // Places the cursor after the existing text; for example, a 12-character description puts
        // it at index 12.
        et_shop_description.setText(miaoshu);
        if(miaoshu.length() > 0){
            et_shop_description.setSelection(miaoshu.length());
        }

        tv_whitetop_title.setText("店铺描述");

        et_shop_description.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only warns: the watcher itself does not truncate or block input.
                if (et_shop_description.getText().length() >= 500) {
                    ToastUtil.show(ShopDescriptionActivity.this, "店铺描述不能超过500字！");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged for the same edit, so one keystroke at 500 or more
                // characters raises the toast twice.
                if (et_shop_description.getText().length() >= 500) {
                    ToastUtil.show(ShopDescriptionActivity.this, "店铺描述不能超过500字！");
                }
            }
        });
    }



    //初始化事件
    private void initEvent() {
        rl_whitetop_left.setOnClickListener(this);
        bt_save_shop_description.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                setResultData();
                finish();
                break;

            case R.id.bt_save_shop_description://点击保存
                // Only the save path refreshes miaoshu from the field; trim drops leading and
                // trailing whitespace.
                miaoshu = et_shop_description.getText().toString().trim();
                setResultData();
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        setResultData();
        super.onBackPressed();
    }

    private void setResultData(){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("miaoshu", miaoshu);
        intent.putExtras(bundle);
        // Uses StatisticUtil.KEY_26 as the result code rather than RESULT_OK, so the caller must
        // check for that value.
        setResult(StatisticUtil.KEY_26,intent);
    }

}
