/*
 * Shows a product search result list that can be filtered by category, sorted several ways,
 * switched between a two-column grid and a single-column list, and paged by pull-to-refresh and
 * load-more. Every query goes through getSearchProductLists, which reads shared fields (search
 * text, pageIndex, sort, moids, hitid, flag, storeId, classId) and hands the request to
 * Search_ProductModel. Results come back through onDataSuccess, onFailture or onErrorStatus,
 * routed by a string tag. The "goods" response fills dataList, which both adapters read, and
 * rebuilds the category arrays used by the popup. Any caller that starts a fresh query must set
 * pageIndex to 1 first, because page 1 clears the list and sends an empty hitId.
 */
package com.c.tticar.ui.homepage.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.entity.ClassGoodEntity;
import com.c.tticar.common.entity.event.UserLoginEvent;
import com.c.tticar.common.entity.responses.goods.GoodBean;
import com.c.tticar.common.okhttp.formvc.MyCollectModel;
import com.c.tticar.common.okhttp.formvc.Search_ProductModel;
import com.c.tticar.common.okhttp.formvc.ViewInterFace;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.StringUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.views.SearchSharedView;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.firstscreen.model.DataItemDecoration;
import com.c.tticar.ui.homepage.subject.view.GoodItemView;
import com.c.tticar.ui.homepage.subject.view.GoodItemWholeView;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticar.ui.registerlogin.LoginDelegate;
import com.c.tticar.ui.shopdetail.activity.ShopClassActivity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Serves as its own ViewInterFace callback: both models are built with this activity, and every
 * request also passes it, so all responses land in the onDataSuccess/onFailture/onErrorStatus
 * methods below.
 */
