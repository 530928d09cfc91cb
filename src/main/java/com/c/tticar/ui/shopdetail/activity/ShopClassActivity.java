/*
 * Shows one store's goods categories as a list, and tapping a category opens the product search
 * screen for it. onCreate reads the "storeId" intent extra, sets the title and back button, wires
 * the list through initView, and then calls getGoodDetail. getGoodDetail asks the presenter for
 * the store detail. On success it keeps the response and attaches an adapter that reads the
 * category list from it. The adapter and the item-click handler both index into that same list, so
 * row positions match category positions.
 */
package com.c.tticar.ui.shopdetail.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.responses.shop.GoodsCategoryBean;
import com.c.tticar.common.entity.responses.shop.ShopDetailResponse;
import com.c.tticar.common.okhttp.formvp.presentaion.ShopPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.ShopPresenter;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.ui.homepage.search.activity.Search_ProductActivity;

/**
 * Desc: 商品分类页面
 */
public class ShopClassActivity extends BasePresenterActivity implements View.OnClickListener {

    private ShopPresentation.Presenter presenter = new ShopPresenter(this);
    private ListView lv_good_class;
    private String storeId;
    /**
     * Stays null until a load succeeds; the adapter is only attached after that, so list reads of
     * it happen once it is set.
     */
    private ShopDetailResponse shopDetailResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_class);
        this.storeId = getIntent().getStringExtra("storeId");
        WindowsUtil.setTitleCompat(this, "商品分类");
        WindowsUtil.setTopLeftClick(this);
        initView();
        // Must run after initView, because the success callback sets the adapter on lv_good_class.
        getGoodDetail();
    }

    private void initView() {
        RelativeLayout top_back = (RelativeLayout) findViewById(R.id.top_back);
        lv_good_class = (ListView) findViewById(R.id.lv_good_class);

        top_back.setOnClickListener(this);

        lv_good_class.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes straight into getGoodsCategories, the same list the adapter
            // counts, so row 2 opens the category at index 2 with this store's id.
            Search_ProductActivity.open(this,storeId, ((GoodsCategoryBean) shopDetailResponse.getGoodsCategories().get(position)).getId(),"","2","","");
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.top_back:
                finish();
                break;
        }
    }


    public void getGoodDetail() {
        LoadingDialog.showDialog(this);
        // The loading dialog is hidden on every path: success, a failed result (after its message
        // is toasted), or an error through showError.
        presenter.loadDetail(storeId, "", result -> {
            if (result.isSuccess()) {
                shopDetailResponse = result.getResult();
                lv_good_class.setAdapter(new Myadpter());
            } else {
                ToastUtil.show(result.getMsg());
            }
            LoadingDialog.hide();
        }, this::showError);
    }

    private void showError(Throwable throwable) {
        Log.e(TAG, "error", throwable);
        LoadingDialog.hide();
    }

    private class Myadpter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count equals the size of the category list; for example, three categories
            // give three rows.
            return shopDetailResponse.getGoodsCategories().size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call, and convertView is ignored.
            View view = LayoutInflater.from(getCurrentActivity()).inflate(R.layout.item_good_class, null);
            TextView tv_good_class = (TextView) view.findViewById(R.id.tv_good_class);
            tv_good_class.setText(((GoodsCategoryBean) shopDetailResponse.getGoodsCategories().get(position)).getName());
            return view;
        }
    }
}
