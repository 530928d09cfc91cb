/*
 * Lets the user pick a bank for a withdrawal from a list fetched through the user presenter, and
 * returns the chosen bank name to the caller. getData turns each response item into a PinYinModel
 * holding a display name, icon address, full pinyin and first-letter sort key, and stores it in
 * dataList. handleBankAdapter then sorts the data and runs filterBank with the current search
 * text. filterBank rebuilds dataNameList, which is the list the adapter shows, and switches
 * between the list and the empty-result view. Each text change in the search box runs the filter
 * again.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.ui.mine.balance.bean.SelectBank;
import com.c.tticarc.entity.PinYinModel;
import com.c.tticarc.util.PinYinUtil;
import com.c.tticarc.util.PinyinModelComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择银行
 *
 */
public class CashChooseBankActivity extends BasePresenterActivity {

    /**
     * Holds the full set of banks as converted from the response. It is only appended to, so each
     * successful fetch adds to it.
     */
    private List<PinYinModel> dataList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private int pageIndex = 1;
    private boolean isRefreshing;
    private DataAdapter dataAdapter;
    private EditText choose_bank_edittext;
    /**
     * The list the adapter reads positions and counts from. Only filterBank and handleBankAdapter
     * change it.
     */
    private List<PinYinModel> dataNameList = new ArrayList<>();// 用于存放搜索过滤后的数据集合
    private View noResult;
    private UserPresentation.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new UserPresenter(this);
        setContentView(R.layout.activity_cash_choosebank);
        WindowsUtil.setTitleCompat(this, "选择银行");
        View top_back = findViewById(R.id.top_back);
        top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        noResult = findViewById(R.id.bank_noresult);
        mRecyclerView = (RecyclerView) this.findViewById(R.id.choose_bank_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataAdapter = new DataAdapter();
        mRecyclerView.setAdapter(dataAdapter);
        choose_bank_edittext = (EditText) findViewById(R.id.choose_bank_edittext);
        choose_bank_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every change, including deletions. Surrounding spaces are trimmed, so
                // a query of only spaces counts as empty and shows all banks.
                filterBank(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The list stays empty until the presenter callback fills it, so search input typed before
        // then matches nothing.
        getData();

    }

    private PinyinModelComparator pinyinComparator = new PinyinModelComparator();

    /**
     * 根据输入框的值来过滤数据，并更新RecyclerView
     *
     * @param filterStr
     */
    private void filterBank(String filterStr) {
        if (!TextUtils.isEmpty(filterStr.trim())) {
            dataNameList.clear();
            String name = "";
            for (PinYinModel s : dataList) {
                name = s.text;
                // A bank matches if the query appears anywhere in its name or if its pinyin starts
                // with the query. For example, a bank whose pinyin is "zhaoshang" matches "zhao"
                // but not "shang", while its name matches any contained substring.
                if (name.indexOf(filterStr.toString()) != -1
                        || s.pinyin.startsWith(filterStr.toString())) {
                    dataNameList.add(s);
                }
            }
            // No match at all hides the list and shows the no-result view; any match reverses
            // that.
            if (dataNameList.size() == 0) {
                noResult.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                noResult.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty query copies every bank back in, so clearing the search box restores the
            // full list.
            dataNameList.clear();
            dataNameList.addAll(dataList);
            noResult.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        // Sorts after filtering because the filtered list is built in dataList order, and the
        // empty-query branch copies the list without sorting it.
        Collections.sort(dataNameList, pinyinComparator);
        dataAdapter.notifyDataSetChanged();
    }

    private void handleBankAdapter() {
        // Sorting dataList first keeps later filter results close to pinyin order before their own
        // sort.
        Collections.sort(dataList, pinyinComparator);
        int length = dataList.size();
        // These additions are temporary: filterBank clears dataNameList in both of its branches
        // and rebuilds it from dataList.
        for (int i = 0; i < length; i++) {
            dataNameList.add(dataList.get(i));
        }
        // Applies whatever the user typed while the request was in flight, instead of always
        // showing the full list.
        filterBank(choose_bank_edittext.getText().toString().trim());
    }

    private void getData() {
        // Set before the request; only the error callback resets it.
        isRefreshing = true;

        presenter.selectBank(

                selectBankBaseResponse -> {
                    LoadingDialog.hide();
                    // On a non-success response no items are added, and the message from the
                    // response is shown as a toast.
                    if (selectBankBaseResponse.isSuccess()) {
                        List<SelectBank> result = selectBankBaseResponse.getResult();
                        int length = result.size();
                        for (int i = 0; i < length; i++) {
                            PinYinModel dataModel = new PinYinModel();
                            dataModel.text = result.get(i).getValuename();
                            // The icon address is a fixed base address with the item's path
                            // appended.
                            dataModel.url = "http://files.shop.example/" + result.get(i).getPath();
                            String pinyin = PinYinUtil.getpinyin(dataModel.text);
                            // The sort key is the first character of the pinyin. For example,
                            // "gongshang" gives "g", and a one-character pinyin is used as is. A
                            // null pinyin leaves the sort key unset.
                            if (pinyin != null && pinyin.length() == 1) {
                                dataModel.sortLetter = pinyin;
                            } else if (pinyin != null && pinyin.length() > 1) {
                                dataModel.sortLetter = pinyin.subSequence(0, 1).toString();
                            }
                            dataModel.pinyin = pinyin;
                            dataList.add(dataModel);
                        }
                        handleBankAdapter();
                    } else {
                        ToastUtil.show(this, selectBankBaseResponse.getMsg());
                    }
                },
                throwable -> {
                    LoadingDialog.hide();
                    isRefreshing = false;
                }
        );
    }


    private class DataAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(CashChooseBankActivity.this).inflate(R.layout.item_choose_bank, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // Reads from dataNameList, not dataList, so the position refers to the filtered and
            // sorted list currently shown.
            viewHolder.title.setText(dataNameList.get(position).text);
            ImageUtil.displayImage(CashChooseBankActivity.this,
                    dataNameList.get(position).url, viewHolder.imageView);
            // The listener captures the position at bind time. notifyDataSetChanged after each
            // filter rebinds the rows, which keeps that position aligned with dataNameList.
            viewHolder.ll_choose_bank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The caller receives the bank name under the key "bank" with RESULT_OK.
                    // Closing through the back button sets no result.
                    intent.putExtra("bank", dataNameList.get(position).text);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataNameList.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {

            private ImageView imageView;
            private TextView title;
            private View ll_choose_bank;

            public ViewHolder(View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.bank_icon);
                title = (TextView) itemView.findViewById(R.id.choose_bank_name);
                ll_choose_bank = (View) itemView.findViewById(R.id.ll_choose_bank);
            }
        }
    }
}
