/*
 * Runs the account, address, membership, store, withdrawal and sub-account requests of UserModel
 * through RxJava and hands each result to the caller's onLoad or onError consumer on the Android
 * main thread. Most methods subscribe on the io scheduler, observe on the main thread and register
 * the Disposable with the view. A few add work of their own: login writes session values into
 * FastData, logout tears down the push and chat session and posts LogoutEvent, store data is
 * cached for later reads, and the sub-account list is converted to DTOs while its page count is
 * kept. saveAccountReceive chains synchronous OSS deletions and uploads before the server call,
 * keeping progress and result paths in instance fields that each call resets.
 */
package com.c.tticar.common.okhttp.formvp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.c.tticar.TTICarApp;
import com.c.tticar.chat.dao.DemoHelper;
import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.event.LogoutEvent;
import com.c.tticar.common.entity.event.ProgressEvent;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.user.AddressEntity;
import com.c.tticar.common.entity.responses.user.AllAddressEntity;
import com.c.tticar.common.entity.responses.user.Authority;
import com.c.tticar.common.entity.responses.user.LoginResponse;
import com.c.tticar.common.entity.responses.user.MyVipEntity;
import com.c.tticar.common.entity.responses.user.ShopDate;
import com.c.tticar.common.entity.responses.user.SignEntity;
import com.c.tticar.common.entity.responses.user.SubUserBean;
import com.c.tticar.common.entity.responses.user.SubUserResponse;
import com.c.tticar.common.entity.responses.user.UserInfoResponse;
import com.c.tticar.common.entity.responses.user.WitnessTogether;
import com.c.tticar.common.okhttp.formvc.BasePresenter;
import com.c.tticar.common.okhttp.formvp.model.UserModel;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.photo.bean.ImageItem;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.JsutmentUtil;
import com.c.tticar.common.utils.OssFileUploadUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.menu.ActionDialogContentView;
import com.c.tticar.ui.homepage.message.activity.NewActivity;
import com.c.tticar.ui.mine.account.SubAccountDto;
import com.c.tticar.ui.mine.balance.bean.AccountNumber;
import com.c.tticar.ui.mine.balance.bean.CardInfo;
import com.c.tticar.ui.mine.balance.bean.SelectBank;
import com.c.tticar.ui.mine.balance.bean.WithdrawCash;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.igexin.sdk.PushManager;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserPresenter extends BasePresenter implements UserPresentation.Presenter{
    //验证密码合法性的正则表达式
    private static final String passwordReg = "(?![^a-zA-Z0-9]+$)(?![^a-zA-Z/D]+$)(?![^0-9/D]+$).{6,16}$";
    /**
     * Created once in the constructor; every request in this presenter goes through this single
     * model instance.
     */
    private UserModel model;

    /**
     * Last store data received by getStoreDate, which is the only writer; loadCachedStoreInfo
     * reads it, and it stays null until the first successful emission.
     */
    private BaseResponse<ShopDate> shopDateBaseResponse;

    /**
     * Value of the result's getSize() from the latest loadAllSubAccount response; it stays 0 until
     * a response with a non-null result arrives.
     */
    private int subAccountPageCount = 0;

    public UserPresenter(BasePresenterView view) {
        super(view);
        model = new UserModel();
    }

    @Override
    public void login(String grant_type, String scope, String username, String password, String equCode, String equType, String phoneType, Consumer<BaseResponse<LoginResponse>> onLoad, Consumer<Throwable> onError) {
        // The consumer runs on the main thread, so the FastData writes finish before onLoad sees
        // the response.
        Disposable disposable = model.login(grant_type, scope, username, password, equCode, equType, phoneType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Session values are stored only for a successful response with a result and
                    // non-null authorities; in every other case nothing is written, but onLoad
                    // below still receives the response.
                    if (response.isSuccess()&&response.getResult()!=null) {
                        Authority entry=response.getResult().getAuthorities();
                        if (entry != null) {
                            FastData.setUserIsSubAccount(entry.getEmploy());
                            FastData.setUserNoBack(entry.getNoBack());
                            FastData.setUserDefaultCStoreIndex(entry.getDefaultCStoreIndex());
                            // Name and store id come from getMyinfo() rather than the authorities
                            // object, yet they are saved only inside the authorities check,
                            // together with the access token.
                            FastData.setLoginUsername(response.getResult().getMyinfo().getName());
                            FastData.setLoginStoreId(response.getResult().getMyinfo().getStoreId());
                            FastData.setToken(response.getResult().getAccessToken());
                        }
                    }
                    // Called for success and failure alike, so the caller must check isSuccess
                    // itself to tell whether a session was stored.
                    onLoad.accept(response);
                },onError);
        // As in most methods here, the subscription is passed to the view's addDisposable instead
        // of being kept by the presenter.
        view.addDisposable(disposable);
    }


    @Override
    public void getUserInfo(Consumer<BaseResponse<UserInfoResponse>> onLoad, Consumer<Throwable> onError) {
        Disposable disposable=model.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError);
        view.addDisposable(disposable);
    }

    @Override
    public void sendVerifyCode(Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError, String type, String... mobiles) {
        // The varargs mobiles are wrapped with Arrays.asList, so one call can send a code to
        // several numbers; no numbers gives an empty list.
        view.addDisposable(model.sendVerifyCode(type, Arrays.asList(mobiles))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stringBaseResponse -> {
                    // The result is logged before onLoad, and the error branch logs before
                    // forwarding, so both outcomes leave a log entry.
                    Log.d(TAG, "response : " + stringBaseResponse.getResult());
                    onLoad.accept(stringBaseResponse);
                }, throwable -> {
                    Log.e(TAG, "error", throwable);
                    onError.accept(throwable);
                }));
    }

    @Override
    public void updatePassword(String phone,String password, String captcha, Consumer<BaseResponse> onLoad, Consumer<Throwable> onError) {
        Disposable disposable=model.updatePassword(phone,password,captcha)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError);
        view.addDisposable(disposable);
    }

    @Override
    public void modifyPassword(String password, String captcha, Consumer<BaseResponse> onLoad, Consumer<Throwable> onError) {
        Disposable disposable=model.modifyPassword(password,captcha)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError);
        view.addDisposable(disposable);
    }

    @Override
    public void loadPassApplyMember(int pageNum, int pageSize, Consumer<BaseResponse<MyVipEntity>> onLoad, Consumer<Throwable> onError) {
        Disposable disposable = model.loadPassApplyMember(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void loadNowApplyMember(int pageNum, int pageSize, Consumer<BaseResponse<MyVipEntity>> onLoad, Consumer<Throwable> onError) {
        Disposable disposable = model.loadNowApplyMember(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void loadApplyFailMember(int pageNum, int pageSize, Consumer<BaseResponse<MyVipEntity>> onLoad, Consumer<Throwable> onError) {
        Disposable disposable = model.loadApplyFailMember(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void deleteVipStore(String storeVipId, Consumer<BaseResponse> onLoad, Consumer<Throwable> onError) {
        Disposable disposable = model.deleteVipStore(storeVipId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void checkLogin(Consumer<BaseResponse<LoginResponse>> onLoad, Consumer<Throwable> onError) {
        // No subscribeOn is applied here, so the request starts on the subscribing thread unless
        // the model's Observable sets its own scheduler; only delivery is moved to the main
        // thread.
        view.addDisposable(model.checkLogin()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }

    @Override
    public void openMessage() {
        // Uses checkLogin only to refresh the stored login flag before opening the message screen.
        checkLogin(response -> {
            FastData.setIsLogin(response.isLogin());
            // The screen opens whatever isLogin returned; on a failed request it does not open and
            // the error is only logged.
            NewActivity.open(view.getCurrentActivity());
        }, throwable -> {
            Log.d(TAG, "open message");
            Log.e(TAG, "error", throwable);
        });
    }

    @Override
    public void logout(Consumer<BaseResponse> onLoad, Consumer<Throwable> onError) {
        Disposable disposable = model.checkOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Chat and push teardown runs only when the server accepts the logout, while
                    // the steps after onLoad run for every response that arrives.
                    if (response.isSuccess()) {
                        imeLogout();
                    }
                    onLoad.accept(response);
                    // The push alias is unbound here whatever the response says, so the device
                    // leaves the alias even if the server call reported failure.
                    PushManager.getInstance().unBindAlias(view.getCurrentActivity(), ConnecStatusUtils.getPushAlias(), true);
                    // Resets the sub-account flag that login stored from the authorities.
                    FastData.setUserIsSubAccount(false);
                    // Posted after onLoad; if onLoad throws, RxJava routes the exception to
                    // onError and the alias unbinding, flag reset and this event are skipped.
                    EventBus.getDefault().post(new LogoutEvent()); //退出登录event
                }, onError);
        view.addDisposable(disposable);
    }
    /**
     * Called only from logout after a successful response; it clears the push binding, the chat
     * login and the home tab selection in sequence.
     */
    private void imeLogout(){
        PushManager.getInstance().unBindAlias(view.getCurrentActivity(), "", false);
        // Both EMClient and DemoHelper are logged out; DemoHelper reports through the callback,
        // whose only active branch logs the error.
        EMClient.getInstance().logout(true);
        DemoHelper.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "logout error " + message);
            }
        });
        // Asks the home page to switch to the tab at index 0 so the next session starts on the
        // first tab.
        EventBus.getDefault().post(new ActionDialogContentView.HomePageChangeTabEvent(0));
        TTICarApp.shareBoolean = true;
    }

    /**
     * Comma-joined object keys of the card images, built by saveAccountReceive and reset to empty
     * at the start of each call.
     */
    String cardPath="";
    /**
     * Object key of the uploaded authorization image, set once per saveAccountReceive call and
     * sent with the card paths.
     */
    String userAuths = "";
    /**
     * Upload counter used for progress events; reset to 0 per call and raised once per
     * authorization image.
     */
    int currentIndex = 0;
    /**
     * Number of card images in the current saveAccountReceive call, used as the total in progress
     * events.
     */
    int totalNum = 0;


    @Override
    public void loadAllAddress(Consumer<BaseResponse<List<AllAddressEntity>>> onLoad, Consumer<Throwable> onError) {
        Disposable disposable = model.loadAllAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void setDefaultAddress(String id, Consumer<BaseResponse> onLoad, Consumer<Throwable> onError) {
        Disposable disposable = model.setDefaultAddress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void deleteAddress(String id, Consumer<BaseResponse> onLoad, Consumer<Throwable> onError) {
        Disposable disposable = model.deleteAddress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void loadSign(Consumer<BaseResponse<SignEntity>> onLoad, Consumer<Throwable> onError) {
        Disposable disposable = model.loadSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void loadSignData(Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError) {
        Disposable disposable = model.loadSignData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void loadMessageWitnes(int pageNum, int pageSize, Consumer<BaseResponse<WitnessTogether>> onLoad, Consumer<Throwable> onError) {
        Disposable disposable = model.loadMessageWitnes(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void loadAllSubAccount(int pageNum, Consumer<BaseResponse<List<SubAccountDto>>> onLoad, Consumer<Throwable> onError) {
        // The page size is fixed at 10, so getSubAccountPageCount is counted against pages of that
        // size by the server.
        Disposable disposable = model.loadSubAccount(pageNum, 10)
                .flatMap(response -> {
                    // Builds a new response that copies every status field of the server response
                    // but carries a list of SubAccountDto instead of SubUserBean.
                    BaseResponse<List<SubAccountDto>> bs = new BaseResponse<>();
                    bs.setSuccess(response.isSuccess());
                    bs.setLogin(response.isLogin());
                    bs.setMsg(response.getMsg());
                    bs.setSceneId(response.getSceneId());
                    bs.setCode(response.getCode());
                    // Starts with an empty list, so a failed or empty page gives onLoad an empty
                    // list rather than null.
                    bs.setResult(new ArrayList<SubAccountDto>());
                    if (response.getResult() != null) {
                        // Stored as a side effect inside the pipeline; callers read it through
                        // getSubAccountPageCount after onLoad runs.
                        subAccountPageCount = response.getResult().getSize();
                    }
                    // When isSuccess is true, getResult() is dereferenced without a null check, so
                    // a successful response with no result throws here and the exception reaches
                    // onError.
                    if (response.isSuccess() && response.getResult().getList().size() > 0) {
                        for (SubUserBean item : response.getResult().getList()) {
                            bs.getResult().add(item.convert2dto());
                        }
                    }
                    // flatMap with Observable.just works like a map here: each server response
                    // yields exactly one converted response.
                    return Observable.just(bs);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    /**
     * Validates the form locally and only sends the request when every check passes; the first
     * failing check shows its toast and nothing is sent.
     */
    public void saveSubAccount(String username, String mobile, String pwd,
                               boolean isReceiveMessage, boolean isReceiveEmploy, boolean isReceiveEmploytt, Consumer<BaseResponse<String>> onLoad) {
        if (TextUtils.isEmpty(username)) {
            ToastUtil.show("姓名不能为空");
        }
        else if (TextUtils.isEmpty(mobile)) {
            ToastUtil.show("手机号不能为空");
        }
        else if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show("密码不能为空");
        }
        else if (!JsutmentUtil.isMobileTrue(mobile)) {
            ToastUtil.show("请输入正确的手机号");
        }
        else if (pwd.length() < 6||pwd.length() > 12) {
            ToastUtil.show("密码长度应该在6~12位");
        }else if (!pwd.matches(passwordReg)) {
            ToastUtil.show(view.getCurrentActivity().getString(com.c.tticar.R.string.password_character_digit_tip));
        }
        else {
            // The flags are inverted for the server: a checked option sends 0 and an unchecked one
            // sends 1.
            int isEmploy = isReceiveEmploy ? 0 : 1;
            int isEmploytt = isReceiveEmploytt ? 0 : 1;
            // Only the name is trimmed; the password and mobile are sent exactly as entered, and
            // errors are only logged, never passed to the caller.
            Disposable disposable = model.saveSubAccount(isReceiveMessage, username.trim(), pwd, mobile, isEmploy, isEmploytt)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onLoad, this::logError);
            view.addDisposable(disposable);
        }
    }

    /**
     * Sends only the DTO id; the request is named for password configuration even though this
     * method is named for messages, and errors are only logged.
     */
    public void changeMessageConfig(SubAccountDto dto, Consumer<BaseResponse<String>> onLoad) {
        Disposable disposable = model.changePasswordConfig(dto.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, this::logError);
        view.addDisposable(disposable);
    }

    /**
     * A null dto throws before any request is made; request errors are only logged through
     * logError.
     */
    public void deleteSubAccount(SubAccountDto dto, Consumer<BaseResponse<String>> onLoad) {
        Disposable disposable = model.deleteSubAccount(dto.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, this::logError);
        view.addDisposable(disposable);
    }

    /**
     * Returns the size value from the last loadAllSubAccount response, or 0 if none has arrived
     * yet.
     */
    public int getSubAccountPageCount() {
        return subAccountPageCount;
    }

    /**
     * Shared error handler for the sub-account methods that take no onError consumer.
     */
    private void logError(Throwable throwable) {
        Log.e(TAG, "error", throwable);
    }

    @Override
    public void getStoreDate(Consumer<BaseResponse<ShopDate>> onLoad, Consumer<Throwable> onError) {
        Disposable disposable=model.getStoreDate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Caches the response before onLoad so a later loadCachedStoreInfo call can
                    // skip the network, even if the response reports failure.
                    shopDateBaseResponse=response;
                    onLoad.accept(response);
                }
                ,onError);
        view.addDisposable(disposable);
    }

    /**
     * Serves the cached store data if any exists, otherwise loads it and fills the cache through
     * getStoreDate.
     */
    @Override
    public void loadCachedStoreInfo(Consumer<BaseResponse<ShopDate>> onLoad, Consumer<Throwable> onError) {
        // The cache is replaced only by getStoreDate, so after updateShopDate this branch keeps
        // returning the earlier data until getStoreDate runs again.
        if(shopDateBaseResponse!=null){
            // The cached response is emitted through an Observable so onLoad still runs on the
            // main thread; this subscription is not passed to the view's addDisposable.
            Observable.just(shopDateBaseResponse)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onLoad,onError);
        }else{
            getStoreDate(onLoad,onError);
        }
    }

    @Override
    public void updateShopDate(String address, String areaId, String cityId, String comment,
                               String latitude, String licences, String longitude, String memo,
                               String mgrBrands, String mgrScope, String name, String personNum,
                               String preferential, String provinceId, String size, String storeImages,
                               String username, String workTel, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError) {
        Disposable disposable=model.updateShopDate(address,areaId,cityId,comment,
                latitude,licences,longitude,memo,mgrBrands,mgrScope,
                name,personNum,preferential,provinceId,size,storeImages,username,workTel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError);
        view.addDisposable(disposable);
    }


    @Override
    public void getAddress(String id, Consumer<BaseResponse<AddressEntity>> onLoad, Consumer<Throwable> onError) {
        // Like the other address calls below, no subscribeOn is set, so the subscribing thread is
        // used unless the model's Observable picks its own scheduler.
        view.addDisposable(model
                .getAddress(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }

    @Override
    public void addAddress(String name, String telephoneNumber, String provinceId, String cityId, String areaId, String address, boolean isDefault, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError) {
        view.addDisposable(model
                .addAddress(name, telephoneNumber, provinceId, cityId, areaId, address, isDefault)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }

    @Override
    public void updateAddress(String id, String name, String telephoneNumber, String provinceId, String cityId, String areaId, String address, boolean isDefault, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError) {
        view.addDisposable(model
                .updateAddress(id, name, telephoneNumber, provinceId, cityId, areaId, address, isDefault)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }

    @Override
    public void deleteUserAddress(String id, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError) {
        view.addDisposable(model
                .deleteUserAddress(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }

    @Override
    public void getAllAddress(Consumer<BaseResponse<List<AddressEntity>>> onLoad, Consumer<Throwable> onError) {
        view.addDisposable(model
                .getAllAddress()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }

    @Override
    public void applicantCase(String id, String money, String pwd, String faceUsed, String fingerprint, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError) {
        // Passes the withdrawal amount and the chosen verification values straight to the model
        // without local checks.
        view.addDisposable(model.applicantCase(id,money,pwd,faceUsed,fingerprint)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }

    @Override
    public void withdrawCash(Consumer<BaseResponse<WithdrawCash>> onLoad, Consumer<Throwable> onError) {
        view.addDisposable(model.withdrawCash()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }

    @Override
    public void accountNumber(Consumer<BaseResponse<AccountNumber>> onLoad, Consumer<Throwable> onError) {
        view.addDisposable(model.accountNumber()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }

    @Override
    public void saveCompanyReceiveAccount(String bankName, String bankBranch, String payee, String payeeNo, String cardNumber, String name, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError) {
        // Reuses the general receiving-account save: type 0, empty card-image and authorization
        // paths, and payee and payeeNo repeated in the legal person and legal number slots; the
        // model order puts name before cardNumber.
        Disposable disposable = model.accountReceiveSave(bankName,bankBranch,payee,payeeNo,name,cardNumber,0,"","",payee,payeeNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void selectBank(Consumer<BaseResponse<List<SelectBank>>> onLoad, Consumer<Throwable> onError) {
        Disposable disposable = model.selectBank()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void accountCashValid(Consumer<BaseResponse> onLoad, Consumer<Throwable> onError) {
        Disposable disposable = model.accountCashValid()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void cardReplace(String bank, String bankBranch, String cardno, String name, Consumer<BaseResponse> onLoad, Consumer<Throwable> onError) {
        Disposable disposable = model.cardReplace(bank,bankBranch,cardno,name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void getCardInfo(Consumer<BaseResponse<CardInfo>> onLoad, Consumer<Throwable> onError) {
        Disposable disposable = model.getCardInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void setOrUpdateWithdrawPwd(String captcha, String faceType, String newwithdrawpwd, String oldwithdrawpwd, String type, Consumer<BaseResponse> onLoad, Consumer<Throwable> onError) {
        Disposable disposable = model.setOrUpdateWithdrawPwd(captcha, faceType,newwithdrawpwd,oldwithdrawpwd, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void checkCaptcha(String captcha, Consumer<BaseResponse> onLoad, Consumer<Throwable> onError) {
        Disposable disposable = model.checkCaptcha(captcha)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }


    /**
     * Deletes the removed images, uploads the authorization image and then every card image to
     * OSS, and finally saves the account with the uploaded object keys; all OSS work is
     * synchronous on the io scheduler.
     */
    @Override
    public void saveAccountReceive(String authPath,List<ImageItem> list,List<ImageItem> delList,String bank, String bankBranch, String payee, String payeeNo, String name, String cardno, int type, String legalPerson, String legalNo, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError) {
        // The arrays are taken from the lists at call time, so changes to the lists during the
        // upload do not affect which images are sent.
        ImageItem[] imageItems= list.toArray(new ImageItem[list.size()]);
        // The shared fields are reset here, so a second call before the first completes overwrites
        // the progress counters and card paths of the first.
        totalNum = imageItems.length;
        currentIndex = 0;
        cardPath = "";
        ImageItem[] delImageItems= delList.toArray(new ImageItem[delList.size()]);
        // Each removed image is deleted one by one; toList waits for all deletions, and an empty
        // removal list still emits an empty list, so the chain goes on.
        Disposable disposable = Flowable.fromArray(delImageItems)
                .subscribeOn(Schedulers.io())
                .map(image -> OssFileUploadUtil.deleteSync(image.path))
                .toList()
                .flatMapObservable(deleteObjectRequests -> {
                    // The deletion results are discarded; the chain continues with the single
                    // authorization image path.
                    return Observable.just(authPath);
                })
                .map(path -> {
                    // Runs once, for the authorization image, so progress events report 1 of
                    // totalNum, where totalNum counts only the card images.
                    currentIndex ++;
                    ProgressEvent progressEvent = new ProgressEvent(totalNum, currentIndex, "正在上传第"
                            +currentIndex+"张图片/共"+totalNum+"张图片");
                    // The progress is published over EventBus from the io thread.
                    EventBus.getDefault().post(progressEvent);
                    // An upload failure thrown here ends the chain and reaches onError, so the
                    // account save never runs.
                    return OssFileUploadUtil.uploadSync(path, OssFileUploadUtil.NameSpace.USERAUTH);
                })
                .flatMap(new Function<PutObjectRequest, Observable<ImageItem>>() {

                    @Override
                    public Observable<ImageItem> apply(PutObjectRequest putObjectRequest) throws Exception {
                        // Keeps the authorization object key in a field because the next steps
                        // replace the stream with the card images.
                        userAuths=putObjectRequest.getObjectKey();
                        // Emits every card image; an empty list makes the following toList emit an
                        // empty list, so the save still happens.
                        return Observable.fromArray(imageItems);
                    }
                })
                .map(imageItem -> OssFileUploadUtil.uploadSync(imageItem.path, OssFileUploadUtil.NameSpace.USERCARD))
                .toList()
                .flatMapObservable(new Function<List<PutObjectRequest>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(List<PutObjectRequest> putObjectRequests) throws
                            Exception {
                            // Rebuilds the card path list in the caller's order, since the upload
                            // results are matched back by their local file path.
                            int listSize = list.size();
                            int putRequestSize = putObjectRequests.size();
                            for (int i = 0; i < listSize; i++) {
                                // Starts from the local path, so an image whose path matches no
                                // upload request is sent with its local path.
                                String path = list.get(i).path;
                                for (int j = 0; j < putRequestSize; j++) {
                                    if (list.get(i).path.equals(putObjectRequests.get(j).getUploadFilePath())) {
                                        // When several requests share the same path, the last
                                        // match in the list wins.
                                        path = putObjectRequests.get(j).getObjectKey();
                                    }
                                }
                                // For two images uploaded as keys k1 and k2, this builds "k1,k2,"
                                // before the trim below.
                                cardPath += path + ",";
                            }
                            // Strips only the trailing comma; with no card images cardPath stays
                            // empty and is sent as is.
                            if (!TextUtils.isEmpty(cardPath)) {
                                cardPath = cardPath.substring(0, cardPath.length() - 1);
                            }

                        // The model call is returned as the next Observable, so its response
                        // reaches onLoad on the main thread like the uploads' errors reach
                        // onError.
                        return model.accountReceiveSave(bank, bankBranch, payee, payeeNo, name, cardno, type,cardPath,userAuths,legalPerson,legalNo);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }
}