public class Search_ProductActivity extends BasePresenterActivity implements ViewInterFace, IEventBus, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private LinearLayout ll_delete_text;
    private RelativeLayout top_back;
    private LinearLayout ll_moren, ll_fahuocang, ll_jiage;
    private TextView tv_moren, tv_fahuocang, tv_jiage;
    private View line_one, iv_gray;
    private ImageView iv_moren, iv_jiage, iv_fahuocang;
    private Button bt_top, btton6;
    private EditText et_search_product;
    private String[] moren;
    private String[] morenId;
    /**
     * Holds a single label for the second sort tab; fahuocangFlag is never changed from 0, so only
     * element 0 is ever shown.
     */
    private String[] fahuocang = {"销量优先"};
    /**
     * morenFlag records the row last picked in the category popup and is reset to 0 when that row
     * has no id.
     */
    private int morenFlag = 0, fahuocangFlag = 0;
    /**
     * Price-sort state: 0 before any tap, 1 ascending (sort "3"), 2 descending (sort "4"). Taps go
     * 0→1→2→1→2, so after the first tap it only alternates and never returns to 0.
     */
    private int jiage = 0;
    /**
     * isMoren is true while the category tab owns the popup; both the popup click handler and
     * popAdapter act only when it is set.
     */
    private boolean isMoren = true, isFahuocang = false;
    private PullRecyclerViewWithStatusView mRecyclerView = null;
    private DataAdapter mDataAdapter = null;
    private DataWholeAdapter mDataWholeAdapter = null;
    private ArrayList<GoodBean> dataList = new ArrayList<>();
    /**
     * width is the screen width read in initView; imageHeight is derived from it there.
     */
    private int width = 0, imageHeight = 0;
    private RelativeLayout rl_have_data, sp_noresult, ss_noclass_result;
    private Button btn_noserach_class;
    //请求参数的值
    private String storeId = "", classId = "", hitid = "", sort = "0", moids = "", flag, sceneId, im, temId, temName;
    Search_ProductModel search_productModel = new Search_ProductModel(this);
    MyCollectModel myCollectModel = new MyCollectModel(this);
    /**
     * pageIndex is the page being requested; pageCount is the total taken from the last non-empty
     * response and bounds load-more.
     */
    private int pageIndex = 1, pageCount = 1;
    private PopupWindow popupWindow;
    /**
     * false shows the grid with DataAdapter, true shows the vertical list with DataWholeAdapter;
     * toggled by the layout switch button.
     */
    private boolean isWholeShow = false;
    private LinearLayout ll_change;
    private ImageView iv_change;
    private boolean myIsLogin;


    /**
     * Shortcut that opens the screen with no store, class or template values, only a keyword and
     * mode flag.
     */
    public static void open(Context context, String searchStr, String flag) {
        open(context, "", "", searchStr, flag, "", "");
    }

    /**
     * Each extra is read back in onCreate, except searchStr, which initView puts into the search
     * box.
     */
    public static void open(Context context, String storeId, String classId, String searchStr, String flag, String temId, String temName) {
        Intent intent = new Intent(context, Search_ProductActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("classId", classId);
        intent.putExtra("flag", flag);
        intent.putExtra("searchStr", searchStr);
        intent.putExtra("temId", temId);
        intent.putExtra("temName", temName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchproduct);
        // The login state is captured once here; the chat and price handlers check
        // FastData.isLogin() again at click time instead.
        myIsLogin = FastData.isLogin();
        try {
            storeId = getIntent().getStringExtra("storeId");
            classId = getIntent().getStringExtra("classId");
            flag = getIntent().getStringExtra("flag");
            temId = getIntent().getStringExtra("temId");
            temName = getIntent().getStringExtra("temName");

        } catch (Exception e) {
            e.getMessage();
        }
        // Created before initView so the editor action listener has somewhere to store entered
        // keywords.
        searchSharedView = new SearchSharedView(SharedPreferencesCommon.SEARCHSHOP);
        // initView must run before the label code below and the first request, since it assigns
        // tv_moren and fills the search box that getSearchProductLists reads.
        initView();
        initEvent();
        try {
            // Mode "2" shows a fixed label on the category tab; other modes show the passed
            // template name, or a fallback label when it is null or empty.
            if ("2".equals(flag)) {
                tv_moren.setText("默认");
            } else {
                tv_moren.setText(temName == null || TextUtils.isEmpty(temName) ? "全部" : temName);
            }
            // The template id becomes the initial category filter, so the first request is already
            // narrowed by it.
            moids = temId == null ? "" : temId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        pageIndex = 1;
        // First load of page 1 with the initial keyword and filter.
        getSearchProductLists(moids);
        et_search_product.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0); // 强制隐藏键盘
                    }
                    // An empty keyword is rejected only in mode "1"; in other modes the search
                    // proceeds and sends an empty searchStr.
                    if (StringUtil.isEmpty(et_search_product.getText().toString().trim()) && flag.equals("1")) {
                        ToastUtil.show(Search_ProductActivity.this, "请输入关键字！");
                    } else {
                        // A new keyword restarts from page 1 and clears hitid, the back-to-top
                        // button, the category filter and its label; the current sort is kept.
                        pageIndex = 1;
                        hitid = "";
                        bt_top.setVisibility(View.GONE);
                        moids = "";
                        tv_moren.setText("2".equals(flag) ? "默认" : "全部");
                        // Stores the trimmed keyword in the search history before the request goes
                        // out.
                        searchSharedView.putSharedPreferences(et_search_product.getText().toString().trim());
                        mRecyclerView.showLoading();
                        getSearchProductLists(moids);
                    }
                    return true;
                }
                return false;
            }

        });
        et_search_product.setOnClickListener(this);
        //隐藏虚拟键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard so the screen opens on results rather than on text input.
        imm.hideSoftInputFromWindow(et_search_product.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        ll_delete_text = (LinearLayout) findViewById(R.id.ll_delete_text);
        et_search_product = (EditText) findViewById(R.id.et_search_product);
        // Shows the clear button only while the box holds text; afterTextChanged fires for both
        // typing and setText calls.
        et_search_product.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if ("".equals(editable.toString())) {
                    ll_delete_text.setVisibility(View.GONE);
                } else {
                    ll_delete_text.setVisibility(View.VISIBLE);
                }
            }
        });
        try {
            et_search_product.setText(getIntent().getStringExtra("searchStr"));
            //让光标跟着字符串的长度移动
            Editable etext = et_search_product.getText();
            // Moves the cursor to the end of the prefilled keyword so typing continues after it.
            Selection.setSelection(etext, etext.length());
        } catch (Exception e) {
            e.getMessage();
        }
        top_back = (RelativeLayout) findViewById(R.id.top_back);
        rl_have_data = (RelativeLayout) findViewById(R.id.rl_have_data);
        sp_noresult = (RelativeLayout) findViewById(R.id.classify_rel_nodata);
        ss_noclass_result = (RelativeLayout) findViewById(R.id.ss_noclass_result);
        btn_noserach_class = (Button) findViewById(R.id.btn_noserach_class);
        width = ConnecStatusUtils.getWidths(this);
        // Two columns share the width minus 30 pixels of spacing; for a 1080-pixel screen this
        // gives (1080 - 30) / 2 = 525.
        imageHeight = (width - 30) / 2;
        top_back = (RelativeLayout) findViewById(R.id.top_back);
        ll_moren = (LinearLayout) findViewById(R.id.ll_moren);
        ll_fahuocang = (LinearLayout) findViewById(R.id.ll_fahuocang);
        ll_jiage = (LinearLayout) findViewById(R.id.ll_jiage);
        tv_moren = (TextView) findViewById(R.id.tv_moren);
        tv_fahuocang = (TextView) findViewById(R.id.tv_fahuocang);
        tv_jiage = (TextView) findViewById(R.id.tv_jiage);
        line_one = (View) findViewById(R.id.line_one);
        iv_moren = (ImageView) findViewById(R.id.iv_moren);
        iv_jiage = (ImageView) findViewById(R.id.iv_jiage);
        bt_top = (Button) findViewById(R.id.bt_top);
        btton6 = (Button) findViewById(R.id.btton6);
        mRecyclerView = (PullRecyclerViewWithStatusView) findViewById(R.id.list);
        iv_gray = findViewById(R.id.iv_gray);
        // Alpha 100 of 255 makes the overlay translucent; it is shown only while the category
        // popup is open.
        iv_gray.getBackground().setAlpha(100);
        ll_change = (LinearLayout) findViewById(R.id.ll_chanage);
        iv_change = (ImageView) findViewById(R.id.iv_change);
        iv_change.setImageResource(R.mipmap.change);
        top_back.setOnClickListener(this);
        ll_moren.setOnClickListener(this);
        ll_fahuocang.setOnClickListener(this);
        ll_jiage.setOnClickListener(this);
        //回到头部
        bt_top.setOnClickListener(this);
        //在线客服
        btton6.setOnClickListener(this);
        ll_change.setOnClickListener(this);
        ll_delete_text.setOnClickListener(this);
        mDataAdapter = new DataAdapter();
        mDataWholeAdapter = new DataWholeAdapter();
        initRecyclerView();
    }

    /**
     * Rebinds the refresh listener, layout manager, adapter and load-more listener for the current
     * isWholeShow mode; called once from initView and again each time the layout is switched.
     */
    private void initRecyclerView() {
        if (!isWholeShow) {
            mRecyclerView.setOnRefreshListener(refreshlayout -> {
                onRefresh();
            });
            // Each switch into grid mode adds a fresh decoration with spacing 10 and keeps it in
            // itemDecorationTwo, so list mode can remove that one instance.
            itemDecorationTwo = new DataItemDecoration(10);
            mRecyclerView.addItemDecoration(itemDecorationTwo);
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.setAdapter(mDataAdapter);
            // Load-more is ignored while a pull-to-refresh is running. With pageCount 3, pages 2
            // and 3 are fetched; the next trigger only calls finishLoadmore.
            mRecyclerView.setNextPageListener(view -> {
                if (!mRecyclerView.isSwipeLayoutRefreshing()) {
                    if (pageIndex < pageCount) {
                        ++pageIndex;
                        getSearchProductLists(moids);
                    } else {
                        mRecyclerView.finishLoadmore();
                    }
                }
            });
        } else {
            mRecyclerView.setOnRefreshListener(refreshlayout -> {
                onRefresh();
            });
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setAdapter(mDataWholeAdapter);
            // Guarded because list mode may be reached before any grid decoration exists.
            if (itemDecorationTwo != null) {
                mRecyclerView.removeItemDecoration(itemDecorationTwo);
            }
            mRecyclerView.setNextPageListener(view -> {
                if (!mRecyclerView.isSwipeLayoutRefreshing()) {
                    if (pageIndex < pageCount) {
                        ++pageIndex;
                        getSearchProductLists(moids);
                    } else {
                        mRecyclerView.finishLoadmore();
                    }
                }
            });
        }
    }

    private DataItemDecoration itemDecorationTwo;

    private void initEvent() {
        top_back.setOnClickListener(this);
        btn_noserach_class.setOnClickListener(this);
    }

    private SearchSharedView searchSharedView;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(UserLoginEvent event) {
        et_search_product.clearFocus();
        et_search_product.setFocusable(false);
        pageIndex = 1;
        getSearchProductLists(moids);
    }

    /**
     * 获取搜索列表
     *
     * @param categoryId 筛选ID
     */
    private void getSearchProductLists(String categoryId) {
        Map<String, Object> params = new HashMap<>();
        // Page size is fixed at 10 items, sent as a string while pageNum is sent as an int.
        params.put("pageSize", "10");
        params.put("pageNum", pageIndex);
        params.put("categoryId", categoryId);
        params.put("sort", sort);  //3， 价格升序，4 价格降序 0：默认 5 发货仓
        if (TextUtils.isEmpty(et_search_product.getText().toString().trim())) {
            params.put("searchStr", "");
        } else {
            params.put("searchStr", et_search_product.getText().toString().trim());
        }
        // hitId is sent only for pages after the first; page 1 always sends an empty value, and
        // hitid is refilled from each non-empty response.
        if (pageIndex > 1) {
            params.put("hitId", hitid + "");
        } else {
            params.put("hitId", "");
        }
        params.put("equCode", ConnecStatusUtils.getAndroidId(this));
        // Mode "1" calls the keyword endpoint with categoryId taken from the argument; any other
        // mode adds storeId and replaces categoryId with classId (null becomes empty), so the
        // argument has no effect there.
        if (flag.equals("1")) {
            // Both branches use the tag "goods", which routes the answer to the goods case in
            // onDataSuccess.
            search_productModel.getSearchGoodsEs("goods", params, this);
        } else {
            params.put("storeId", storeId + "");
            if (classId == null) {
                classId = "";
            }
            params.put("categoryId", classId + "");
            search_productModel.getSearchGoods("goods", params, this);
        }


    }

    /**
     * 通知我接口
     */
    private void goodNotify() {
        // Sends the trimmed keyword under the tag "notify"; the answer's message is shown as a
        // toast in onDataSuccess.
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", et_search_product.getText().toString().trim());
        search_productModel.getSearchNotify("notify", params, this);
    }


    @Override
    public void onDataSuccess(String tag, Object data) {
        // Every tag expects a JSONObject; any exception while handling one, including a missing
        // "success" key, is caught at the end and discarded.
        JSONObject object = (JSONObject) data;
        try {
            switch (tag) {
                case "telephone":
                    // On success the returned sceneId is stored, an analytics event is recorded
                    // and the chat is opened with the im value; on failure the server message is
                    // toasted.
                    if (object.getBoolean("success")) {
                        sceneId = object.optString("sceneId");
                        MobclickAgent.onEvent(this, "search_product_chat");
                        WindowsUtil.loginEaseChat(this, true, false, im, "");
                    } else {
                        ToastUtil.show(this, object.optString("msg"));
                    }
                    break;
                case "goods":
                    if (object.getBoolean("success")) {
                        // Loading and refresh indicators are stopped before parsing so they end
                        // even if the page turns out empty.
                        mRecyclerView.finishLoading();
                        mRecyclerView.finishRefresh();
                        Gson gson = new Gson();
                        // The whole response is re-parsed with Gson from its string form into
                        // ClassGoodEntity, which is kept in a field.
                        classGoodEntity = gson.fromJson(data.toString(), ClassGoodEntity.class);
                        // Page 1 replaces the list and later pages append, so a refresh or new
                        // filter never mixes old and new results.
                        if (pageIndex == 1) {
                            dataList.clear();
                        }
                        // A non-empty page saves hitId, shows the list panel for the current mode,
                        // appends the items and notifies whichever adapter is active.
                        if (classGoodEntity.result.list.size() > 0) {
                            hitid = classGoodEntity.result.hitId;
                            if (flag.equals("1")) {
                                rl_have_data.setVisibility(View.VISIBLE);
                                sp_noresult.setVisibility(View.GONE);

                            } else {
                                rl_have_data.setVisibility(View.VISIBLE);
                                ss_noclass_result.setVisibility(View.GONE);

                            }
                            for (int i = 0; i < classGoodEntity.result.list.size(); i++) {
                                dataList.add(classGoodEntity.result.list.get(i));
                            }
                            // pageCount comes from result.size of the latest non-empty page; the
                            // load-more listener compares pageIndex against it.
                            pageCount = classGoodEntity.result.size;
                            if (!isWholeShow) {
                                mDataAdapter.notifyDataSetChanged();
                            } else {
                                mDataWholeAdapter.notifyDataSetChanged();
                            }
                        } else if (dataList.isEmpty()) {
                            if (flag.equals("1")) {
                                rl_have_data.setVisibility(View.GONE);
                                sp_noresult.setVisibility(View.VISIBLE);
                            } else {
                                rl_have_data.setVisibility(View.GONE);
                                ss_noclass_result.setVisibility(View.VISIBLE);
                            }
                        }
                        // The back-to-top button appears once page 3 or later has been answered;
                        // every fresh query hides it again.
                        if (pageIndex > 2) {
                            bt_top.setVisibility(View.VISIBLE);
                        }
                        // The popup arrays are rebuilt from the response categories, text and id
                        // at the same index; when the list is empty the previous arrays stay.
                        if (classGoodEntity.result.cats.size() > 0) {
                            moren = new String[classGoodEntity.result.cats.size()];
                            morenId = new String[classGoodEntity.result.cats.size()];
                            for (int i = 0; i < classGoodEntity.result.cats.size(); i++) {
                                moren[i] = classGoodEntity.result.cats.get(i).getText();
                                morenId[i] = classGoodEntity.result.cats.get(i).getCid();
                            }
                        }
                    } else {
                        // On a server-side failure the list is left as it was and only the message
                        // is toasted.
                        mRecyclerView.finishLoading();
                        mRecyclerView.finishRefresh();
                        ToastUtil.show(this, object.optString("msg"));
                    }
                    break;
                case "notify":
                    if (object.getBoolean("success")) {
                        // The notify answer's message is toasted whether or not it succeeded.
                        sceneId = object.optString("sceneId");
                    }
                    ToastUtil.show(this, object.optString("msg"));
                    break;
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onFailture(Throwable e) {
        mRecyclerView.finishLoading();
        mRecyclerView.finishRefresh();
        if (pageIndex > 1) {
            pageIndex--;
            return;
        }
        if (flag.equals("1")) {
            rl_have_data.setVisibility(View.GONE);
            sp_noresult.setVisibility(View.VISIBLE);
        } else {
            rl_have_data.setVisibility(View.GONE);
            ss_noclass_result.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onErrorStatus(boolean status) {
        mRecyclerView.finishLoading();
        mRecyclerView.finishRefresh();
        if (flag.equals("1")) {
            rl_have_data.setVisibility(View.GONE);
            sp_noresult.setVisibility(View.VISIBLE);
        } else {
            rl_have_data.setVisibility(View.GONE);
            ss_noclass_result.setVisibility(View.VISIBLE);
        }
    }

    private ClassGoodEntity classGoodEntity;


    /**
     * Builds a drop-down list from moren through popAdapter, anchors it below the given view and
     * shows the gray overlay until it is dismissed.
     */
    private void showPopupWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.group_list, null);
        ListView lvGroup = (ListView) contentView.findViewById(R.id.lvGroup);
        lvGroup.setAdapter(new popAdapter());
        lvGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In mode "2" the popup lists two sort options, so row 0 sets sort "0" and row 1
                // sets sort "7"; every other mode resets sort to "0" and filters by the picked
                // category instead.
                if (isMoren) {
                    tv_moren.setText(moren[position]);
                    morenFlag = position;
                    if ("2".equals(flag)) {
                        if (position == 0) {
                            sort = "0";
                        } else if (position == 1) {
                            sort = "7";
                        }
                    } else {
                        sort = "0";
                    }
                    pageIndex = 1;
                    bt_top.setVisibility(View.GONE);
                    if (!"2".equals(flag)) {
                        // A row without an id clears the category filter, so the query returns all
                        // categories.
                        if (morenId[position] == null) {
                            moids = "";
                            morenFlag = 0;
                        } else {
                            moids = morenId[position];
                        }
                    }
                    mRecyclerView.showLoading();
                    getSearchProductLists(moids);
                }
                // Dismissing in every case also runs the dismiss listener that hides the gray
                // overlay.
                popupWindow.dismiss();
            }
        });
        // Created focusable and with wrap-content height so the list sizes to its rows across the
        // full width.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_gray.setVisibility(View.GONE);
            }
        });
        // Only logs each touch; returning false leaves the touch to the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popup_touch", "onTouch : ");
                return false;
            }
        });
        // 设置好参数之后再show
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.White));
        popupWindow.showAsDropDown(view);
        iv_gray.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getSearchProductLists(moids);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Drops focus and hides the keyboard before closing the screen.
            case R.id.top_back:
                et_search_product.clearFocus();
                et_search_product.setFocusable(false);
                //隐藏虚拟键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_search_product.getWindowToken(), 0);
                finish();
                break;
            case R.id.bt_top:
                mRecyclerView.scrollToPosition(0);
                break;
            case R.id.btn_noserach_class:
                // Opens the store category screen for the same storeId, offered from the
                // empty-result panel of the non-keyword mode.
                Intent intent = new Intent(this, ShopClassActivity.class);
                intent.putExtra("storeId", storeId);
                startActivity(intent);
                break;
            case R.id.btton6:
                MobclickAgent.onEvent(this, "search_product_chat");
                // The chat opens only when logged in, passing the current keyword; otherwise the
                // login flow starts.
                if (FastData.isLogin()) {
                    WindowsUtil.loginEaseChat(this, false, false,
                            "service_agent01", et_search_product.getText().toString().trim());
                } else {
                    LoginDelegate.goToLogin(getCurrentActivity());
                }
                break;
            case R.id.et_search_product:
                //设置输入状态
                et_search_product.setFocusable(true);
                et_search_product.setFocusableInTouchMode(true);
                et_search_product.requestFocus();
                InputMethodManager immv = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                immv.showSoftInput(et_search_product, 0);
                break;
            case R.id.ll_delete_text:
                //清空搜索框
                et_search_product.setText("");
                break;
            case R.id.ll_chanage:
                // Taps within 500 ms of the last accepted one are ignored: taps at 0 ms and 300 ms
                // switch once, a third at 600 ms switches again.
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - lastClickTime >= 500L) {
                    lastClickTime = currentTimeMillis;
                    //变换样式
                    if (isWholeShow) {
                        isWholeShow = false;
                        iv_change.setImageResource(R.mipmap.change);
                    } else {
                        isWholeShow = true;
                        iv_change.setImageResource(R.mipmap.change_list);
                    }
                    // The recycler view is rebound to the new adapter before page 1 is reloaded
                    // into it.
                    initRecyclerView();
                    pageIndex = 1;
                    mRecyclerView.showLoading();
                    getSearchProductLists(moids);
                    bt_top.setVisibility(View.GONE);
                }
                break;
            // Highlights the category tab; in mode "2" moren is replaced by two fixed sort labels
            // before the popup opens, otherwise the popup shows the categories from the last
            // response.
            case R.id.ll_moren:
                MobclickAgent.onEvent(this, "search_product_moren");
                isMoren = true;
                isFahuocang = false;
                tv_moren.setTextColor(getResources().getColor(R.color.BackgroudRed));
                tv_fahuocang.setTextColor(getResources().getColor(R.color.text_999999));
                tv_jiage.setTextColor(getResources().getColor(R.color.text_999999));
                iv_moren.setImageResource(R.mipmap.icon_mr_down);
                iv_jiage.setImageResource(R.mipmap.icon_up_down_gray);
                if ("2".equals(flag)) {
                    moren = new String[]{"默认", "热度"};
                }
                showPopupWindow(line_one);
                break;
            case R.id.ll_fahuocang:
                MobclickAgent.onEvent(this, "search_product_fahuocang");
                isMoren = false;
                isFahuocang = true;
                tv_moren.setTextColor(getResources().getColor(R.color.text_999999));
                tv_fahuocang.setTextColor(getResources().getColor(R.color.BackgroudRed));
                tv_jiage.setTextColor(getResources().getColor(R.color.text_999999));
                iv_moren.setImageResource(R.mipmap.icon_mr_down_gray);
                iv_jiage.setImageResource(R.mipmap.icon_up_down_gray);
                // Applies sort "5" at once without a popup and reloads page 1; unlike the other
                // handlers it does not call showLoading.
                tv_fahuocang.setText(fahuocang[fahuocangFlag]);
                sort = "5";
                pageIndex = 1;
                bt_top.setVisibility(View.GONE);
                getSearchProductLists(moids);
                break;
            case R.id.ll_jiage:
                MobclickAgent.onEvent(this, "search_product_jiage");
                // Price sorting requires login; when logged out the login screen opens and jiage
                // and sort stay unchanged.
                if (FastData.isLogin()) {
                    if (jiage == 0 || jiage == 1) {
                        jiage += 1;
                    } else if (jiage == 2) {
                        jiage -= 1;
                    }
                    tv_moren.setTextColor(getResources().getColor(R.color.text_999999));
                    tv_fahuocang.setTextColor(getResources().getColor(R.color.text_999999));
                    tv_jiage.setTextColor(getResources().getColor(R.color.BackgroudRed));

                    iv_moren.setImageResource(R.mipmap.icon_mr_down_gray);
                    if (jiage == 1) {
                        iv_jiage.setImageResource(R.mipmap.icon_up_red);
                        pageIndex = 1;
                        bt_top.setVisibility(View.GONE);
                        sort = "3";
                        getSearchProductLists(moids);
                    } else if (jiage == 2) {
                        iv_jiage.setImageResource(R.mipmap.icon_down_red);
                        pageIndex = 1;
                        bt_top.setVisibility(View.GONE);
                        sort = "4";
                        getSearchProductLists(moids);
                    }
                } else {
                    LoginActivity.open(getCurrentActivity());
                }

                break;
        }
    }

    /**
     * List-mode adapter drawing dataList with GoodItemWholeView rows; it reads the activity's list
     * directly, so callers must notify it after changing dataList.
     */
    private class DataWholeAdapter extends RecyclerView.Adapter {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            GoodItemWholeView view = new GoodItemWholeView(parent.getContext());
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GoodBean item = dataList.get(position);
            ((ViewHolder) holder).setData(item);
        }

        @Override
        public int getItemCount() {

            return dataList.size();

        }

        private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private GoodItemWholeView itemView;

            public ViewHolder(GoodItemWholeView itemView) {
                super(itemView);
                this.itemView = itemView;
            }

            public void setData(GoodBean bean) {
                // The bean is attached to the price view so the row can reach it later.
                itemView.tvLoginSeePrice.setTag(R.string.tag_ex, bean);
                // The click listener is set or cleared on every bind because holders are recycled;
                // without clearing, a row whose price type is not "5" would keep a listener from
                // an earlier item.
                itemView.tvLoginSeePrice.setOnClickListener("5".equals(bean.getPriceShowTypeNew()) ? this : null);
                itemView.setGoodBean(bean);
            }

            @Override
            public void onClick(View v) {
                // Only the price view has this holder as a listener, and tapping it starts the
                // login flow.
                switch (v.getId()) {
                    case R.id.tv_login_see_price:
                        LoginDelegate.goToLogin(getCurrentActivity());
                        break;
                }
            }
        }
    }

    /**
     * Grid-mode adapter over the same dataList with GoodItemView rows; binding follows the same
     * rules as DataWholeAdapter.
     */
    private class DataAdapter extends RecyclerView.Adapter {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            GoodItemView view = new GoodItemView(parent.getContext());
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GoodBean item = dataList.get(position);
            ((ViewHolder) holder).setData(item);
        }

        @Override
        public int getItemCount() {

            return dataList.size();

        }

        private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private GoodItemView itemView;

            public ViewHolder(GoodItemView itemView) {
                super(itemView);
                this.itemView = itemView;
            }

            public void setData(GoodBean bean) {
                itemView.tvLoginSeePrice.setTag(R.string.tag_ex, bean);
                // Same recycling rule as the list adapter: only price type "5" gets the login
                // click, others have it removed.
                itemView.tvLoginSeePrice.setOnClickListener("5".equals(bean.getPriceShowTypeNew()) ? this : null);
                itemView.setGoodBean(bean);
            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_login_see_price:
                        LoginDelegate.goToLogin(getCurrentActivity());
                        break;
                }
            }
        }
    }

    /**
     * Time of the last accepted layout switch, used for the 500 ms debounce.
     */
    private long lastClickTime = 0;


    /**
     * Rows come from moren; with no array yet the popup is empty. getItem and getItemId return
     * placeholders, and item clicks index moren and morenId by position directly.
     */
    private class popAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return moren != null ? moren.length : 0;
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
            // A new row is inflated on every call; convertView is not reused.
            View contentView = LayoutInflater.from(Search_ProductActivity.this).inflate(R.layout.item_class, null);
            TextView tv_name = (TextView) contentView.findViewById(R.id.tv_name);
            View line = contentView.findViewById(R.id.line);
            // Text is filled only in category mode; the popup is opened only from the category
            // tab, which sets isMoren first.
            if (isMoren) {
                tv_name.setText(moren[position]);
            }
            return contentView;
        }
    }
}
