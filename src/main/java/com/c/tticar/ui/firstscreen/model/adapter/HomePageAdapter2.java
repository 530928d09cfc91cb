/*
 * Builds the home page as an Epoxy model list. setDate turns each HomePageBean section into one
 * nested model by its type code, addGoods appends a product item per recommended good, and clear
 * empties the shared models list. Each section model keeps its bean, takes the whole row in a
 * grid, builds its custom view from the adapter's context and hands the bean to that view on bind.
 * The banner and type 60 models parse a JSON string from the bean with Gson on every bind. Set the
 * login listener before calling addGoods, because each goods model gets a copy of it when it is
 * created.
 */
package com.c.tticar.ui.firstscreen.model.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyAdapter;
import com.airbnb.epoxy.EpoxyModelWithView;
import com.c.tticar.common.entity.HomePageBean;
import com.c.tticar.common.entity.responses.goods.GoodBean;
import com.c.tticar.common.entity.responses.index.bean.BannerBean;
import com.c.tticar.common.entity.responses.index.bean.RecommendGoodBean;
import com.c.tticar.common.entity.responses.index.bean.WeekendGoodsItem;
import com.c.tticar.ui.firstscreen.model.BannerIconModel;
import com.c.tticar.ui.firstscreen.model.BannerModel;
import com.c.tticar.ui.firstscreen.model.HeadLineModel;
import com.c.tticar.ui.firstscreen.model.HomeIconsModel;
import com.c.tticar.ui.firstscreen.model.ImageIconModel;
import com.c.tticar.ui.firstscreen.model.LineModel;
import com.c.tticar.ui.firstscreen.model.ShopGridModel;
import com.c.tticar.ui.firstscreen.model.SpecialActivityView;
import com.c.tticar.ui.firstscreen.model.TitleModel;
import com.c.tticar.ui.firstscreen.model.WeekendProductRecyclerView;
import com.c.tticar.ui.firstscreen.model.WeekendProductsModel;
import com.c.tticar.ui.firstscreen.model.WeekendProductsVerticalModel;
import com.c.tticar.ui.homepage.subject.model.GoodsItemModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HomePageAdapter2 extends EpoxyAdapter {
    /**
     * Every nested model reads this through the enclosing instance in buildView, so it must be set
     * before any view is built.
     */
    Context context;
    /**
     * This is copied into each GoodsItemModel inside addGoods, so replacing it later does not
     * reach goods models that were already added.
     */
    private View.OnClickListener loginSeePriceEventListener;
    public void setLoginSeePriceEventListener(View.OnClickListener loginSeePriceEventListener) {
        this.loginSeePriceEventListener = loginSeePriceEventListener;
    }

    public HomePageAdapter2(Context context) {
        this.context = context;
    }

    // Adds one model per section, chosen by the section's type code; unknown codes are skipped.
    public void setDate(List<HomePageBean> data) {
        // Sections are appended after any existing models, so a second call without clear shows
        // every section twice. Each bean needs a non-null type string because equals is called on
        // it. For example, types "10", "60" and "999" give a BannerModelViewHolder, a
        // WeekendProductsModelV2ViewHolder and nothing.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getType().equals("10")) {
                models.add(new BannerModelViewHolder(data.get(i)));
            } else if (data.get(i).getType().equals("20")) {
                models.add(new TitleModelViewHolder(data.get(i)));
            } else if (data.get(i).getType().equals("30")) {
                models.add(new HomeIconsModelViewHolder(data.get(i)));
            } else if (data.get(i).getType().equals("40")) {
                models.add(new SpecialActivityViewViewHolder(data.get(i)));
            } else if (data.get(i).getType().equals("50")) {
                // A type 50 section needs a non-null direct value. "1" picks the vertical weekend
                // layout and any other value picks the horizontal one.
                if (data.get(i).getDirect().equals("1")) {
                    models.add(new WeekendProductsVerticalModelViewHolder(data.get(i)));
                } else {
                    models.add(new WeekendProductsModelViewHolder(data.get(i)));
                }
            } else if (data.get(i).getType().equals("60")) {
                // The raw values string is passed on its own and is only parsed into
                // WeekendGoodsItem objects when the model is bound.
                models.add(new WeekendProductsModelV2ViewHolder(data.get(i).getValues(), data.get(i)));
            } else if (data.get(i).getType().equals("70")) {
                models.add(new HeadLineModelViewHolder(data.get(i)));
            } else if (data.get(i).getType().equals("80")) {
                models.add(new BannerIconModelViewHolder(data.get(i)));
            } else if (data.get(i).getType().equals("90")) {
                models.add(new LineModelViewHolder(data.get(i)));
            } else if (data.get(i).getType().equals("100")) {
                models.add(new ImageIconModelViewHolder(data.get(i)));
            } else if (data.get(i).getType().equals("1000")) {
                models.add(new SubjectListsModelViewHolder(data.get(i)));
            }
        }
    }

    /**
     * The count covers every model, including goods appended by addGoods, not just the sections
     * from setDate.
     */
    public int getDataSize() {
        return models.size();
    }

    public void addGoods(List<RecommendGoodBean> responses) {
        // Each RecommendGoodBean is handled as a GoodBean. It becomes one GoodsItemModel with an
        // empty sceneId and the current login listener, added after the existing models in list
        // order.
        for (GoodBean response : responses) {
            GoodsItemModel goodsItemModel = new GoodsItemModel(response);
            goodsItemModel.sceneId = "";
            goodsItemModel.setLoginSeePriceEventListener(loginSeePriceEventListener);
            models.add(goodsItemModel);
        }
    }

    /**
     * Removes the sections and the appended goods together. Call it before setDate to rebuild the
     * page without duplicates.
     */
    public void clear() {
        models.clear();
    }

    public class TitleModelViewHolder extends EpoxyModelWithView<TitleModel> {
        HomePageBean itemView;

        public TitleModelViewHolder(HomePageBean itemView) {
            this.itemView = itemView;
        }

        /**
         * Returning the full span count makes this section fill a whole grid row. Every section
         * model in this adapter does the same, while goods items keep the span set by
         * GoodsItemModel.
         */
        @Override
        public int getSpanSize(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        /**
         * A new view is built whenever Epoxy needs one. All data reaches it in bind, so a recycled
         * view is refilled each time it is bound.
         */
        @Override
        protected TitleModel buildView(ViewGroup parent) {
            return new TitleModel(context);
        }

        @Override
        public void bind(TitleModel view) {
            // super.bind runs first, and then the bean is pushed into the view.
            super.bind(view);
            view.setDate(itemView);
        }
    }

    /**
     * Bound to type "1000" sections, which ShopGridModel renders from the whole bean.
     */
    public class SubjectListsModelViewHolder extends EpoxyModelWithView<ShopGridModel> {
        HomePageBean itemView;

        public SubjectListsModelViewHolder(HomePageBean itemView) {
            this.itemView = itemView;
        }

        @Override
        public int getSpanSize(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        @Override
        protected ShopGridModel buildView(ViewGroup parent) {
            return new ShopGridModel(context);
        }

        @Override
        public void bind(ShopGridModel view) {
            super.bind(view);
            view.setDate(itemView);
        }
    }

    public class HomeIconsModelViewHolder extends EpoxyModelWithView<HomeIconsModel> {
        HomePageBean itemView;

        public HomeIconsModelViewHolder(HomePageBean itemView) {
            this.itemView = itemView;
        }

        @Override
        public int getSpanSize(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        @Override
        protected HomeIconsModel buildView(ViewGroup parent) {
            return new HomeIconsModel(context);
        }

        @Override
        public void bind(HomeIconsModel view) {
            super.bind(view);
            view.setDate(itemView);
        }
    }

    public class SpecialActivityViewViewHolder extends EpoxyModelWithView<SpecialActivityView> {
        HomePageBean itemView;

        public SpecialActivityViewViewHolder(HomePageBean itemView) {
            this.itemView = itemView;
        }

        @Override
        public int getSpanSize(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        @Override
        protected SpecialActivityView buildView(ViewGroup parent) {
            return new SpecialActivityView(context);
        }

        @Override
        public void bind(SpecialActivityView view) {
            super.bind(view);
            view.setListData(itemView);
        }
    }

    public class WeekendProductsVerticalModelViewHolder extends EpoxyModelWithView<WeekendProductsVerticalModel> {
        HomePageBean itemView;

        public WeekendProductsVerticalModelViewHolder(HomePageBean itemView) {
            this.itemView = itemView;
        }

        @Override
        public int getSpanSize(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        @Override
        protected WeekendProductsVerticalModel buildView(ViewGroup parent) {
            return new WeekendProductsVerticalModel(context);
        }

        @Override
        public void bind(WeekendProductsVerticalModel view) {
            super.bind(view);
            view.setDate(itemView);
        }
    }

    public class WeekendProductsModelViewHolder extends EpoxyModelWithView<WeekendProductsModel> {
        HomePageBean itemView;

        public WeekendProductsModelViewHolder(HomePageBean itemView) {
            this.itemView = itemView;
        }

        @Override
        public int getSpanSize(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        @Override
        protected WeekendProductsModel buildView(ViewGroup parent) {
            return new WeekendProductsModel(context);
        }

        @Override
        public void bind(WeekendProductsModel view) {
            super.bind(view);
            view.setDate(itemView);
        }
    }

    /**
     * Holds both the bean and its values string. The string is kept separately so bind can parse
     * it while the view still gets the bean.
     */
    public class WeekendProductsModelV2ViewHolder extends EpoxyModelWithView<WeekendProductRecyclerView> {
        HomePageBean itemView;
        String values;

        public WeekendProductsModelV2ViewHolder(String values, HomePageBean itemView) {
            this.itemView = itemView;
            this.values = values;
        }

        @Override
        protected WeekendProductRecyclerView buildView(ViewGroup parent) {
            return new WeekendProductRecyclerView(context);
        }

        @Override
        public int getSpanSize(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        @Override
        public void bind(WeekendProductRecyclerView view) {
            super.bind(view);
            // Parsing happens on every bind. The anonymous TypeToken subclass keeps the generic
            // List<WeekendGoodsItem> type for Gson, which type erasure would otherwise lose.
            // Malformed JSON raises Gson's JsonSyntaxException here, because this bind has no try
            // block.
            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<List<WeekendGoodsItem>>() {
            }.getType();
            view.setData(gson.fromJson(values, type), itemView);
        }
    }

    public class HeadLineModelViewHolder extends EpoxyModelWithView<HeadLineModel> {
        HomePageBean itemView;

        public HeadLineModelViewHolder(HomePageBean itemView) {
            this.itemView = itemView;
        }

        @Override
        public int getSpanSize(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        @Override
        protected HeadLineModel buildView(ViewGroup parent) {
            return new HeadLineModel(context);
        }

        @Override
        public void bind(HeadLineModel view) {
            super.bind(view);
            view.setDate(itemView);
        }
    }

    public class BannerIconModelViewHolder extends EpoxyModelWithView<BannerIconModel> {
        HomePageBean itemView;

        public BannerIconModelViewHolder(HomePageBean itemView) {
            this.itemView = itemView;
        }

        @Override
        public int getSpanSize(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        @Override
        protected BannerIconModel buildView(ViewGroup parent) {
            return new BannerIconModel(context);
        }

        @Override
        public void bind(BannerIconModel view) {
            super.bind(view);
            view.setDate(itemView);
        }
    }

    public class BannerModelViewHolder extends EpoxyModelWithView<BannerModel> {
        /**
         * Despite its name, this holds the whole section bean. The banner JSON is read from its
         * getValues().
         */
        HomePageBean values;

        public BannerModelViewHolder(HomePageBean values) {
            this.values = values;
        }

        @Override
        protected BannerModel buildView(ViewGroup parent) {
            return new BannerModel(context);
        }

        @Override
        public int getSpanSize(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        @Override
        public void bind(BannerModel view) {
            super.bind(view);
            // Any exception from parsing or from the view calls is printed and then swallowed. In
            // that case the view keeps whatever it showed before this bind.
            try {
                Gson gson = new Gson();
                java.lang.reflect.Type type = new TypeToken<List<BannerBean>>() {
                }.getType();
                List<BannerBean> list = gson.fromJson(values.getValues(), type);
                // A values string of "[]" gives a list of size 0, so the method returns before
                // view.clear. The view then keeps the banners from any earlier bind.
                if (list == null || list.size() <= 0 || values == null) {
                    return;
                }
                // The view is cleared before the list, index id and model id are set. Each bind
                // therefore starts from a cleared view rather than adding to one that was bound
                // before.
                view.clear();
                view.setBanners(list,values.getIndexId(),values.getModelId());
                // Adds one picture per BannerBean, using its main picture, in the same order as
                // the parsed list.
                for (BannerBean item : list) {
                    view.addBanner(item.getMainpic());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class LineModelViewHolder extends EpoxyModelWithView<LineModel> {
        HomePageBean itemView;

        public LineModelViewHolder(HomePageBean itemView) {
            this.itemView = itemView;
        }

        @Override
        public int getSpanSize(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        @Override
        protected LineModel buildView(ViewGroup parent) {
            return new LineModel(context);
        }

        @Override
        public void bind(LineModel view) {
            super.bind(view);
            view.setDate(itemView);
        }
    }

    public class ImageIconModelViewHolder extends EpoxyModelWithView<ImageIconModel> {
        HomePageBean itemView;

        public ImageIconModelViewHolder(HomePageBean itemView) {
            this.itemView = itemView;
        }

        @Override
        public int getSpanSize(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        @Override
        protected ImageIconModel buildView(ViewGroup parent) {
            return new ImageIconModel(context);
        }

        @Override
        public void bind(ImageIconModel view) {
            super.bind(view);
            view.setDate(itemView);
        }
    }
}
