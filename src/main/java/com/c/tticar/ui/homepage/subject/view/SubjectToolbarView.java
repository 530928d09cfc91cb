/*
 * A three-option sort bar (recommended, sales, price). It inflates its own layout, keeps the
 * chosen sort in an int status, and reports each change to an OnSortChangeEventListener. Clicks
 * reach it through RxView streams set up in init. Sales and price switch between ascending and
 * descending on repeated taps, while recommended simply resets the sort. Every change goes through
 * changeStatus, which repaints all three options and then calls sortChanged. Sales and price need
 * a logged-in user: if there is none, the listener's showLogin is called and status is left as it
 * was.
 */
package com.c.tticar.ui.homepage.subject.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.utils.persistence.FastData;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;

public class SubjectToolbarView extends FrameLayout {

    private static final String TAG ="SubjectToolbarView" ;
    @BindView(R.id.iv_tuijian)
    ImageView ivTuijian;
    @BindView(R.id.tv_tuijian)
    TextView tvTuijian;
    @BindView(R.id.ll_tuijian)
    LinearLayout llTuijian;
    @BindView(R.id.iv_xiaoliang)
    ImageView ivXiaoliang;
    @BindView(R.id.tv_xiaoliang)
    TextView tvXiaoliang;
    @BindView(R.id.ll_xiaoliang)
    LinearLayout llXiaoliang;
    @BindView(R.id.iv_jiage)
    ImageView ivJiage;
    @BindView(R.id.tv_jiage)
    TextView tvJiage;
    @BindView(R.id.ll_jiage)
    LinearLayout llJiage;
    /**
     * Optional in the layout. Its binding uses a plain lookup, so a layout without this id leaves
     * the field null instead of failing.
     */
    @Nullable
    @BindView(R.id.line_one)
    View lineOne;

    /**
     * Current sort, always one of the OnSortChangeEventListener constants. It starts at GROOVY
     * (0), which matches the state painted at the end of init.
     */
    private int status = 0;
    private OnSortChangeEventListener onSortChangeEventListener;


    /**
     * Each constructor ends in init, so the layout and click handling are set up however the view
     * is created.
     */
    public SubjectToolbarView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SubjectToolbarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SubjectToolbarView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SubjectToolbarView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * inflate attaches the layout as children of this frame, and ButterKnife.bind must run after
     * it because the subscriptions below read the bound fields immediately.
     */
    protected void init(Context context){
        inflate(context, R.layout.view_subject_goods_toolbar,this);
        ButterKnife.bind(this);
        RxView.clicks(llTuijian)
                .subscribe(o -> {
                    MobclickAgent.onEvent(context,"subject_tui");
                    // There is no login check here, and tapping recommended while it is already
                    // selected still sends GROOVY to the listener again.
                    status = OnSortChangeEventListener.GROOVY;
                    changeStatus(status);
                },throwable -> {
                    Log.e(TAG,"error",throwable);
                });
        RxView.clicks(llXiaoliang)
                .subscribe(o -> {
                    MobclickAgent.onEvent(context,"subject_xiaoliang");
                    // A logged-out tap only asks for login and leaves both status and the painted
                    // state untouched.
                    if(!FastData.isLogin()){//未登录
                        if(onSortChangeEventListener!=null){
                            onSortChangeEventListener.showLogin();
                        }
                    }else{
                        // Sales toggles: SALES_DOWN becomes SALES_UP and SALES_UP becomes
                        // SALES_DOWN. Coming from any other sort, the first tap picks SALES_UP,
                        // e.g. GROOVY, tap, SALES_UP, tap, SALES_DOWN.
                        if(status == OnSortChangeEventListener.SALES_DOWN){
                            status = OnSortChangeEventListener.SALES_UP;
                        }else if(status == OnSortChangeEventListener.SALES_UP){
                            status = OnSortChangeEventListener.SALES_DOWN;
                        }else{
                            status = OnSortChangeEventListener.SALES_UP;
                        }
                        changeStatus(status);
                    }
                },throwable -> {
                    Log.e(TAG,"err",throwable);
                });
        RxView.clicks(llJiage)
                .subscribe(o -> {
                    MobclickAgent.onEvent(context,"subject_jiage");
                    if(!FastData.isLogin()){//未登录
                        if(onSortChangeEventListener!=null){
                            onSortChangeEventListener.showLogin();
                        }
                    }else{
                        // Same toggle as sales: the first tap from another sort gives PRICE_UP,
                        // and later taps alternate with PRICE_DOWN.
                        if(status == OnSortChangeEventListener.PRICE_DOWN){
                            status = OnSortChangeEventListener.PRICE_UP;
                        }else if(status == OnSortChangeEventListener.PRICE_UP){
                            status = OnSortChangeEventListener.PRICE_DOWN;
                        }else{
                            status = OnSortChangeEventListener.PRICE_UP;
                        }
                        changeStatus(status);
                    }
                },throwable -> {
                    Log.e(TAG,"err",throwable);
                });

        // Paints the initial recommended state. A listener set after construction gets no
        // sortChanged for it until the first click.
        changeStatus(OnSortChangeEventListener.GROOVY);
    }

    /**
     * The listener receives sortChanged on every repaint and showLogin when a logged-out user taps
     * sales or price.
     */
    public void setOnSortChangeEventListener(OnSortChangeEventListener onSortChangeEventListener) {
        this.onSortChangeEventListener = onSortChangeEventListener;
    }

    /**
     * Each of the three groups is recomputed from the parameter alone, so any of the five
     * constants leaves exactly one option selected, and an unknown value leaves all three
     * unselected with gray arrows. The listener is notified after the views update, even if the
     * status did not change.
     */
    private void changeStatus(int status){
        if(status == OnSortChangeEventListener.GROOVY) {
            llTuijian.setSelected(true);
        }else{
            llTuijian.setSelected(false);
        }
        if(status == OnSortChangeEventListener.SALES_UP) {
            llXiaoliang.setSelected(true);
            ivXiaoliang.setImageResource(R.mipmap.icon_up_red);
        }else if(status == OnSortChangeEventListener.SALES_DOWN){
            llXiaoliang.setSelected(true);
            ivXiaoliang.setImageResource(R.mipmap.icon_down_red);
        }else{
            llXiaoliang.setSelected(false);
            ivXiaoliang.setImageResource(R.mipmap.icon_up_down_gray);
        }
        if(status == OnSortChangeEventListener.PRICE_UP){
            ivJiage.setImageResource(R.mipmap.icon_up_red);
            llJiage.setSelected(true);
        }else if(status == OnSortChangeEventListener.PRICE_DOWN){
            ivJiage.setImageResource(R.mipmap.icon_down_red);
            llJiage.setSelected(true);
        }else{
            llJiage.setSelected(false);
            ivJiage.setImageResource(R.mipmap.icon_up_down_gray);
        }

        if(onSortChangeEventListener!=null){
            onSortChangeEventListener.sortChanged(status);
        }

    }

    /**
     * Sort codes 0 to 4 shared by the view and its listener; these are the only values
     * changeStatus receives from the click handlers.
     */
    public interface OnSortChangeEventListener{
        /**
         * 推荐
         */
        int GROOVY = 0;
        /**
         * 销量升序
         */
        int SALES_UP = 1;
        /**
         * 销量降序
         */
        int SALES_DOWN = 2;
        /**
         * 价格升序
         */
        int PRICE_UP = 3;
        /**
         * 价格降序
         */
        int PRICE_DOWN = 4;

        void sortChanged(int status);

        void showLogin();
    }
}
