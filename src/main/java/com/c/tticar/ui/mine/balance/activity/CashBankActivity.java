/*
 * Collects the bank account that withdrawals are paid into, either as a company account (type 0)
 * or a personal account (type 1). The personal type also needs payee details, ID card front and
 * back photos, a handheld ID photo and an agreed authorization. onCreate binds the views and
 * creates the presenter, initView wires the listeners and the handheld-photo list, and getData
 * fills the form from the saved account while keeping the loaded values so a type switch can
 * restore them. Photo picks go through ChoosePhotoDialogFragment, with `from` recording the target
 * slot, and come back through onActivityResult. Server photos the user removes collect in
 * delImageList and are sent with the save, which posts CashRefreshEvent and closes the page on
 * success.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.base.progress.TProgressDialogFragment;
import com.c.tticar.common.entity.event.CashRefreshEvent;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.photo.ImagePicker;
import com.c.tticar.common.photo.bean.CaseAuthImage;
import com.c.tticar.common.photo.bean.CaseIDCardImage;
import com.c.tticar.common.photo.bean.ImageItem;
import com.c.tticar.common.photo.ui.ImagePreviewDelActivity;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.mine.balance.adapter.CashAddAttorneyAdapter;
import com.c.tticar.ui.mine.balance.bean.AccountNumber;
import com.c.tticar.ui.mine.balance.fragment.ChoosePhotoDialogFragment;
import com.c.tticar.ui.webview.WebViewActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashBankActivity extends BasePresenterActivity implements View.OnClickListener, IEventBus {
    @BindView(R.id.tv_company_IdCard)
    TextView tvCompanyIdCard;
    @BindView(R.id.company_IDCard_img)
    ImageView company_IDCard_img;
    @BindView(R.id.tv_person_IdCard)
    TextView tvPersonIdCard;
    @BindView(R.id.person_IDCard_img)
    ImageView person_IDCard_img;
    @BindView(R.id.ll_bankaccount_select)
    RelativeLayout ll_bankaccount_select;
    @BindView(R.id.tv_bank_choose)
    TextView tv_bank_choose;
    @BindView(R.id.ll_company_IDCard)
    LinearLayout ll_company_IDCard;
    @BindView(R.id.ll_person_IDCard)
    LinearLayout ll_person_IDCard;
    @BindView(R.id.et_fill_banknumber)
    EditText et_fill_banknumber;
    @BindView(R.id.et_fill_companyname)
    EditText et_fill_companyname;
    @BindView(R.id.tixian_sure_btn)
    Button tixian_sure_btn;
    @BindView(R.id.et_subbranch_name)
    EditText etSubBranchName;
    /**
     * Chooses the layout that isCompanyOrPerson applies. It starts true, so the page opens in
     * company mode until getData reads a personal account.
     */
    private boolean isCompany = true;
    public static final int REQUESTCODEATTORNEY = 1;
    public static final int REQUESTCODEID = 2;
    /**
     * Request codes for previewing an ID photo that is already set, through
     * ImagePreviewDelActivity; the result reports whether the user deleted it.
     */
    public static final int REQUEST_CODE_ID_FRONT = 3;
    public static final int REQUEST_CODE_ID_BACK = 4;
    /**
     * Working list of the handheld ID photo shown by the adapter. The picker limit and the select
     * callback keep it to at most one item, and saveUserInfo sends only the path of element 0.
     */
    public ArrayList<ImageItem> selAuthImageList = new ArrayList<>();
    /**
     * Rebuilt on every save as exactly [front, back] from the two slot fields.
     */
    public ArrayList<ImageItem> selIDImageList = new ArrayList<>();
    /**
     * Snapshot of the handheld photo loaded from the server, put back when the user switches back
     * to the saved account type.
     */
    public ArrayList<ImageItem> oldSelAuthImageList = new ArrayList<>();
    /**
     * Photos that came from the server and were removed by the user; passed to saveAccountReceive
     * so the server can drop them.
     */
    private List<ImageItem> delImageList = new ArrayList<>();
    @BindView(R.id.crash_add_attorney_recyclerview)
    RecyclerView crashAddAttorneyRecyclerview;
    @BindView(R.id.crash_add_attorney_image)
    ImageView crash_add_attorney_image;
    @BindView(R.id.crash_add_id_image_front)
    ImageView crashAddIdImageFront;
    @BindView(R.id.del_crash_add_id_image_front)
    ImageView delCrashAddIdImageFront;
    /**
     * Current ID front photo; null means the slot is empty and blocks saving.
     */
    private ImageItem imageItemFront;
    @BindView(R.id.crash_add_id_image_back)
    ImageView crashAddIdImageBack;
    @BindView(R.id.del_crash_add_id_image_back)
    ImageView delCrashAddIdImageBack;
    private ImageItem imageItemBack;
    private CashAddAttorneyAdapter adapter;
    /**
     * Selection limit handed to ImagePicker for the handheld photo; always set to 1 before the
     * picker opens.
     */
    private int maxImgCount = 1;
    private ChoosePhotoDialogFragment choosePhotoDialogFragment;
    /**
     * Target slot for the next picker result read in onActivityResult case 1001: 0 is the handheld
     * photo, 2 the ID front, 3 the ID back.
     */
    private int from = 0;
    public static final int REQUESRCODE = 103; //选择银行卡回调码
    /**
     * Prefix joined to the relative path of photos marked "oldgoodsphoto" to build the address
     * they are loaded from.
     */
    private String oss = "https://f.shop.example/";
    @BindView(R.id.status_view)
    TStatusView statusView;
    @BindView(R.id.ll_whole_permission)
    LinearLayout llWholePermission;
    @BindView(R.id.tv_permission)
    TextView tvPermission;
    @BindView(R.id.tv_permission_book)
    TextView tvPermissionBook;
    @BindView(R.id.iv_permission)
    ImageView ivPermission;//授权勾选
    @BindView(R.id.personal_authorize_hint_two)
    TextView personal_authorize_hint_two;
    @BindView(R.id.personal_authorize_hint_three)
    TextView personal_authorize_hint_three;
    @BindView(R.id.ll_permission)
    LinearLayout llPermission;
    @BindView(R.id.show_personal_view)
    LinearLayout show_personal_view;//个人类型时显示
    @BindView(R.id.et_faren_name)
    EditText etFarenName;
    @BindView(R.id.et_faren_ic_id)
    EditText etFarenIcId;
    @BindView(R.id.tv_payee_id_tip)
    TextView tvPayeeIdTip;
    @BindView(R.id.tv_payee_info_tip)
    TextView tvPayeeInfoTip;
    @BindView(R.id.tv_payee_name_tip)
    TextView tvPayeeNameTip;
    @BindView(R.id.tv_pay_ic_id)
    EditText etPayIcId;
    @BindView(R.id.tv_pay_name)
    EditText etPayName;
    /**
     * Becomes true only when the authorization page returns with "back" equal to 1; a personal
     * account cannot be saved without it.
     */
    private boolean isPermissionChecked = false;
    @BindView(R.id.ll_tixian_bank)
    View ll_tixian_bank;

    private String cardno;
    private String bank;
    private String subBrank;
    private String name;
    /**
     * Type currently selected on screen, written by isCompanyOrPerson (0 company, 1 personal) and
     * sent with the save.
     */
    private int type;
    /**
     * Type of the saved account as loaded; a type switch restores the loaded fields when the new
     * type equals it and clears them otherwise. It keeps its default of 0 if loading fails.
     */
    private int oldType;
    /**
     * Server value holding the ID front and back paths joined by a comma, split in loadOssPath.
     */
    private String userCardPath;
    private String handCardPath;
    private String userAuth;
    private UserPresentation.Presenter presenter;
    private String payeeName;
    private String payeeId;
    private String legalPerson;
    private String legalNo;
    /**
     * One dialog instance reused for every save; saveUserInfo checks whether it is added to block
     * a second save while one is running.
     */
    private TProgressDialogFragment progressDialogFragment = TProgressDialogFragment.newInstance("");
    private String shareUrl;
    private String shareMemo;
    private String sharePath;
    private String shareTitle;
    /**
     * Store name read from the saved account and passed to the authorization page.
     */
    private String stroeName;
    /**
     * Loaded ID photos kept for restoring when the user switches back to the saved account type.
     */
    private ImageItem oldImageItemFront;
    private ImageItem oldImageItemBack;

    /**
     * Starts the screen with no extras; everything it shows is fetched by getData.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, CashBankActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casebank);
        // Views must be bound before initView touches them, and the presenter must exist before
        // getData calls it.
        ButterKnife.bind(this);
        WindowsUtil.requestPermissions(this);
        choosePhotoDialogFragment = new ChoosePhotoDialogFragment();
        presenter = new UserPresenter(this);
        initView();
        getData();
        // The loading state stays until a getData callback calls finish or showEmpty.
        statusView.showLoading();
    }


    /**
     * Sets the two photo hints as two-colour HTML text, then applies the initial company layout
     * and builds the photo list.
     */
    private void initView() {
        WindowsUtil.setTitleCompat(this, "示例钱包");
        View top_back = findViewById(R.id.top_back);
        String two = "<font  color=\"#333333\">收款人手持身份证照片</font><font color=\"#999999\">(上传一张)</font>";
        personal_authorize_hint_two.setText(Html.fromHtml(two));
        String three = "<font  color=\"#333333\">收款人身份证照片</font><font color=\"#999999\">(上传正反两面各一张)</font>";
        personal_authorize_hint_three.setText(Html.fromHtml(three));
        tv_bank_choose.setHint("请选择银行");
        top_back.setOnClickListener(this);
        tvCompanyIdCard.setOnClickListener(this);
        company_IDCard_img.setOnClickListener(this);
        tvPersonIdCard.setOnClickListener(this);
        person_IDCard_img.setOnClickListener(this);
        tixian_sure_btn.setOnClickListener(this);
        ll_bankaccount_select.setOnClickListener(this);
        crash_add_attorney_image.setOnClickListener(this);
        llWholePermission.setOnClickListener(this);
        // With isCompany still true this shows company hints, hides the authorization row and sets
        // type to 0.
        isCompanyOrPerson();
        initRecyclerView();
    }

    private void initRecyclerView() {
        crashAddAttorneyRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        adapter = new CashAddAttorneyAdapter(this);
        adapter.setDataList(selAuthImageList);
        // Opens the picker only when the list is empty, so tapping the add cell never yields a
        // second handheld photo.
        adapter.setOnSelectPhoto(view -> {
            from = 0;
            maxImgCount = 1;
            if (selAuthImageList.size() == 0) {
                ImagePicker.getInstance().setSelectLimit(maxImgCount);
                choosePhotoDialogFragment.setHead(false);
                choosePhotoDialogFragment.setCrop(false);
                choosePhotoDialogFragment.show(getSupportFragmentManager(), "choosePhotoFragment");
            }
        });
        //点击删除照片
        adapter.getItemClicklistent(position ->
        {
            selAuthImageList.clear();
            adapter.setDataList(selAuthImageList);
        });
        crashAddAttorneyRecyclerview.setAdapter(adapter);
        crashAddAttorneyRecyclerview.setItemAnimator(new DefaultItemAnimator());

        // Both ID fields are still null at this point, so the delete icons start hidden;
        // showAddIdImage sets them again after the account loads.
        if (imageItemFront != null) {//身份证正面
            delCrashAddIdImageFront.setVisibility(View.VISIBLE);
        } else {
            delCrashAddIdImageFront.setVisibility(View.INVISIBLE);
        }
        if (imageItemBack != null) {//身份证反面
            delCrashAddIdImageBack.setVisibility(View.VISIBLE);
        } else {
            delCrashAddIdImageBack.setVisibility(View.INVISIBLE);
        }

        crashAddIdImageFront.setOnClickListener(new View.OnClickListener() {//身份证正面查看/上传
            @Override
            public void onClick(View v) {
                // A set photo opens the preview, where it can be deleted, under
                // REQUEST_CODE_ID_FRONT. An empty slot opens the picker with from = 2 so case 1001
                // fills the front.
                if (imageItemFront != null) {
                    ArrayList<ImageItem> imageItems = new ArrayList<>();
                    imageItems.add(imageItemFront);
                    ImagePreviewDelActivity.startForResult(CashBankActivity.this, imageItems,
                            0, REQUEST_CODE_ID_FRONT);
                } else {
                    from = 2;
                    ImagePicker.getInstance().setSelectLimit(1);
                    choosePhotoDialogFragment.setHead(false);
                    choosePhotoDialogFragment.setCrop(false);
                    choosePhotoDialogFragment.show(getSupportFragmentManager(), "choosePhotoFragment");
                }
            }
        });
        delCrashAddIdImageFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clears the slot on screen. The item is not added to delImageList here.
                imageItemFront = null;
                crashAddIdImageFront.setImageResource(R.drawable.icon_addpic_ic_postive);
                delCrashAddIdImageFront.setVisibility(View.INVISIBLE);
            }
        });

        crashAddIdImageBack.setOnClickListener(new View.OnClickListener() {//身份证反面查看/上传
            @Override
            public void onClick(View v) {
                // Same as the front slot, using REQUEST_CODE_ID_BACK for the preview and from = 3
                // for the picker.
                if (imageItemBack != null) {
                    ArrayList<ImageItem> imageItems = new ArrayList<>();
                    imageItems.add(imageItemBack);
                    ImagePreviewDelActivity.startForResult(CashBankActivity.this, imageItems,
                            0, REQUEST_CODE_ID_BACK);
                } else {
                    from = 3;
                    ImagePicker.getInstance().setSelectLimit(1);
                    choosePhotoDialogFragment.setHead(false);
                    choosePhotoDialogFragment.setCrop(false);
                    choosePhotoDialogFragment.show(getSupportFragmentManager(), "choosePhotoFragment");
                }

            }
        });
        delCrashAddIdImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the back slot on screen only, restoring the placeholder; delImageList is
                // not touched.
                imageItemBack = null;
                crashAddIdImageBack.setImageResource(R.drawable.icon_addpic_ic_negtive);
                delCrashAddIdImageBack.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Loads the saved account. An unsuccessful response shows the empty page with the server
     * message; a thrown error is logged and shows the empty page too.
     */
    private void getData() {
        presenter.accountNumber(accountNumberBaseResponse -> {
            if (accountNumberBaseResponse.isSuccess()) {//有数据信息
                statusView.finish();
                AccountNumber result = accountNumberBaseResponse.getResult();

                cardno = result.getCardno();
                bank = result.getBank();
                subBrank = result.getBankBranch();
                name = result.getName();
                // The server sends the type as a string, so it is parsed to the int that the later
                // checks compare against.
                type = Integer.parseInt(result.getType());
                // Kept unchanged by later type switches, so onClick can tell which type the saved
                // fields belong to.
                oldType = type;

                etSubBranchName.setText(subBrank);
                if (!TextUtils.isEmpty(subBrank)) {
                    // Puts the caret after the loaded text so typing continues at its end.
                    etSubBranchName.setSelection(subBrank.length());
                }
                payeeName = accountNumberBaseResponse.getResult().getPayee();
                payeeId = accountNumberBaseResponse.getResult().getPayeeNo();
                legalPerson = accountNumberBaseResponse.getResult().getLegalPerson();
                legalNo = accountNumberBaseResponse.getResult().getLegalNo();
                stroeName = accountNumberBaseResponse.getResult().getStoreName();
                etPayName.setText(payeeName);
                etPayIcId.setText(payeeId);

                etFarenName.setText(legalPerson);
                etFarenIcId.setText(legalNo);

                // An empty bank keeps the hint, so the save check still treats the bank as
                // missing.
                if (!TextUtils.isEmpty(bank)) {
                    tv_bank_choose.setText(bank);
                    tv_bank_choose.setTextColor(getResources().getColor(R.color.text_333333));
                }
                et_fill_banknumber.setText(cardno);
                et_fill_companyname.setText(name);

                // Photos are loaded only for a personal account. A company account keeps isCompany
                // true, so the company layout set in initView stays.
                if (type == 1) {//个人
                    isCompany = false;
                    isCompanyOrPerson();

                    handCardPath = result.getHandCardPath();
                    userCardPath = result.getUserCardPath();

                    loadOssPath();
                    show_personal_view.setVisibility(View.VISIBLE);
                } else {
                    show_personal_view.setVisibility(View.GONE);
                }
                // The share block is optional in the response, and the four fields stay null when
                // it is absent.
                AccountNumber.ShareBean share = result.getShare();
                if (share != null) {
                    shareUrl = share.getUrl();
                    shareMemo = share.getMemo();
                    sharePath = share.getPath();
                    shareTitle = share.getTitle();
                }
            } else {//显示空白页
                statusView.showEmpty(accountNumberBaseResponse.getMsg());
            }
        }, throwable -> {
            Log.e(TAG, "error", throwable);
            statusView.showEmpty("加载失败");
        });
    }

    /**
     * Turns the server's photo paths into ImageItems marked "oldgoodsphoto" with intnet set, so
     * the display code prefixes them with oss and later deletions are reported to the server.
     */
    private void loadOssPath() {

        if (!TextUtils.isEmpty(handCardPath)) {
            ImageItem imageItem = new ImageItem();
            imageItem.path = handCardPath;
            imageItem.status = "oldgoodsphoto";
            imageItem.intnet = true;
            selAuthImageList.add(imageItem);
            // The snapshot is a separate list, so edits to the working list leave it as loaded.
            oldSelAuthImageList = new ArrayList<>(selAuthImageList);
            adapter.setDataList(selAuthImageList);
            adapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(userCardPath)) {
            // Only a value with a comma is split. For example "f.jpg,b.jpg" gives front f.jpg and
            // back b.jpg, while a value without a comma shows both placeholders.
            if (userCardPath.contains(",")) {
                String[] strings = userCardPath.split(",");
                if (strings != null) {
                    // Exactly two parts fill the slots. Any other count leaves the slot views as
                    // initRecyclerView set them.
                    if (strings.length == 2) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = strings[0];
                        imageItem.status = "oldgoodsphoto";
                        imageItem.intnet = true;
                        ImageItem imageItemTemp = new ImageItem();
                        imageItemTemp.path = strings[1];
                        imageItemTemp.status = "oldgoodsphoto";
                        imageItemTemp.intnet = true;

                        imageItemFront = imageItem;
                        imageItemBack = imageItemTemp;
                        // The same objects are kept as the loaded photos, for restoring on a later
                        // type switch.
                        oldImageItemFront = imageItemFront;
                        oldImageItemBack = imageItemBack;
                        showAddIdImage();
                    }
                } else {
                    showDefalutAddIdImage();
                }

            } else {
                showDefalutAddIdImage();
            }

        } else {
            showDefalutAddIdImage();
        }
    }

    /**
     * Brings both ID slot views in line with imageItemFront and imageItemBack: a placeholder with
     * a hidden delete icon when null, otherwise the photo with the delete icon shown.
     */
    private void showAddIdImage() {
        if (imageItemFront == null) {//未上传
            delCrashAddIdImageFront.setVisibility(View.INVISIBLE);
            crashAddIdImageFront.setImageResource(R.drawable.icon_addpic_ic_postive);
        } else {
            // Server photos hold relative paths, so they are loaded from oss plus the path.
            // Freshly picked photos hold local paths and go through the picker's image loader.
            if ("oldgoodsphoto".equals(imageItemFront.status)) {
                ImageUtil.displayImageCache(oss + imageItemFront.path, crashAddIdImageFront);
            } else {
                ImagePicker.getInstance().getImageLoader().displayImage(this, imageItemFront.path, crashAddIdImageFront, 0, 0);
            }
            delCrashAddIdImageFront.setVisibility(View.VISIBLE);
        }
        if (imageItemBack == null) {//未上传
            delCrashAddIdImageBack.setVisibility(View.INVISIBLE);
            crashAddIdImageBack.setImageResource(R.drawable.icon_addpic_ic_negtive);
        } else {
            if ("oldgoodsphoto".equals(imageItemBack.status)) {
                ImageUtil.displayImageCache(oss + imageItemBack.path, crashAddIdImageBack);
            } else {
                ImagePicker.getInstance().getImageLoader().displayImage(this, imageItemBack.path, crashAddIdImageBack, 0, 0);
            }
            delCrashAddIdImageBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets both slots to their placeholders without touching the image fields.
     */
    private void showDefalutAddIdImage() {
        delCrashAddIdImageFront.setVisibility(View.INVISIBLE);//身份证正面
        delCrashAddIdImageBack.setVisibility(View.INVISIBLE);//身份证反面
        crashAddIdImageFront.setImageResource(R.drawable.icon_addpic_ic_postive);
        crashAddIdImageBack.setImageResource(R.drawable.icon_addpic_ic_negtive);
    }

    /**
     * Must run after every change to isCompany, because it also writes type, which the save sends
     * and validates against. The authorization row is shown only in personal mode.
     */
    private void isCompanyOrPerson() {
        if (isCompany) {
            company_IDCard_img.setImageResource(R.drawable.bank_xuanzhong);
            person_IDCard_img.setImageResource(R.drawable.bank_weixuanzhong);
            et_fill_banknumber.setHint("请填写企业开户号");
            et_fill_companyname.setHint("请填写企业名称");
            llWholePermission.setVisibility(View.GONE);
            type = 0;
        } else {
            company_IDCard_img.setImageResource(R.drawable.bank_weixuanzhong);
            person_IDCard_img.setImageResource(R.drawable.bank_xuanzhong);
            et_fill_banknumber.setHint("请填写个人卡号");
            et_fill_companyname.setHint("请填写开户人姓名");
            llWholePermission.setVisibility(View.VISIBLE);
            type = 1;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.tv_company_IdCard:
            case R.id.company_IDCard_img:
                // Switching to company when the saved account is a company restores the loaded
                // values. The payee fields are blanked because company mode does not use them.
                if (oldType == 0) {//原来是企业，之前的数据回显
                    if (!TextUtils.isEmpty(bank)) {
                        tv_bank_choose.setText(bank);
                        tv_bank_choose.setTextColor(getResources().getColor(R.color.text_333333));
                    }
                    et_fill_banknumber.setText(cardno);
                    et_fill_companyname.setText(name);
                    etSubBranchName.setText(subBrank);
                    if (!TextUtils.isEmpty(subBrank)) {
                        etSubBranchName.setSelection(subBrank.length());
                    }
                    etPayName.setText("");
                    etPayIcId.setText("");
                    etFarenName.setText(legalPerson);
                    etFarenIcId.setText(legalNo);
                    show_personal_view.setVisibility(View.GONE);

                    imageItemFront = oldImageItemFront;
                    imageItemBack = oldImageItemBack;
                    selAuthImageList = oldSelAuthImageList;

                } else {//原来是个人，数据需要清空
                    tv_bank_choose.setText("");
                    et_fill_banknumber.setText("");
                    et_fill_companyname.setText("");
                    etSubBranchName.setText("");
                    etPayName.setText("");
                    etPayIcId.setText("");
                    etFarenName.setText("");
                    etFarenIcId.setText("");
                    show_personal_view.setVisibility(View.GONE);

                    imageItemFront = null;
                    imageItemBack = null;
                    selAuthImageList.clear();
                }
                // Slot views and the adapter are refreshed after the fields change. isCompany is
                // set last so that isCompanyOrPerson updates the hints and type.
                showAddIdImage();
                adapter.setDataList(selAuthImageList);
                adapter.notifyDataSetChanged();

                isCompany = true;
                isCompanyOrPerson();
                break;
            case R.id.tv_person_IdCard:
            case R.id.person_IDCard_img:
                // Mirror of the company case: when the saved account is personal, all loaded
                // values, including the payee, legal person and photos, are restored.
                if (oldType == 1) {//原来是个人，之前的数据回显
                    if (!TextUtils.isEmpty(bank)) {
                        tv_bank_choose.setText(bank);
                        tv_bank_choose.setTextColor(getResources().getColor(R.color.text_333333));
                    }
                    et_fill_banknumber.setText(cardno);
                    et_fill_companyname.setText(name);
                    etSubBranchName.setText(subBrank);
                    if (!TextUtils.isEmpty(subBrank)) {
                        etSubBranchName.setSelection(subBrank.length());
                    }
                    etPayName.setText(payeeName);
                    etPayIcId.setText(payeeId);
                    etFarenName.setText(legalPerson);
                    etFarenIcId.setText(legalNo);

                    imageItemFront = oldImageItemFront;
                    imageItemBack = oldImageItemBack;
                    // Works on a copy, so later adds and clears leave the snapshot intact for the
                    // next switch.
                    selAuthImageList = new ArrayList<>(oldSelAuthImageList);

                    etFarenName.setText(legalPerson);
                    etFarenIcId.setText(legalNo);
                    show_personal_view.setVisibility(View.VISIBLE);

                } else {//原来是企业，需要清空
                    tv_bank_choose.setText("");
                    et_fill_banknumber.setText("");
                    et_fill_companyname.setText("");
                    etSubBranchName.setText("");
                    etPayName.setText("");
                    etPayIcId.setText("");
                    etFarenName.setText("");
                    etFarenIcId.setText("");

                    imageItemFront = null;
                    imageItemBack = null;
                    selAuthImageList.clear();
                    show_personal_view.setVisibility(View.VISIBLE);
                }
                showAddIdImage();
                adapter.setDataList(selAuthImageList);
                adapter.notifyDataSetChanged();

                isCompany = false;
                isCompanyOrPerson();
                break;
            case R.id.ll_bankaccount_select:
                // The current bank is passed to the chooser; the pick returns under REQUESRCODE.
                Intent intent = new Intent(this, CashChooseBankActivity.class);
                intent.putExtra("bank", bank);
                startActivityForResult(intent, REQUESRCODE);
                break;
            case R.id.tixian_sure_btn:
                // Checks run in order and stop at the first failure with a toast. The bank must
                // not be empty or the hint text.
                String banktext = tv_bank_choose.getText().toString();//银行
                if (TextUtils.isEmpty(banktext) || "请选择银行".equals(banktext)) {
                    ToastUtil.show(this, "请输入开户行");
                    return;
                }
                if (TextUtils.isEmpty(etSubBranchName.getText().toString()) || "请输入支行名称".equals(etSubBranchName.getText().toString())) {
                    ToastUtil.show(this, "请输入支行");
                    return;
                }
                if (TextUtils.isEmpty(et_fill_banknumber.getText().toString())) {
                    ToastUtil.show(this, "请输入账号");
                    return;
                }
                // Accepts only account numbers of 15 characters or more; for example a 14-digit
                // number is rejected.
                if (et_fill_banknumber.getText().length() < 15) {
                    ToastUtil.show(this, "请输入正确银行账号");
                    return;
                }
                if (TextUtils.isEmpty(et_fill_companyname.getText().toString().trim()) || et_fill_companyname.getText().toString().trim().startsWith("\n")) {
                    ToastUtil.show(this, "请输入户名");
                    return;
                }
                // Legal person name and ID are required for both types.
                if (TextUtils.isEmpty(etFarenName.getText().toString())) {
                    ToastUtil.show(this, "请输入法人姓名");
                    return;
                }
                if (TextUtils.isEmpty(etFarenIcId.getText().toString())) {
                    ToastUtil.show(this, "请输入法人身份证号");
                    return;
                }
                // Payee name and ID are checked only for a personal account.
                if (type == 1) {
                    if (TextUtils.isEmpty(etPayName.getText().toString())) {
                        ToastUtil.show(this, "请输入姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(etPayIcId.getText().toString())) {
                        ToastUtil.show(this, "请输入身份证号");
                        return;
                    }
                }
                // Both ID photos and the handheld photo are required for both types, which is why
                // saveUserInfo can read element 0 without a size check.
                if (imageItemFront == null) {
                    ToastUtil.show("请添加身份证正面照片");
                    return;
                }
                if (imageItemBack == null) {
                    ToastUtil.show("请添加身份证背面照片");
                    return;
                }
                int mbrZpSize = selAuthImageList.size();
                if (mbrZpSize == 0) {
                    ToastUtil.show("请添加手持身份证照片");
                    return;
                }
                // Agreement to the authorization is required only when type is 1.
                if (type == 1 && !isPermissionChecked) {
                    ToastUtil.show("请点击同意示例商城《委托收款授权书》");
                    return;
                }
                saveUserInfo();
                break;
            case R.id.ll_whole_permission:
                // A tap on a checked box unchecks it at once. An unchecked box is checked only
                // after the user agrees on the authorization page.
                if (isPermissionChecked) {//当前已经勾选授权书
                    isPermissionChecked = false;
                    ivPermission.setImageResource(R.mipmap.icon_not_permit);
                } else {
                    gotoShouquan();
                }
                break;
        }
    }


    /**
     * Puts the current form values into a map, serializes it to JSON with Gson and opens the
     * authorization page in WebViewActivity with that JSON. showAgree is set to 1, and
     * onActivityResult accepts the agreement on result code 100 with "back" equal to 1.
     */
    private void gotoShouquan() {

        Map<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("entrustName", etFarenName.getText().toString());
        jsonObject.put("entrustId", etFarenIcId.getText().toString());
        jsonObject.put("commissionedName", etPayName.getText().toString());
        jsonObject.put("commissionedId", etPayIcId.getText().toString());
        jsonObject.put("accountName", et_fill_companyname.getText().toString());
        jsonObject.put("accountBank", tv_bank_choose.getText().toString());
        jsonObject.put("accountSubBank", etSubBranchName.getText().toString());
        jsonObject.put("accountId", et_fill_banknumber.getText().toString());
        jsonObject.put("storeName", stroeName);
        jsonObject.put("showAgree", 1);

        WebViewActivity.open(this,
                "https://app.shop.example/web/store/authorization/storecashAuthor/storecashAuthor.html",
                new Gson().toJson(jsonObject));

    }

    /**
     * Sends the form to saveAccountReceive. It goes ahead only when
     * WindowsUtil.containsIllegalChar returns true for the account name, and only while no earlier
     * save still has the progress dialog added.
     */
    private void saveUserInfo() {
        if (!WindowsUtil.containsIllegalChar(et_fill_companyname.getText().toString())) {
            ToastUtil.show(this, "户名不能包含特殊字符！");
            return;
        }
        // A dialog still added, or still being added by a quick first tap, means a save is under
        // way: the same fragment is not shown twice and the account is not saved twice.
        getSupportFragmentManager().executePendingTransactions();
        if (progressDialogFragment.isAdded()) {
            return;
        }
        progressDialogFragment.show(this);
        String bankName = tv_bank_choose.getText().toString();
        String personName = et_fill_companyname.getText().toString();
        String cardNumber = et_fill_banknumber.getText().toString();

        // Rebuilt on every call, so a repeated save sends exactly two items, front then back, and
        // never doubles them.
        selIDImageList.clear();
        selIDImageList.add(imageItemFront);
        selIDImageList.add(imageItemBack);

        // Besides the form fields, the call sends the handheld photo path, both ID photos and the
        // removed server photos.
        presenter.saveAccountReceive(selAuthImageList.get(0).path, selIDImageList, delImageList, bankName,
                etSubBranchName.getText().toString(), etPayName.getText().toString(), etPayIcId.getText().toString(),
                personName, cardNumber, type, etFarenName.getText().toString(), etFarenIcId.getText().toString(), response -> {
                    // The dialog is dismissed on every outcome, so the isAdded guard lets the user
                    // try again.
                    progressDialogFragment.dismiss();
                    if (response.isSuccess()) {
                        ToastUtil.show("保存成功");

                        // Other screens subscribed to CashRefreshEvent can reload the account
                        // before this page closes.
                        EventBus.getDefault().post(new CashRefreshEvent());
                        finish();
                    } else {
                        // On failure the server message is shown and the form stays open for
                        // correction.
                        ToastUtil.show(response.getMsg());
                    }
                }, throwable -> {
                    // A thrown error is only logged, with no message to the user; the dialog is
                    // still closed.
                    progressDialogFragment.dismiss();
                    Log.e(TAG, "error", throwable);
                });
    }

    @Override
    protected void onDestroy() {
        // Drops the photo references held by the two lists as the activity goes away.
        selIDImageList.clear();
        selAuthImageList.clear();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The authorization page's result is recognised by result code 100, not by request code.
        // Any other "back" value falls through to the request-code switch.
        if (resultCode == 100) {//跳转授权书时结果返回
            if (data.getIntExtra("back", 0) == 1) {
                isPermissionChecked = true;
                ivPermission.setImageResource(R.mipmap.icon_permit);
                return;
            }
        }
        switch (requestCode) {
            case REQUEST_CODE_ID_FRONT://查看身份证正面之后的回调
                // A non-empty deletion list means the user deleted the front photo in the preview.
                // Only a server photo is recorded for the server; a local pick is just dropped.
                List<ImageItem> delimagelist = data != null ? (ArrayList<ImageItem>) data.getSerializableExtra("delimagelist") : null;
                if (delimagelist != null && delimagelist.size() > 0) {
                    if ("oldgoodsphoto".equals(delimagelist.get(0).status)) {
                        delImageList.addAll(delimagelist);
                    }
                    imageItemFront = null;
                    crashAddIdImageFront.setImageResource(R.drawable.icon_addpic_ic_postive);
                    delCrashAddIdImageFront.setVisibility(View.INVISIBLE);
                }
                break;
            case REQUEST_CODE_ID_BACK:
                // Same handling for the back slot, under REQUEST_CODE_ID_BACK.
                List<ImageItem> delimagelist2 = data != null ? (ArrayList<ImageItem>) data.getSerializableExtra("delimagelist") : null;
                if (delimagelist2 != null && delimagelist2.size() > 0) {
                    if ("oldgoodsphoto".equals(delimagelist2.get(0).status)) {
                        delImageList.addAll(delimagelist2);
                    }
                    imageItemBack = null;
                    crashAddIdImageBack.setImageResource(R.drawable.icon_addpic_ic_negtive);
                    delCrashAddIdImageBack.setVisibility(View.INVISIBLE);
                }
                break;

            // Picker result, routed by `from`. The handheld photo is appended to the list, while
            // each ID slot takes the first returned image and shows it through the picker's
            // loader.
            case 1001:
                if (data != null) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (images != null && images.size() > 0) {
                        if (from == 0) {//添加手持身份证照片
                            selAuthImageList.addAll(images);
                            adapter.setDataList(selAuthImageList);
                            adapter.notifyDataSetChanged();
                        } else if (from == 2) {//身份证正面添加图片
                            imageItemFront = images.get(0);
                            ImagePicker.getInstance().getImageLoader().displayImage(this, imageItemFront.path, crashAddIdImageFront, 0, 0);
                            delCrashAddIdImageFront.setVisibility(View.VISIBLE);
                        } else if (from == 3) {//身份证反面添加图片
                            imageItemBack = images.get(0);
                            ImagePicker.getInstance().getImageLoader().displayImage(this, imageItemBack.path, crashAddIdImageBack, 0, 0);
                            delCrashAddIdImageBack.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;

            // The attorney preview returns the images that remain, which replace the list. A
            // missing or empty result empties it, and any deletions are recorded for the server.
            case REQUESTCODEATTORNEY:
                if (data != null) {
                    //查看附属图片页面
                    List<ImageItem> delimagelist3 = (ArrayList<ImageItem>) data.getSerializableExtra("delimagelist");
                    if (delimagelist3 != null && delimagelist3.size() > 0) {
                        delImageList.addAll((ArrayList<ImageItem>) data.getSerializableExtra("delimagelist"));
                    }
                    List<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (images != null && images.size() > 0) {
                        selAuthImageList.clear();
                        selAuthImageList.addAll((ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items"));
                        adapter.setDataList(selAuthImageList);
                    } else {
                        selAuthImageList.clear();
                        adapter.setDataList(selAuthImageList);
                    }
                }
                break;
            // A newly chosen bank clears the account name, number and sub-branch, since they
            // belonged to the previous bank.
            case REQUESRCODE://从银行列表回传
                if (data != null) {
                    tv_bank_choose.setText(data.getStringExtra("bank"));
                    tv_bank_choose.setTextColor(getResources().getColor(R.color.text_333333));
                    et_fill_companyname.setText("");
                    et_fill_banknumber.setText("");
                    etSubBranchName.setText("");
                }
                break;
        }
    }

    /**
     * Records an ID photo deleted elsewhere and delivered through EventBus, so the save reports it
     * to the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CaseIDCardImage imageEventBus) {//身份证照片删除
        delImageList.add(imageEventBus.getImageItem());
    }

    /**
     * Same for a handheld-photo deletion posted as CaseAuthImage; it ends up in the same
     * delImageList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CaseAuthImage imageEventBus) {//授权书照片删除
        delImageList.add(imageEventBus.getImageItem());
    }


}
