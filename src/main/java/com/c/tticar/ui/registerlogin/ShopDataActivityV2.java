/*
 * Shows the shop's profile, lets the user edit it and saves it back through the presenter. Almost
 * every step (the first fill, each click, each returned sub-screen result and the save) first asks
 * the presenter for the cached store record through loadCachedStoreInfo and works on the ShopDate
 * it yields. Shop photos and licence images live in two ImageItem lists. On save, keys queued in
 * the static delPic and delLince lists are sent for deletion from OSS, new items are uploaded one
 * request each, and their paths are swapped for object keys. The save request starts from the
 * upload callback once the success count equals the number of new items, or at once when there is
 * nothing to upload.
 */
package com.c.tticar.ui.registerlogin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.c.tticar.R;
import com.c.tticar.StatisticUtil;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.responses.user.ShopDate;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.photo.bean.ImageItem;
import com.c.tticar.common.photo.ui.PhotoActivity;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.LocationServiceUtils;
import com.c.tticar.common.utils.OssFileUploadUtil;
import com.c.tticar.common.utils.StringUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.utils.persistence.SharedPreferencesUtil;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 店铺资料展示修改
 */
public class ShopDataActivityV2 extends BasePresenterActivity implements View.OnClickListener {

    /**
     * Handle returned by ButterKnife.bind in onCreate; onDestroy unbinds it, releasing the
     * injected views below.
     */
    private Unbinder bind;
    /**
     * The views below are injected by ButterKnife.bind in onCreate and stay null until that call.
     */
    @BindView(R.id.tv_shop_mobile)
    TextView tvShopMobile;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_shop_manage_scope)
    TextView tvShopManageScope;
    @BindView(R.id.ll_shop_address)
    LinearLayout llShopAddress;
    @BindView(R.id.ll_shop_manage_scope)
    LinearLayout llShopManageScope;
    @BindView(R.id.ll_shop_describe)
    LinearLayout llShopDescribe;
    @BindView(R.id.ll_shop_photo)
    LinearLayout llShopPhoto;
    @BindView(R.id.ll_shop_license)
    LinearLayout llShopLicense;
    @BindView(R.id.bt_update_shop_data)
    Button btUpdateShopData;
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.tv_pic_two)
    TextView tvPicTwo;
    @BindView(R.id.tv_pic_three)
    TextView tvPicThree;
    @BindView(R.id.tv_shop_describe)
    TextView tvShopDescribe;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.tv_shop_person_number)
    TextView tvShopPersonNumber;
    @BindView(R.id.tv_shop_size)
    TextView tvShopSize;
    @BindView(R.id.tv_shop_user_name)
    EditText tvShopUserName;
    /**
     * Set to "1" before the shop-photo picker opens and to "2" before the licence picker opens;
     * being public static, one value is shared by every instance and outlives this activity.
     */
    public static String pictureFlag = "";//控制选择照片类型的字段
    /**
     * Shop photos: items loaded from the server carry intnet true and are not uploaded again,
     * while items with intnet false are uploaded on save and get their path replaced by the OSS
     * object key. The list is replaced outright by the picker result for request 31.
     */
    private ArrayList<ImageItem> pic = new ArrayList<>();//店铺照片
    /**
     * Licence images, kept by the same rules as pic; the list is replaced outright by the picker
     * result for request 32.
     */
    private ArrayList<ImageItem> picLicencesList = new ArrayList<>();//营业执照
    private UserPresentation.Presenter presenter;
    /**
     * Public static: this class only reads these keys, deletes each one from OSS when the save
     * button is pressed, and clears the list.
     */
    public static ArrayList<String> delPic = new ArrayList<>();//删除的店铺照片
    /**
     * Same role as delPic, for licence images; handled with flag 2 in DeleteLicenceImage.
     */
    public static ArrayList<String> delLince = new ArrayList<>();//删除的营业执照
    /**
     * Upload completions counted by the OSS success callback; reset to 0 at each save press and
     * again when it reaches picNum + licenseNum.
     */
    private int successNum = 0;
    /**
     * Count of shop photos with intnet false at the last save press, which is the number of
     * shop-photo uploads started.
     */
    private int picNum = 0;
    /**
     * Count of licence images with intnet false at the last save press; added to picNum to give
     * the total the callbacks wait for.
     */
    private int licenseNum = 0;
    /**
     * Non-cancelable progress dialog built by showProgress; dismissed when every upload has
     * succeeded or when any upload fails.
     */
    private Dialog dialog;
    /**
     * These views live inside the progress dialog and are looked up in showProgress; they stay
     * null until it has run, and the upload callbacks write to them.
     */
    private ProgressBar progressBar3;
    private TextView tv_progress;
    private TextView tv_progress_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before ButterKnife binds, since binding looks up views in the content
        // view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_data);
        // Binding must come before initView and getShopData, which both use the injected views.
        bind = ButterKnife.bind(this);
        WindowsUtil.setTitleCompat(this, "店铺资料");
        // The presenter must exist before getShopData, as every data path in this class goes
        // through it.
        presenter = new UserPresenter(this);
        WindowsUtil.requestPermissions(getCurrentActivity());
        initView();
        getShopData();
    }

    private void initView() {
        // Puts the cursor at the end of whatever text the field holds at this point; getShopData
        // sets the loaded name later and moves the cursor again.
        etShopName.setSelection(etShopName.getText().toString().trim().length());
        etShopName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same bound is checked here and in afterTextChanged, each posting its own
                // toast; neither callback shortens the text.
                if (etShopName.getText().length() >= 50) {
                    ToastUtil.show(getCurrentActivity(), "‘店铺名称不能超过50字！");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etShopName.getText().length() >= 50) {
                    ToastUtil.show(getCurrentActivity(), "店铺名称不能超过50字！");
                }
            }
        });
    }

    /**
     * 获取店铺基本信息
     */
    private void getShopData() {
        // Success fills every field and seeds both image lists; a failed response shows the server
        // message, and an error is only logged.
        presenter.loadCachedStoreInfo(
                shopDateBaseResponse -> {
                    if (shopDateBaseResponse.isSuccess()) {
                        ShopDate result = shopDateBaseResponse.getResult();
                        tvShopMobile.setText(result.getTel());
                        etShopName.setText(result.getName());
                        // The cursor goes after the loaded name so that further typing appends to
                        // it.
                        etShopName.setSelection(result.getName().length());
                        if (result.getUsername() != null) {
                            tvShopUserName.setText(result.getUsername());
                        }
                        //店铺地址
                        if (StringUtil.isEmpty(result.getProvinceName())) {
                            tvShopAddress.setText("");
                        } else {
                            tvShopAddress.setText(result.getProvinceName() + ">" + result.getCityName() + ">" + result.getAreaName() + ">" + result.getAddr());
                        }
                        //经营范围
                        tvShopManageScope.setText(result.getMgrscope());
                        //店铺描述
                        if (result.getMemo() != null && !"null".equals(result.getMemo())) {
                            tvShopDescribe.setText(result.getMemo());
                        }
                        //人员规模
                        tvShopPersonNumber.setText(result.getPersonnum());
                        //营业面积
                        tvShopSize.setText(result.getSize());
                        //店铺照片
                        if (result.getPictures() != null && result.getPictures().size() != 0) {
                            int length = result.getPictures().size();
                            tvPicTwo.setText("已选择" + length + "张照片");
                            for (int i = 0; i < length; i++) {
                                ImageItem imageItem = new ImageItem();
                                // The path is copied only when it lacks the fixed host prefix;
                                // otherwise the item keeps the default path of a new ImageItem.
                                if (!result.getPictures().get(i).getPath().contains("http://img.example/")) {
                                    imageItem.path = result.getPictures().get(i).getPath();
                                }
                                // Marked intnet so the save step counts this item as already
                                // stored and skips its upload.
                                imageItem.intnet = true;
                                pic.add(imageItem);
                            }
                        }
                        //营业执照
                        if (result.getLicences() != null && result.getLicences().size() != 0) {
                            int numImage = result.getLicences().size();
                            tvPicThree.setText("已选择" + numImage + "张照片");
                            for (int i = 0; i < numImage; i++) {
                                ImageItem imageItem = new ImageItem();
                                // Licence paths are copied as they stand, without the host check
                                // used for shop photos.
                                imageItem.path = result.getLicences().get(i).getPath();
                                imageItem.intnet = true;
                                picLicencesList.add(imageItem);
                            }
                        }
                    } else {
                        ToastUtil.show(getCurrentActivity(), shopDateBaseResponse.getMsg());
                    }
                },
                throwable -> Log.e(TAG, "error", throwable)
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings after the superclass teardown.
        bind.unbind();
    }

    @OnClick({R.id.ll_shop_address, R.id.top_back, R.id.ll_shop_manage_scope, R.id.ll_shop_describe, R.id.ll_shop_photo, R.id.ll_shop_license, R.id.bt_update_shop_data, R.id.tv_shop_person_number, R.id.tv_shop_size})
    @Override
    public void onClick(View v) {
        // The click takes effect only after the presenter returns the cached record; if that call
        // fails, the error is logged and the click does nothing.
        presenter.loadCachedStoreInfo(
                response -> dispatchClickData(v, response.getResult()),
                throwable -> Log.e(TAG, "error", throwable)
        );
    }

    /**
     * View点击事件
     *
     * @param v    点击View
     * @param date 店铺基本信息
     */
    private void dispatchClickData(View v, ShopDate date) {
        // Each case reads the record it is given; the sub-screens opened here report back through
        // onActivityResult with the request code used.
        switch (v.getId()) {
            //返回
            case R.id.top_back:
                finish();
                break;
            case R.id.ll_shop_address:
                // The address editor opens only when location service is on; otherwise the user is
                // sent to the system location settings and nothing else happens.
                if (LocationServiceUtils.isOpenLocService(this)) {
                    Intent intent = new Intent(getCurrentActivity(), StoreAddressActivity.class);
                    // The stored coordinates and region ids and names go in so the editor starts
                    // from the current address; the reply arrives as StatisticUtil.KEY_24 and
                    // setResultBackData applies it.
                    intent.putExtra("from", "24");
                    intent.putExtra("latitude", date.getLatitude());
                    intent.putExtra("longitude", date.getLongitude());
                    intent.putExtra("provinceId", date.getProvinceid());
                    intent.putExtra("cityId", date.getCityid());
                    intent.putExtra("areaId", date.getAreaid());
                    intent.putExtra("province", date.getProvinceName());
                    intent.putExtra("city", date.getCityName());
                    intent.putExtra("area", date.getAreaName());
                    intent.putExtra("address", date.getAddr());
                    startActivityForResult(intent, StatisticUtil.KEY_24);
                } else {
                    LocationServiceUtils.gotoLocServiceSettings(this);
                }
                break;
            case R.id.ll_shop_manage_scope:
                //经营范围
                Intent intent2 = new Intent(getCurrentActivity(), ManageScopeActivity.class);
                // The current business scope goes in; the edited value comes back under the "ms"
                // extra for StatisticUtil.KEY_25.
                intent2.putExtra("from", "25");
                intent2.putExtra("fanwei", date.getMgrscope());
                startActivityForResult(intent2, StatisticUtil.KEY_25);
                break;
            case R.id.ll_shop_describe:
                //店铺描述
                Intent intent3 = new Intent(getCurrentActivity(), ShopDescriptionActivity.class);
                // The current memo goes in; the edited value comes back under "miaoshu" for
                // StatisticUtil.KEY_26.
                intent3.putExtra("from", "26");
                intent3.putExtra("miaoshu", date.getMemo());
                startActivityForResult(intent3, StatisticUtil.KEY_26);
                break;
            case R.id.ll_shop_photo:
                //店铺照片
                Intent intent4 = new Intent(getCurrentActivity(), PhotoActivity.class);
                intent4.putExtra("title", "店铺照片");
                intent4.putExtra("key", "31");
                // The current list is passed so the picker starts from the existing photos;
                // request code 31 makes setResultBackData replace pic with the list it returns.
                intent4.putExtra("pic", pic);
                pictureFlag = "1";
                startActivityForResult(intent4, 31);
                break;
            case R.id.ll_shop_license:
                //经营执照
                Intent intent5 = new Intent(getCurrentActivity(), PhotoActivity.class);
                intent5.putExtra("title", "店铺执照");
                intent5.putExtra("key", "32");
                // Request code 32 makes setResultBackData replace picLicencesList with the list
                // the picker returns.
                intent5.putExtra("pic", picLicencesList);
                pictureFlag = "2";
                startActivityForResult(intent5, 32);
                break;
            case R.id.tv_shop_person_number:
                //选择人员规模
                new PopupWindowUtil().showPopupWindowOne(v, "1", getCurrentActivity(), selectString -> {
                    tvShopPersonNumber.setText(selectString);
                    date.setPersonnum(selectString);
                });
                break;
            case R.id.tv_shop_size:
                //选择营业面积
                new PopupWindowUtil().showPopupWindowOne(v, "2", getCurrentActivity(), selectString -> {
                    tvShopSize.setText(selectString);
                    date.setSize(selectString);
                });
                break;
            case R.id.bt_update_shop_data:
                // Upload completions for this attempt are counted from zero.
                successNum = 0;
                // Both names are checked here and again in setUpdateShop; an empty name shows a
                // toast and stops before any OSS work.
                if (etShopName.getText().toString().trim().isEmpty()) {
                    ToastUtil.show(getCurrentActivity(), "店铺名称或不能为空");
                } else if (tvShopUserName.getText().toString().trim().isEmpty()) {
                    ToastUtil.show(getCurrentActivity(), "店主名称不能为空");
                } else {
                    // The loading dialog stays up until the save response arrives or an upload
                    // fails, as both paths call LoadingDialog.hide().
                    LoadingDialog.showDialog(getCurrentActivity());
                    //删除店铺照片
                    if (delPic.size() > 0) {
                        // One delete request is started per queued key, and the save flow goes on
                        // without waiting for their callbacks.
                        for (int i = 0; i < delPic.size(); i++) {
                            DeleteLicenceImage(i, 1);
                        }
                        //清空已经删除掉的店铺照片数组
                        delPic.clear();
                    }
                    //删除营业执照
                    if (delLince.size() > 0) {
                        for (int i = 0; i < delLince.size(); i++) {
                            DeleteLicenceImage(i, 2);
                        }
                        //清空已经删除掉的营业执照
                        delLince.clear();
                    }
                    //计算要上传的店铺照片张数
                    picNum = 0;
                    for (int i = 0; i < pic.size(); i++) {
                        if (!pic.get(i).intnet) {
                            picNum++;
                        }
                    }
                    //计算要上传的营业执照张数
                    licenseNum = 0;
                    for (int i = 0; i < picLicencesList.size(); i++) {
                        if (!picLicencesList.get(i).intnet) {
                            licenseNum++;
                        }
                    }
                    // With nothing new the save runs at once; otherwise the progress dialog opens,
                    // each new shop photo is uploaded with flag 1 and each new licence with flag
                    // 2, and the save runs from the upload callback.
                    if (picNum == 0 && licenseNum == 0) {
                        //两个都不上传直接调用保存店铺接口
                        UpdateShopDate();
                    } else if (picNum != 0 && licenseNum == 0) {
                        //上传店铺照片
                        showProgress();
                        // The title shows the total, e.g. picNum 2 and licenseNum 0 give "共2张照片".
                        tv_progress_title.setText("共" + (picNum + licenseNum) + "张照片");
                        tv_progress.setText("正在上传第1张照片");
                        // The index is passed rather than the item, since the upload rewrites the
                        // path of the item at that index with its object key.
                        for (int i = 0; i < pic.size(); i++) {
                            if (!pic.get(i).intnet) {
                                // Exceptions declared by UpLoadStoreImage are printed here, and
                                // the loop goes on with the next item.
                                try {
                                    UpLoadStoreImage(i, 1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else if (picNum == 0 && licenseNum != 0) {
                        //上传执照
                        showProgress();
                        tv_progress_title.setText("共" + (picNum + licenseNum) + "张照片");
                        tv_progress.setText("正在上传第1张照片");
                        for (int i = 0; i < picLicencesList.size(); i++) {
                            if (!picLicencesList.get(i).intnet) {
                                try {
                                    UpLoadStoreImage(i, 2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else if (picNum != 0 && licenseNum != 0) {
                        //两个都有上传
                        showProgress();
                        tv_progress_title.setText("共" + (picNum + licenseNum) + "张照片");
                        tv_progress.setText("正在上传第1张照片");
                        for (int i = 0; i < pic.size(); i++) {
                            if (!pic.get(i).intnet) {
                                try {
                                    UpLoadStoreImage(i, 1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Licences follow shop photos, so their requests start after all
                        // shop-photo requests have been issued.
                        for (int i = 0; i < picLicencesList.size(); i++) {
                            if (!picLicencesList.get(i).intnet) {
                                try {
                                    UpLoadStoreImage(i, 2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 进度条提示框
     */
    private void showProgress() {
        // Inflates the progress layout into a non-cancelable AlertDialog and keeps its title, text
        // and bar in fields for the upload callbacks.
        LayoutInflater inflater = LayoutInflater.from(this);
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.dialog_progress, null);
        ll.setGravity(Gravity.CENTER);
        dialog = new AlertDialog.Builder(getCurrentActivity()).create();
        dialog.setCancelable(false);
        dialog.show();
        // The content is replaced after show(), since an AlertDialog installs its own layout when
        // first shown and would otherwise cover this one.
        dialog.getWindow().setContentView(ll);

        // These fields are assigned only here, so showProgress must run before anything writes to
        // them.
        tv_progress_title = (TextView) ll.findViewById(R.id.tv_progress_title);
        tv_progress = (TextView) ll.findViewById(R.id.tv_progress);//进度
        progressBar3 = (ProgressBar) ll.findViewById(R.id.progressBar3);
    }

    /**
     * 上传店铺照片和营业执照
     *
     * @param position 要上传图片的位置和标识
     * @param flag     店铺照片:1  营业执照:2
     */
    private void UpLoadStoreImage(final int position, final int flag) throws ClientException, ServiceException, IOException {
        // Flag 1 takes the item from pic; any other flag takes it from picLicencesList.
        String UploadObject;
        PutObjectRequest put;
        if (flag == 1) {
            UploadObject = pic.get(position).path;
            // uploadSync2 returns a put request for the local path under the given namespace. The
            // item's path becomes the request's object key right away, before the async upload
            // ends, so the list already holds keys when setUpdateShop joins it.
            put = OssFileUploadUtil.uploadSync2(UploadObject, OssFileUploadUtil.NameSpace.STOREPHOTO);
            pic.get(position).path = put.getObjectKey();
        } else {
            UploadObject = picLicencesList.get(position).path;
            put = OssFileUploadUtil.uploadSync2(UploadObject, OssFileUploadUtil.NameSpace.BUSINESSLICENSE);
            picLicencesList.get(position).path = put.getObjectKey();
        }
        // The upload runs asynchronously and its callbacks can arrive off the main thread, so
        // every view change below is posted with runOnUiThread.
        OssFileUploadUtil.asyncPutObject(put, new OSSCompletedCallback() {
            @Override
            public void onSuccess(OSSRequest request, OSSResult result) {
                // The count is raised on the callback thread, outside the posted runnables.
                successNum += 1;
                final int done = successNum, total = picNum + licenseNum;
                runOnUiThread(() -> {
                    tv_progress_title.setText("共" + total + "张照片");
                    //更新上传进度
                    tv_progress.setText("正在上传第" + (done + 1) + "张照片");
                    Log.i("test", "successNum=" + successNum + "...picNum=" + picNum + "...licenseNum=" + licenseNum);
                    // Integer percentage, for example 1 of 3 done gives 1 * 100 / 3 = 33. The count
                    // and total are taken before posting: the "all uploaded" runnable may clear them.
                    progressBar3.setProgress(done * 100 / total);
                });
                // When the count reaches the total, the counters are reset and the dialog closed
                // on the UI thread before UpdateShopDate starts the save; e.g. picNum 1 and
                // licenseNum 2 save after the third success.
                if (successNum == picNum + licenseNum) { //文件全部上传成功
                    runOnUiThread(() -> {
                        picNum = 0;
                        licenseNum = 0;
                        successNum = 0;
                        dialog.dismiss();
                        //保存店铺
                        UpdateShopDate();
                    });
                    finish();
                }
                Log.i("test", "UploadSuccess");
            }

            @Override
            public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                // A single failed upload closes both dialogs and shows a toast; the other uploads
                // are not cancelled, and this path starts no save.
                dialog.dismiss();
                LoadingDialog.hide();
                ToastUtil.show(getCurrentActivity(), "上传失败");
                // Service errors carry the OSS error code, request id, host id and raw message,
                // each logged under its own tag.
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Static count of successful OSS deletes, summed over shop photos and licences in every
     * instance.
     */
    private static int delNum = 0;

    /**
     * 删除已经无效的店铺照片或营业执照
     */
    public void DeleteLicenceImage(final int position, final int flags) {
        // The key is read by index from the matching static list, so that list must still hold it
        // at this call; dispatchClickData clears the list only after its loop.
        if (flags == 1) {
            //删除店铺照片
            OssFileUploadUtilDeleteFile(flags, delPic.get(position));
        } else {
            //删除营业执照
            OssFileUploadUtilDeleteFile(flags, delLince.get(position));
        }

    }

    /**
     * 删除OSS上已经无效的文件
     *
     * @param flags     店铺照片:1  营业执照:2
     * @param objectKey 要删除的文件
     */
    public void OssFileUploadUtilDeleteFile(final int flags, String objectKey) {
        // On success delNum rises, and the matching list is cleared once the count equals its
        // current size.
        OssFileUploadUtil.deleteFile(objectKey, new OSSCompletedCallback() {
            @Override
            public void onSuccess(OSSRequest request, OSSResult result) {
                Log.i("test", "删除success!");
                delNum += 1;
                if (flags == 1) {
                    if (delNum == delPic.size()) {
                        delPic.clear();
                    }
                } else {
                    if (delNum == delLince.size()) {
                        delLince.clear();
                    }
                }
            }

            // A failed delete only logs; delNum and both lists stay as they are.
            @Override
            public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                if (clientException != null) {
                    // 网络异常等。
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * 保存/更新修改的店铺资料
     */
    private void UpdateShopDate() {
        // The cached record is fetched again, so the save sends the presenter's current copy
        // together with the values in the form.
        presenter.loadCachedStoreInfo(
                response -> setUpdateShop(response.getResult()),
                throwable -> Log.e(TAG, "error", throwable)
        );
    }

    private void setUpdateShop(ShopDate date) {
        // The checks repeat those on the save button because this method is also reached from the
        // upload callback.
        if (etShopName.getText().toString().trim().isEmpty()) {
            ToastUtil.show(getCurrentActivity(), "店铺名称或不能为空");
        } else if (tvShopUserName.getText().toString().trim().isEmpty()) {
            ToastUtil.show(getCurrentActivity(), "店主名称不能为空");
        } else {
            // Paths are joined with commas in list order, e.g. keys a, b and c give "a,b,c"; an
            // empty list sends an empty string.
            String picUrl = "";
            String licence = "";
            if (pic.size() > 0) {
                for (int i = 0; i < pic.size(); i++) {
                    if (i == 0) {
                        picUrl = pic.get(i).path;
                    } else {
                        picUrl = picUrl + "," + pic.get(i).path;
                    }
                }
            }
            // Licences are joined the same way; by now any uploaded item already holds its object
            // key, not its local path.
            if (picLicencesList.size() > 0) {
                for (int i = 0; i < picLicencesList.size(); i++) {
                    if (i == 0) {
                        licence = picLicencesList.get(i).path;
                    } else {
                        licence = licence + "," + picLicencesList.get(i).path;
                    }
                }
            }
            // Empty strings fill the parameters this screen does not edit; shop name and owner
            // come from the input fields, the rest from the record.
            presenter.updateShopDate(
                    date.getAddr(),
                    date.getAreaid(),
                    date.getCityid(),
                    "",
                    date.getLatitude(),
                    licence,
                    date.getLongitude(),
                    date.getMemo(),
                    "",
                    date.getMgrscope(),
                    etShopName.getText().toString().trim(),//店铺名称
                    date.getPersonnum(),//人员规模
                    "",
                    date.getProvinceid(),
                    date.getSize(),//面积
                    picUrl,
                    tvShopUserName.getText().toString().trim(),//店主名称
                    "",
                    stringBaseResponse -> {
                        // Success hides the loading dialog, shows the server message, stores the
                        // trimmed shop name under STORENAME in shared preferences and closes the
                        // screen; failure keeps the screen open with the message.
                        if (stringBaseResponse.isSuccess()) {
                            LoadingDialog.hide();
                            ToastUtil.show(getCurrentActivity(), stringBaseResponse.getMsg());
                            SharedPreferencesUtil.saveData(getApplicationContext(), SharedPreferencesCommon.STORENAME, etShopName.getText().toString().trim());
                            finish();
                        } else {
                            ToastUtil.show(getCurrentActivity(), stringBaseResponse.getMsg());
                            LoadingDialog.hide();
                        }
                    },
                    throwable -> Log.e(TAG, "error", throwable)
            );
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handled only after the cached record arrives; resultCode is not used,
        // and only the presence of extras in data decides whether anything changes.
        presenter.loadCachedStoreInfo(
                response -> setResultBackData(response.getResult(), requestCode, data),
                throwable -> Log.e(TAG, "error", throwable)
        );
    }

    private void setResultBackData(ShopDate date, int requestCode, Intent data) {
        //未返回数据（如直接返回）时不处理
        if (data == null || data.getExtras() == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        // The request codes match those used in dispatchClickData: the three StatisticUtil keys
        // for address, scope and memo, 31 for shop photos and 32 for licences.
        switch (requestCode) {
            case StatisticUtil.KEY_24:
                //店铺地址
                if (!"".equals(bundle.getString("address"))) {
                    date.setLatitude(bundle.getString("latitude"));
                    date.setLongitude(bundle.getString("longitude"));
                    date.setProvinceid(bundle.getString("provinceId"));
                    date.setCityid(bundle.getString("cityId"));
                    date.setAreaid(bundle.getString("areaId"));
                    date.setProvinceName(bundle.getString("province"));
                    date.setCityName(bundle.getString("city"));
                    date.setAreaName(bundle.getString("area"));
                    date.setAddr(bundle.getString("address"));
                    // The label uses the same '>'-joined format as getShopData.
                    tvShopAddress.setText(date.getProvinceName() + ">" + date.getCityName() + ">" + date.getAreaName() + ">" + date.getAddr());
                }
                break;
            case StatisticUtil.KEY_25:
                //经营范围
                date.setMgrscope(bundle.getString("ms"));
                tvShopManageScope.setText(date.getMgrscope());
                break;
            case StatisticUtil.KEY_26:
                //店铺描述
                date.setMemo(bundle.getString("miaoshu"));
                tvShopDescribe.setText(date.getMemo());
                break;
            case 31:
                //店铺照片
                pic = (ArrayList<ImageItem>) bundle.get("photoList");
                tvPicTwo.setText("已选择" + pic.size() + "张照片");
                break;
            case 32:
                //营业执照
                picLicencesList = (ArrayList<ImageItem>) bundle.get("photoList");
                tvPicThree.setText("已选择" + picLicencesList.size() + "张照片");
                break;
            default:
                break;
        }
    }
}
