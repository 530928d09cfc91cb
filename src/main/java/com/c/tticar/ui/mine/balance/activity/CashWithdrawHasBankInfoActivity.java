/*
 * Shows the withdrawal bank account already on file as read-only text, with ID photos, a
 * review-status banner and a button whose target depends on that status. The static open method
 * puts the status string into the intent, and onCreate reads it once into checkStatus before
 * anything branches on it. onCreate wires the views, creates the presenter and calls getData,
 * whose success callback fills every text field, sets storeName, picks the banner text and
 * visibility, and passes the photo paths to loadOssPath for the horizontal list. The authorization
 * link reads those same text views back when clicked, so it carries account data only after a
 * successful load.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.mine.balance.adapter.CashPersonIdPictureAdapter;
import com.c.tticar.ui.mine.balance.bean.AccountNumber;
import com.c.tticar.ui.mine.balance.bean.IdImageItem;
import com.c.tticar.ui.webview.WebViewActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CashWithdrawHasBankInfoActivity extends BasePresenterActivity implements IEventBus {


    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.fl_fail_pass)
    FrameLayout flFailPass;
    @BindView(R.id.view_top_separator)
    View viewTopSeparator;
    @BindView(R.id.tv_bank_choose)
    TextView tvBankChoose;
    @BindView(R.id.tv_subbank)
    TextView tvSubBank;
    @BindView(R.id.et_fill_banknumber)
    TextView etFillBankNumber;
    @BindView(R.id.et_fill_companyname)
    TextView etFillCompanyName;
    @BindView(R.id.pay_number_recyclerview)
    RecyclerView payNumberRecyclerView;
    @BindView(R.id.tv_authorize_link)
    TextView tvAuthorizeLink;
    @BindView(R.id.ll_personal_account)
    LinearLayout llPersonalAccount;
    @BindView(R.id.modify_pay_account_btn)
    Button modifyPayAccountBtn;
    @BindView(R.id.ll_tixian_bank)
    LinearLayout llTiianBank;
    @BindView(R.id.tv_fail_pass) TextView tvFailPass;
    @BindView(R.id.ll_bankaccount_select)
    RelativeLayout llBankAccountSelect;
    @BindView(R.id.tv_pay_name)
    TextView tvPayName;
    @BindView(R.id.tv_pay_number)
    TextView tvPayNumber;
    @BindView(R.id.tv_payee_info)
    TextView tvPayeeInfo;
    @BindView(R.id.tv_payee_name)
    TextView tvPayeeName;
    @BindView(R.id.tv_payee_id)
    TextView tvPayeeId;
    @BindView(R.id.tv_faren_name)
    TextView tvFarenName;
    @BindView(R.id.tv_faren_number)
    TextView tvFarenNumber;
    @BindView(R.id.status_view) TStatusView statusView;

    /**
     * Created in onCreate before getData runs, because loadOssPath pushes the photo list into it.
     */
    private CashPersonIdPictureAdapter adapter;
    private UserPresentation.Presenter presenter;

    /**
     * The status string is passed through unchanged; the screen reacts to "0", "1" and "2", and
     * for any other value the button keeps its layout visibility and the banner is left as the
     * layout defines it.
     */
    public static void open(Context context, String checkStatus) {
        Intent intent = new Intent(context, CashWithdrawHasBankInfoActivity.class);
        intent.putExtra("checkStatus", checkStatus);
        context.startActivity(intent);
    }

    /**
     * Read once in onCreate and used in three places: the button's click target, the button's
     * visibility and the banner inside getData. With "0" the button is hidden and the banner shows
     * the under-review text. With "1" the button shows and the banner is hidden. With "2" both
     * show, and the banner carries the rejection reason.
     */
    private String checkStatus;
    /**
     * Assigned only in getData's success branch, so the authorization link sends whatever value it
     * holds at click time.
     */
    private String storeName;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_has_casebank_info);
        ButterKnife.bind(this);
        topBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        topTitle.setText("天天钱包");
        // Must be read before the click listener can fire and before the two switches below branch
        // on it.
        checkStatus = getIntent().getStringExtra("checkStatus");
        // A horizontal list, so the front, back and hand-held ID photos sit side by side.
        payNumberRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new CashPersonIdPictureAdapter(this);
        payNumberRecyclerView.setAdapter(adapter);
        modifyPayAccountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status "1" opens ChangeAccountActivity and "2" opens CashBankActivity, and each
                // then finishes this screen so Back does not return to it. Any other status does
                // nothing on click.
                switch (checkStatus) {
                    case "1":
                        ChangeAccountActivity.open(CashWithdrawHasBankInfoActivity.this);
                        finish();
                        break;
                    case "2":
                        CashBankActivity.open(CashWithdrawHasBankInfoActivity.this);
                        finish();
                        break;
                }
            }
        });
        // Sets the starting button visibility to match the click rules above: hidden for "0",
        // shown for the two statuses that lead somewhere.
        switch (checkStatus) {
            case "0":
                modifyPayAccountBtn.setVisibility(View.GONE);
                break;
            case "1":
                modifyPayAccountBtn.setVisibility(View.VISIBLE);
                break;
            case "2":
                modifyPayAccountBtn.setVisibility(View.VISIBLE);
                break;
        }
        // The presenter must exist before getData, which calls it straight away.
        presenter = new UserPresenter(this);
        getData();
        tvAuthorizeLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are read from the text views when the link is clicked, not from the
                // response, so they reflect whatever getData last wrote.
                Map<String, Object> jsonObject = new HashMap<>();
                jsonObject.put("entrustName", tvFarenName.getText().toString());
                jsonObject.put("entrustId", tvFarenNumber.getText().toString());
                jsonObject.put("commissionedName", tvPayName.getText().toString());
                jsonObject.put("commissionedId", tvPayNumber.getText().toString());
                jsonObject.put("accountName", etFillCompanyName.getText().toString());
                jsonObject.put("accountBank", tvBankChoose.getText().toString());
                jsonObject.put("accountSubBank", tvSubBank.getText().toString());
                jsonObject.put("accountId", etFillBankNumber.getText().toString());
                jsonObject.put("storeName", storeName);
                // Sent as a plain number alongside the account fields in the JSON passed to the
                // web page.
                jsonObject.put("showAgree", 0);
                // The map is serialized with Gson and handed to WebViewActivity as its third
                // argument, next to the page address.
                WebViewActivity.open(CashWithdrawHasBankInfoActivity.this, "https://app.shop.example/web/store/authorization/storecashAuthor/storecashAuthor.html", new Gson().toJson(jsonObject));
            }
        });
        statusView.showLoading();
    }


    /**
     * Makes one accountNumber request. Success fills the screen, a non-success response shows the
     * server's message in the status view, and a thrown error is logged and shows a generic retry
     * text.
     */
    private void getData() {
        presenter.accountNumber(accountNumberBaseResponse -> {
            if (accountNumberBaseResponse.isSuccess()) {
                statusView.finish();
                AccountNumber result = accountNumberBaseResponse.getResult();
                tvBankChoose.setText(result.getBank());
                tvSubBank.setText(result.getBankBranch());
                etFillBankNumber.setText(result.getCardno());
                etFillCompanyName.setText(result.getName());
                tvPayName.setText(result.getPayee());
                tvPayNumber.setText(result.getPayeeNo());
                tvFarenName.setText(result.getLegalPerson());
                tvFarenNumber.setText(result.getLegalNo());
                storeName = result.getStoreName();
                // The rejection text is always written first, with a fallback for an empty reason.
                // The status switch below then overwrites it with the waiting text for "0" and
                // hides the banner for "1", so it stays visible only for "2".
                if (TextUtils.isEmpty(result.getReason())) {
                    tvFailPass.setText("审核未通过：未知原因");
                } else {
                    tvFailPass.setText("审核未通过：" + result.getReason());
                }

                switch (checkStatus) {
                    case "0":
                        tvFailPass.setText("提现账号审核中，请耐心等待");
                        flFailPass.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        flFailPass.setVisibility(View.GONE);
                        break;
                    case "2":
                        flFailPass.setVisibility(View.VISIBLE);
                        break;
                }

                // Hand-held photo path first, then the comma-joined front and back paths, as
                // loadOssPath expects.
                loadOssPath(result.getHandCardPath(), result.getUserCardPath());
                // Constant-first equals, so a null type simply falls into the else branch and
                // hides the personal-account section and the authorization link.
                if ("1".equals(result.getType())) {
                    llPersonalAccount.setVisibility(View.VISIBLE);
                    tvAuthorizeLink.setVisibility(View.VISIBLE);
                } else {
                    llPersonalAccount.setVisibility(View.GONE);
                    tvAuthorizeLink.setVisibility(View.GONE);
                }

            } else {
                // statusView.finish is not called on this path, so the status view shows the
                // message in place of the content.
                statusView.showEmpty(accountNumberBaseResponse.getMsg());
            }

        }, throwable -> {
            Log.e(TAG, "error", throwable);
            statusView.showEmpty("加载失败，请稍后重试");
        });
    }

    // path is the hand-held ID photo; path2 holds the front and back ID photos separated by a comma
    private void loadOssPath(String path, String path2) {
        // Builds the list in the order front, back, hand-held. For example, path2 "a,b" and path
        // "c" give [a front, b back, c hand-held]. path2 "a" (no comma), "a,b,c" (three parts) or
        // "a," (split drops the trailing empty part, leaving one) add no ID-card items, and only
        // the hand-held item is added.
        ArrayList<IdImageItem> imageItems = new ArrayList<>();
        if (!TextUtils.isEmpty(path2)) {
            if (path2.contains(",")) {
                String[] array = path2.split(",");
                if (array != null && array.length == 2) {
                    IdImageItem imageItem = new IdImageItem();
                    imageItem.path = array[0];
                    imageItem.des = "身份证正面";
                    IdImageItem imageItem1 = new IdImageItem();
                    imageItem1.path = array[1];
                    imageItem1.des = "身份证背面";
                    imageItems.add(imageItem);
                    imageItems.add(imageItem1);
                }
            }
        }
        if (!TextUtils.isEmpty(path)) {
            IdImageItem imageItem = new IdImageItem();
            imageItem.path = path;
            imageItem.des = "手持身份证照片";
            imageItems.add(imageItem);
        }
        // Replaces the adapter's data on each call; if both inputs are empty or malformed, the
        // list is empty.
        adapter.setDataList(imageItems);
    }

}
