/*
 * RecyclerView adapter that turns the home page's list of HomePageBean sections into stacked
 * module views. getItemViewType maps each section's string type to an int code; type "50" is split
 * by direct into 50 or 500. onCreateViewHolder builds the custom view for that code and wraps it
 * in a typed holder. onBindViewHolder checks the string type again, casts the holder and hands the
 * bean, or JSON parsed from its values, to the view. Because the bind casts rely on the codes,
 * getItemViewType, onCreateViewHolder and onBindViewHolder have to agree on every type string.
 */
package com.c.tticar.ui.firstscreen.model.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.c.tticar.common.entity.HomePageBean;
import com.c.tticar.common.entity.responses.index.bean.BannerBean;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so the adapter shows no rows until setDate is called.
     */
    List<HomePageBean> list = new ArrayList<>();
    /**
     * Every module view is built with this context rather than the parent's.
     */
    Context context;

    public HomePageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only the list reference is replaced here. RecyclerView redraws only after the caller
     * notifies the adapter, and later changes the caller makes to this same list appear on the
     * next bind.
     */
    public void setDate(List<HomePageBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch builds a new module view that fills the width and wraps its content height.
        // It is wrapped in the holder type that onBindViewHolder casts to for the same code.
        final RecyclerView.ViewHolder ViewHolder;
        if (viewType == 10) {//10 Banner
            BannerModel bannerModel = new BannerModel(context);
            bannerModel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewHolder = new BannerModelViewHolder(bannerModel);
        } else if (viewType == 20) {//20 标题
            TitleModel titleModel = new TitleModel(context);
            titleModel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewHolder = new TitleModelViewHolder(titleModel);
        } else if (viewType == 30) {//30 图标

            HomeIconsModel homeIconsModel = new HomeIconsModel(context);
            homeIconsModel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewHolder = new HomeIconsModelViewHolder(homeIconsModel);
        } else if (viewType == 40) {//40 首页专题
            SpecialActivityView specialActivityView = new SpecialActivityView(context);
            specialActivityView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewHolder = new SpecialActivityViewViewHolder(specialActivityView);
        } else if (viewType == 50) {//50 周末分类 横向滚动
            WeekendProductsModel weekendProductsModel = new WeekendProductsModel(context);
            weekendProductsModel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewHolder = new WeekendProductsModelViewHolder(weekendProductsModel);
        } else if (viewType == 60) {//60 V2商品列表
            WeekendProductRecyclerView recyclerViewPage = new WeekendProductRecyclerView(context);
            recyclerViewPage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewHolder = new WeekendProductsModelV2ViewHolder(recyclerViewPage);
        } else if (viewType == 70) {//70 头条公告
            HeadLineModel headLineModel = new HeadLineModel(context);
            headLineModel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewHolder = new HeadLineModelViewHolder(headLineModel);
        } else if (viewType == 80) {//80 首页多宫格
            BannerIconModel bannerIconModel = new BannerIconModel(context);
            bannerIconModel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewHolder = new BannerIconModelViewHolder(bannerIconModel);
        } else if (viewType == 90) {//90 横向线
            LineModel lineModel = new LineModel(context);
            lineModel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewHolder = new LineModelViewHolder(lineModel);
        } else if (viewType == 100) {//100 单图模块
            ImageIconModel imageIconModel = new ImageIconModel(context);
            imageIconModel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewHolder = new ImageIconModelViewHolder(imageIconModel);
        } else if (viewType == 1000) {//1000 首页专题商品列表
            ShopGridModel subjectListsModel = new ShopGridModel(context);
            subjectListsModel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewHolder = new SubjectListsModelViewHolder(subjectListsModel);
        } else if (viewType == 500) {//50 周末分类 竖向滚动
            WeekendProductsVerticalModel weekendProductsVerticalModel = new WeekendProductsVerticalModel(context);
            weekendProductsVerticalModel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewHolder = new WeekendProductsVerticalModelViewHolder(weekendProductsVerticalModel);
        } else {
            // Code 0 stands for any unrecognised type and gets a LineModel. onBindViewHolder has
            // no branch for such types, so this view is created but never given data.
            LineModel lineModel = new LineModel(context);
            lineModel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewHolder = new LineModelViewHolder(lineModel);
        }
        return ViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branches compare the type string in the same order as getItemViewType, so each cast
        // below meets the holder created for that code.
        if (list.get(position).getType().equals("10")) {
            Gson gson = new Gson();
            List<BannerBean> list2 = gson.fromJson(list.get(position).getValues(), new TypeToken<List<BannerBean>>() {
            }.getType());
            // The banner view is updated only when values parse to a non-empty list. Otherwise the
            // holder is left untouched.
            if (list2 != null && list2.size() > 0 && list.get(position).getValues() != null) {

                BannerModelViewHolder viewHolder = (BannerModelViewHolder) holder;
                // A holder can be reused from another position, so clear() runs before setBanners
                // and before each banner's main picture is added in list order.
                viewHolder.itemView.clear();
                viewHolder.itemView.setBanners(list2);
                for (BannerBean bean : list2) {
                    viewHolder.itemView.addBanner(bean.getMainpic());
                }
            }
        } else if (list.get(position).getType().equals("20")) {
            TitleModelViewHolder viewHolder = (TitleModelViewHolder) holder;
            viewHolder.itemView.setDate(list.get(position));
        } else if (list.get(position).getType().equals("30")) {

            HomeIconsModelViewHolder viewHolder = (HomeIconsModelViewHolder) holder;
            viewHolder.itemView.setDate(list.get(position));
        } else if (list.get(position).getType().equals("40")) {
            SpecialActivityViewViewHolder viewHolder = (SpecialActivityViewViewHolder) holder;
            viewHolder.itemView.setListData(list.get(position));
        } else if (list.get(position).getType().equals("50")) {
            // must match getItemViewType: only direct "0" gets the horizontal model
            if (!list.get(position).getDirect().equals("0")) {
                // For example, direct "1" or "" was given code 500 and so holds a
                // WeekendProductsVerticalModel. Only "0" reaches the horizontal branch.
                WeekendProductsVerticalModelViewHolder viewHolder = (WeekendProductsVerticalModelViewHolder) holder;
                viewHolder.itemView.setDate(list.get(position));
            } else {
                WeekendProductsModelViewHolder viewHolder = (WeekendProductsModelViewHolder) holder;
                viewHolder.itemView.setDate(list.get(position));
            }

        } else if (list.get(position).getType().equals("60")) {
            WeekendProductsModelV2ViewHolder viewHolder = (WeekendProductsModelV2ViewHolder) holder;
            Gson gson = new Gson();
            // The values JSON is parsed as WeekendGoodsItem entries and passed unchecked, together
            // with the whole bean, to setData.
            List<WeekendGoodsItem> listWeek = gson.fromJson(list.get(position).getValues(), new TypeToken<List<WeekendGoodsItem>>() {
            }.getType());
            viewHolder.itemView.setData(listWeek, list.get(position));
        } else if (list.get(position).getType().equals("70")) {
            HeadLineModelViewHolder viewHolder = (HeadLineModelViewHolder) holder;
            viewHolder.itemView.setDate(list.get(position));
        } else if (list.get(position).getType().equals("80")) {
            BannerIconModelViewHolder viewHolder = (BannerIconModelViewHolder) holder;
            viewHolder.itemView.setDate(list.get(position));
        } else if (list.get(position).getType().equals("90")) {
            LineModelViewHolder viewHolder = (LineModelViewHolder) holder;
            viewHolder.itemView.setDate(list.get(position));
        } else if (list.get(position).getType().equals("100")) {
            ImageIconModelViewHolder viewHolder = (ImageIconModelViewHolder) holder;
            viewHolder.itemView.setDate(list.get(position));
        } else if (list.get(position).getType().equals("1000")) {
            SubjectListsModelViewHolder viewHolder = (SubjectListsModelViewHolder) holder;
            viewHolder.itemView.setDate(list.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Exact string matches only: type "50" with direct "0" gives 50, with direct "2" gives
        // 500, and an unlisted type such as "35" gives 0.
        return list.get(position).getType().equals("10") ? 10 :
                list.get(position).getType().equals("20") ? 20 :
                        list.get(position).getType().equals("30") ? 30 :
                                list.get(position).getType().equals("40") ? 40 :
                                        list.get(position).getType().equals("50") ? list.get(position).getDirect().equals("0") ? 50 : 500 :
                                                list.get(position).getType().equals("60") ? 60 :
                                                        list.get(position).getType().equals("70") ? 70 :
                                                                list.get(position).getType().equals("80") ? 80 :
                                                                        list.get(position).getType().equals("90") ? 90 :
                                                                                list.get(position).getType().equals("100") ? 100 :
                                                                                        list.get(position).getType().equals("1000") ? 1000 :
                                                                                                0;
    }

    @Override
    public int getItemCount() {
        // The count of sections from the last setDate call, or 0 before the first call.
        return list.size();
    }

    /**
     * Each holder declares its own typed itemView field that hides
     * RecyclerView.ViewHolder.itemView. Inside the adapter, viewHolder.itemView therefore reaches
     * the module's own setDate-style methods without a cast.
     */
    public class HeadLineModelViewHolder extends RecyclerView.ViewHolder {
        HeadLineModel itemView;

        public HeadLineModelViewHolder(HeadLineModel itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Holder for code 80.
     */
    public class BannerIconModelViewHolder extends RecyclerView.ViewHolder {
        BannerIconModel itemView;

        public BannerIconModelViewHolder(BannerIconModel itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Holder for code 90 and also for the unrecognised-type fallback of code 0.
     */
    public class LineModelViewHolder extends RecyclerView.ViewHolder {
        LineModel itemView;

        public LineModelViewHolder(LineModel itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Holder for code 30.
     */
    public class HomeIconsModelViewHolder extends RecyclerView.ViewHolder {
        HomeIconsModel itemView;

        public HomeIconsModelViewHolder(HomeIconsModel itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Holder for code 20.
     */
    public class TitleModelViewHolder extends RecyclerView.ViewHolder {
        TitleModel itemView;

        public TitleModelViewHolder(TitleModel itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Holder for code 40. Its view is fed through setListData rather than setDate.
     */
    public class SpecialActivityViewViewHolder extends RecyclerView.ViewHolder {
        SpecialActivityView itemView;

        public SpecialActivityViewViewHolder(SpecialActivityView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Holder for code 1000. Its view is a ShopGridModel despite the holder's name.
     */
    public class SubjectListsModelViewHolder extends RecyclerView.ViewHolder {
        ShopGridModel itemView;

        public SubjectListsModelViewHolder(ShopGridModel itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Holder for code 500, the vertical variant of type "50".
     */
    public class WeekendProductsVerticalModelViewHolder extends RecyclerView.ViewHolder {
        WeekendProductsVerticalModel itemView;

        public WeekendProductsVerticalModelViewHolder(WeekendProductsVerticalModel itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Holder for code 50, used only when direct is "0".
     */
    public class WeekendProductsModelViewHolder extends RecyclerView.ViewHolder {
        WeekendProductsModel itemView;

        public WeekendProductsModelViewHolder(WeekendProductsModel itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Holder for code 100.
     */
    public class ImageIconModelViewHolder extends RecyclerView.ViewHolder {
        ImageIconModel itemView;

        public ImageIconModelViewHolder(ImageIconModel itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Holder for code 10. Its banner view is filled only when values parse to a non-empty list.
     */
    public class BannerModelViewHolder extends RecyclerView.ViewHolder {
        BannerModel itemView;

        public BannerModelViewHolder(BannerModel itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Holder for code 60. It wraps a WeekendProductRecyclerView, which receives the parsed
     * WeekendGoodsItem list.
     */
    public class WeekendProductsModelV2ViewHolder extends RecyclerView.ViewHolder {
        WeekendProductRecyclerView itemView;

        public WeekendProductsModelV2ViewHolder(WeekendProductRecyclerView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

}
