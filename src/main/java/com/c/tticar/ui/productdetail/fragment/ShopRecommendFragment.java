/*
 * Loads recommended products for the current product and shows them in a paged view. onCreateView
 * reads the product id from the hosting activity's intent extra productGoodsId. Each onResume
 * requests the recommendations again through the presenter. On a successful response with a
 * result, the pager gets the list with the fixed values 6 and 3. A tap on an item opens the
 * product detail screen for that item, carrying the recommendation id.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterFragment;
import com.c.tticar.common.entity.Product_RecommendEntity;
import com.c.tticar.common.okhttp.formvp.presenter.ShopProductPresenter;
import com.c.tticar.common.views.RVAdapter;
import com.c.tticar.common.views.recyleview.RecyclerViewHolder;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.productdetail.viewpager.DotViewPager;
import com.c.tticar.ui.productdetail.viewpager.DotViewPagerRecom;

public class ShopRecommendFragment extends BasePresenterFragment{
     DotViewPager hintViewPagerRecom;
    @BindView(R.id.hintViewPager_rank)
    DotViewPagerRecom hintViewPagerRank;
    Unbinder unbinder;
    private ShopProductPresenter shopProductPresenter;
    private String id;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        shopProductPresenter=new ShopProductPresenter(this);
        // Read again each time the view is created. The value is null if the extra is absent, and
        // it is then passed on as it is.
        id=getActivity().getIntent().getStringExtra("productGoodsId");
        View view = inflater.inflate(R.layout.fragment_shop_recommend, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    private void insert(String id){
        shopProductPresenter.getShopRecommend(id,response->{
            // Both checks are needed: the pager gets data only on a successful response that also
            // carries a result.
            if (response.isSuccess()&&response.getResult()!=null){
                hintViewPagerRank.setData(response.getResult().getList(),6,3,shopProductPresenter,response.getResult().getRecommendId(),id);

                hintViewPagerRank.getAdapter().setOnItemClickListener(new RVAdapter.OnItemClickListener<Product_RecommendEntity.Result>() {
                    @Override
                    public void onItemClick(RecyclerViewHolder holder, int position, Product_RecommendEntity.Result data) {

                        // Passes the tapped item's store id and id, an empty string, the fixed
                        // code 20603, this product's id and the recommendation id from the same
                        // response.
                        ProductDetailsActivity2.open(getActivity(),  data.storeId,  data.id, "", "20603", id, response.getResult().getRecommendId()
                        );
                    }
                });

            }

        },throwable -> {
            // Errors are only logged, so the pager keeps whatever it showed before.
            Log.e("TAG","",throwable     );
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume means every return to this screen loads the recommendations again.
        insert(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
