/*
 * Builds a home-page block of image rows from JSON. setDate parses the bean's values string into a
 * list of row descriptions and builds one horizontal LinearLayout of images per row inside a
 * vertical container. It then swaps that container into the inflated sub_list_items layout. Each
 * image loads its picture by URL and, on click, hands its BannerBean to ImageClick, which records
 * a click statistic and opens the target through IntentUtil. init must run before setDate because
 * setDate writes into the bound subListItems field, and every constructor calls it.
 */
package com.c.tticar.ui.firstscreen.model;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.BannerIntentBean;
import com.c.tticar.common.entity.HomePageBean;
import com.c.tticar.common.entity.HomeSubjectListBean;
import com.c.tticar.common.entity.responses.index.bean.BannerBean;
import com.c.tticar.common.utils.DataStatisticsUtil;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.push.IntentUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ShopGridModel extends FrameLayout{
    /**
     * Container from item_subjectlists that receives the rebuilt rows; it is set by the bind call
     * in init.
     */
    @BindView(R.id.sub_list_items)
    LinearLayout subListItems;
    public ShopGridModel(@NonNull Context context) {
        super(context);
        init(context);
    }
    public ShopGridModel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public ShopGridModel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ShopGridModel(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
    /**
     * Inflates item_subjectlists with this view as root, so the returned view is this one, then
     * binds subListItems from it.
     */
    public void init(Context context){
        View view = View.inflate(context, R.layout.item_subjectlists,this);
        ButterKnife.bind(view);
    }

    /**
     * Rebuilds all rows from scratch on each call, and removeAllViews at the end drops rows left
     * by a previous call. Widths are cut from the screen width, not the view's measured width, so
     * the grid assumes the block spans the full screen.
     */
    public void setDate(final HomePageBean homePageBean){
        Resources re = getResources();
        DisplayMetrics dm = re.getDisplayMetrics();
        int w_screen = dm.widthPixels;

        Gson gson = new Gson();
    // Null when values is null or empty JSON; the loop below then adds no rows and an empty
    // container is shown.
    final    List<HomeSubjectListBean> homeSubjectListBean  = gson.fromJson(homePageBean.getValues(), new TypeToken<List<HomeSubjectListBean>>() {
        }.getType());
        LinearLayout linearLayout = new LinearLayout(getContext());

                       linearLayout.setOrientation(LinearLayout.VERTICAL);
                       linearLayout.setGravity(Gravity.CENTER);

        for(int zz=0;homeSubjectListBean!=null&&zz<homeSubjectListBean.size();zz++){
                List<BannerBean>picArray = homeSubjectListBean.get(zz).getPicArray();
                LinearLayout linearLayout1 = new LinearLayout(getContext());
               linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                   linearLayout1.setGravity(Gravity.CENTER);
                // Grid units per image, read with the same index as picArray, so this list needs
                // at least as many entries as there are pictures.
                List<Integer> itemWight = homeSubjectListBean.get(zz).getProportion();
                int      itemw=0;
                int      itemHeight=0;
                for (int i=0;i<picArray.size();i++){
                    itemw= Integer.valueOf(itemWight.get(i));
                      if(i==0){
                          // Row height is set once from the first image and reused for every image
                          // in the row. The integer division runs first: with a 1080 px screen,
                          // totalGrid 4 and a first proportion of 2, the width is 1080/4*2 = 540
                          // px, and a first-picture proportion of 0.5 gives a height of 270 px.
                          itemHeight  = (int) ((w_screen/ (homeSubjectListBean.get(zz).getTotalGrid()))*(itemw)*homeSubjectListBean.get(zz).getFirstPicProportion());
                      }
                    AppCompatImageView imageView = new AppCompatImageView(getContext());
                    ViewGroup.LayoutParams layoutParams= null;
                    // The last image takes MATCH_PARENT width, so it absorbs the pixels lost to
                    // integer division and fills the rest of the row.
                    if(picArray.size()==i+1){
                        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
                    }else{
                        layoutParams = new ViewGroup.LayoutParams((w_screen/ (homeSubjectListBean.get(zz).getTotalGrid()))*(itemw), itemHeight);
                    }
                    if(layoutParams!=null){
                        imageView.setLayoutParams(layoutParams);
                    }
                    // Plain views only have setForeground from API 23, so older devices go without
                    // the pressed-state overlay.
                    if (Build.VERSION.SDK_INT >= 23){
                        imageView.setForeground(getResources().getDrawable(R.drawable.selector_foreground_image));
                    }
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    ImageUtil.displayImageNoErrorNoWebp(picArray.get(i).getMainpic(), imageView);
                    // Copy of the loop index, because the lambda can only capture effectively
                    // final locals.
                    final int    indexPosition=i;
                        // The statistics key is the bean's index id and model id joined by an
                        // underscore.
                        imageView.setOnClickListener(v -> ImageClick(picArray.get(indexPosition), homePageBean.getIndexId()+"_"+homePageBean.getModelId()));
                    linearLayout1.addView(imageView);
                }
            linearLayout.addView(linearLayout1);
        }
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        subListItems.removeAllViews();
        subListItems.addView(linearLayout);
        subListItems.setLayoutParams(linearLayoutParams);
    }


    /**
     * Does nothing for a null banner. Otherwise it logs the click under the given key and opens
     * the banner's target with scene id 00004, copying the banner's fields into a
     * BannerIntentBean.
     */
    public void ImageClick(BannerBean bannerBean,String index) {
          if(bannerBean!=null){
              String   sceneId ="00004";
              DataStatisticsUtil.saveDataClick(index,bannerBean.getType(),bannerBean.getId());

              BannerIntentBean bannerIntentBean= new BannerIntentBean(bannerBean.getId(),bannerBean.getMainpic(),bannerBean.getType(),bannerBean.getEvent(),bannerBean.getRefid(),bannerBean.getH5url(),bannerBean.getMemo(),bannerBean.getShareDto(),bannerBean.isShare());
              IntentUtil.ClickIntents(getContext(),bannerIntentBean,sceneId,"");
          }
    }
}
