/*
 * Message centre screen: it loads the message categories from the server each time it resumes,
 * drops rows named 天天商学院, and shows the rest in a list. After a successful load, and only for a
 * logged-in user, it logs into the EMClient chat service with credentials from shared preferences.
 * When that login succeeds, it places a conversation list fragment into the container. Tapping a
 * row switches on the row's numeric value to open an order, goods, system, news or coupon message
 * screen. For the first four cases the value is passed as the "which" extra that the target screen
 * reads. The create flag keeps the asynchronous chat callback from attaching the fragment once the
 * screen has stopped.
 */
package com.c.tticar.ui.homepage.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.chat.ConversationListFragment;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.entity.responses.message.MessageBean;
import com.c.tticar.common.okhttp.formvp.presentaion.NewsPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.NewsPresenter;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.utils.persistence.SharedPreferencesUtil;
import com.c.tticar.common.views.MyListView;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.homepage.message.adapter.NewAdapter;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.umeng.analytics.MobclickAgent;

public class NewActivity extends BasePresenterActivity implements View.OnClickListener, IEventBus {
    @BindView(R.id.tstatus_view)
    TStatusView tstatusView;
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    private NewAdapter adapter;
    @BindView(R.id.new_listview)
    MyListView newListView;
    private ConversationListFragment chatFragment;

    private NewsPresentation.Presenter presenter;
    /**
     * Set true in onCreate and onResume and cleared in onStop and onDestroy. The chat login callback
     * attaches the fragment only while it is true.
     */
    private boolean create;
    public static void open(Context context) {
        Intent intent = new Intent(context, NewActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new);
        ButterKnife.bind(this);
        // Set here as well as in onResume, because onCreate is always followed by onResume, where
        // the list load starts.
        create = true;
        presenter = new NewsPresenter(this);
        WindowsUtil.setTitleCompat(this, "我的消息");
        // The loading view stays until getNewsList's reply calls finish. On a request failure it
        // switches to the error view instead.
        tstatusView.showLoading();
        initEvent();
        // One fragment instance is created per activity, and every successful login replaces the
        // container with that same instance.
        chatFragment = new ConversationListFragment();
        adapter = new NewAdapter(this);

        newListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Rows are MessageBean. The row's value string is parsed to an int, and that int
                // chooses the destination.
                MessageBean messageBean = (MessageBean) adapter.getList().get(i);
                int value = Integer.valueOf(messageBean.getValue());
                switch (value) {
                    case 1:
                        MobclickAgent.onEvent(NewActivity.this, "new_order");
                        Intent intent_one = new Intent(NewActivity.this, New_OrderActivity.class);
                        // "1" makes New_OrderActivity show order messages, and a tapped row there
                        // opens the order detail.
                        intent_one.putExtra("which", "1");
                        startActivity(intent_one);
                        break;
                    case 2:
                        MobclickAgent.onEvent(NewActivity.this, "new_system");
                        Intent intent = new Intent(NewActivity.this, NewsSystemActivity.class);
                        // "2" gives NewsSystemActivity the system-message title and the
                        // systemnewslist request tag.
                        intent.putExtra("which", "2");
                        startActivity(intent);
                        break;
                    case 3:
                        MobclickAgent.onEvent(NewActivity.this, "new_order");
                        Intent intent_two = new Intent(NewActivity.this, New_OrderActivity.class);
                        // Any value other than "1" makes New_OrderActivity show goods messages, so
                        // "3" opens product details on tap.
                        intent_two.putExtra("which", "3");
                        startActivity(intent_two);
                        break;
                    case 4:
                        MobclickAgent.onEvent(NewActivity.this, "new_system");
                        Intent intent_three = new Intent(NewActivity.this, NewsSystemActivity.class);
                        // "4" matches neither of NewsSystemActivity's first two checks, so that
                        // screen takes its final branch for title and tag.
                        intent_three.putExtra("which", "4");
                        startActivity(intent_three);
                        break;
                    case 5:
                        MobclickAgent.onEvent(NewActivity.this, "new_ttnews");
                        TTNewsSystemActivity.open(NewActivity.this);
                        break;
                    /**
                     * 优惠券消息
                     */
                    case 6:
                        MobclickAgent.onEvent(NewActivity.this, "new_coupon_news");
                        CouponNewsActivity.open(NewActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Cleared so that a chat login finishing while the screen is in the background does not
        // commit the fragment.
        create = false;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        create = false;
    }
    private void initEvent() {
        topBack.setOnClickListener(this);
    }
    private void getNewsList() {
        // The device's Android ID is sent with the request. Success and non-success replies both
        // end the loading state.
        presenter.loadMsgList(ConnecStatusUtils.getAndroidId(getCurrentActivity()),listBaseResponse -> {
            tstatusView.finish();
            if (listBaseResponse.isSuccess()) {
                // The list is rebuilt from the reply on every load, so repeated resumes do not add
                // duplicate rows.
                adapter.getList().clear();
                adapter.getList().addAll(listBaseResponse.getResult());
                // After a removal, i is stepped back so the row that shifted into the freed slot
                // is checked too. For example, in [A, X, X, B], removing index 1 moves the second
                // X to index 1, and that X is checked next.
                for (int i=0 ; i < adapter.getList().size() ; i++){
                    if (((MessageBean) adapter.getList().get(i)).getValuename().equals("天天商学院")){
                        adapter.getList().remove(i);
                        i--;
                    }
                }
                // The adapter is set again on every successful load, not once in onCreate.
                newListView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // The chat login runs only after a successful list load, so a failed or
                // non-success reply skips it. Because the load repeats on every resume, so does
                // the login.
                initChat();
            } else {
                ToastUtil.show(listBaseResponse.getMsg());
            }
        }, throwable -> {
            tstatusView.showError(throwable);
            Log.e(TAG, "error", throwable);
        });
    }
    private void initChat() {
        if (FastData.isLogin()) {
            // Username and password come from shared preferences with "" as the default. Prefixing
            // "" turns the stored value into a String.
            EMClient.getInstance().login("" + SharedPreferencesUtil.getData(getCurrentActivity(), SharedPreferencesCommon.STOREIM, ""), "" + SharedPreferencesUtil.getData(getCurrentActivity(), SharedPreferencesCommon.EMCHAT, ""), new EMCallBack() {
                @Override
                public void onSuccess() {
                    // The login callback can arrive after onStop. The create flag makes it do
                    // nothing in that case, including not saving CHATISLOGIN.
                    if (create) {
                        SharedPreferencesUtil.saveData(getApplicationContext(), SharedPreferencesCommon.CHATISLOGIN, true);
                        chatFragment.setArguments(getIntent().getExtras());
                        // commitAllowingStateLoss lets the replace go through even if the
                        // activity's state has already been saved.
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, chatFragment).commitAllowingStateLoss();
                    }
                }

                @Override
                public void onError(int i, String s) {
                    // Only a toast is shown, and the container stays without the conversation
                    // list.
                    ToastUtil.show("登录环信失败");
                }
                @Override
                public void onProgress(int i, String s) {
                }
            });
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Set again here because onStop cleared it, so a login started on return can attach the
        // fragment.
        create = true;
        getNewsList();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            default:
                break;
        }
    }
}
