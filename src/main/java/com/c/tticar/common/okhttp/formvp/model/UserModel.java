/*
 * Wraps the user, address, sub-account, store-profile, sign-in, bank-card and withdrawal requests
 * of the apiService inherited from BaseModel, and hands each RxJava Observable straight back for
 * the caller to subscribe to. Most methods forward their arguments unchanged. A few reshape them
 * first: sendVerifyCode joins a phone list into one comma-separated string, addAddress and
 * updateAddress turn the default flag into 1 or 0, and updatePassword adds a fixed fourth
 * argument. checkLogin is the only method that moves delivery to the Android main thread, and on a
 * successful response it hands the audit flag to FastData before passing the response on.
 */
package com.c.tticar.common.okhttp.formvp.model;

import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.user.AddressEntity;
import com.c.tticar.common.entity.responses.user.AllAddressEntity;
import com.c.tticar.common.entity.responses.user.LoginResponse;
import com.c.tticar.common.entity.responses.user.MyVipEntity;
import com.c.tticar.common.entity.responses.user.ShopDate;
import com.c.tticar.common.entity.responses.user.SignEntity;
import com.c.tticar.common.entity.responses.user.SubUserResponse;
import com.c.tticar.common.entity.responses.user.UserInfoResponse;
import com.c.tticar.common.entity.responses.user.WitnessTogether;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.ui.mine.balance.bean.AccountNumber;
import com.c.tticar.ui.mine.balance.bean.CardInfo;
import com.c.tticar.ui.mine.balance.bean.SelectBank;
import com.c.tticar.ui.mine.balance.bean.TradeCashDetailResponse;
import com.c.tticar.ui.mine.balance.bean.TradeCashResponse;
import com.c.tticar.ui.mine.balance.bean.WithDrawDetailResponse;
import com.c.tticar.ui.mine.balance.bean.WithdrawCash;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * Declares no fields of its own, and every method builds its Observable from the inherited
 * apiService when it is called. Subscription and error handling are left to the caller, and so is
 * threading, except in checkLogin.
 */
public class UserModel extends BaseModel {

    /**
     * 登录接口
     */
    public Observable<BaseResponse<LoginResponse>> login(String grant_type, String scope,
                                                         String username, String password,
                                                         String smsCode, String source,
                                                         String deviceId) {
        // Forwards all seven credential and device arguments to apiService.login in the same
        // order, with no null checks or trimming, so a null or empty smsCode reaches the service
        // as given.
        return apiService.login(grant_type, scope, username, password, smsCode, source, deviceId);
    }

    public Observable<BaseResponse<UserInfoResponse>> getUserInfo() {
        return apiService.getUserInfoREM();
    }

    public Observable<BaseResponse<String>> sendVerifyCode(String tag, List<String> phone) {
        // Starts as Observable.empty(), which completes without emitting. A null or empty phone
        // list therefore gives subscribers only onComplete, and no service call is made.
        Observable<BaseResponse<String>> observable = Observable.empty();
        if (phone != null && phone.size() >= 1) {
            // Joins the numbers with commas and no trailing separator. For ["111", "222", "333"]
            // the loop appends 111 and then a comma because 1 < 3. It then appends 222 and a comma
            // because 2 < 3, and finally 333 with no comma because 3 is not < 3, giving
            // "111,222,333". A one-entry list yields just that entry.
            StringBuilder mobiles = new StringBuilder();
            for (int i = 0; i < phone.size(); i++) {
                mobiles.append(phone.get(i));
                if (i + 1 < phone.size()) {
                    mobiles.append(",");
                }
            }

            // Reached only with at least one number, and tag is passed unchanged alongside the
            // joined string to apiService.senVerifyCode.
            observable = apiService.senVerifyCode(tag, mobiles.toString());
        }
        return observable;
    }

    public Observable<BaseResponse> updatePassword(String phone, String verifyCode, String pwd) {
        // The fourth argument is always the fixed string "0", and callers cannot set it through
        // this method.
        return apiService.updatePassword(phone, verifyCode, pwd, "0");
    }

    public Observable<BaseResponse> modifyPassword(String oldPwd, String newPwd) {
        // Sends the old and new passwords as given, and no local check compares or validates them.
        return apiService.modifyPassword(oldPwd, newPwd);
    }

    public Observable<BaseResponse<MyVipEntity>> loadPassApplyMember(int pageNum, int pageSize) {
        // pageNum and pageSize reach the service unchanged. This method and the two below call
        // different apiService endpoints but all return a MyVipEntity page.
        return apiService.loadPassApplyMember(pageNum, pageSize);
    }

    public Observable<BaseResponse<MyVipEntity>> loadNowApplyMember(int pageNum, int pageSize) {
        return apiService.loadNowApplyMember(pageNum, pageSize);
    }

    public Observable<BaseResponse<MyVipEntity>> loadApplyFailMember(int pageNum, int pageSize) {
        return apiService.loadApplyFailMember(pageNum, pageSize);
    }

    public Observable<BaseResponse<String>> deleteVipStore(String vipStoreId) {
        return apiService.deleteVipStore(vipStoreId);
    }

    public Observable<BaseResponse<LoginResponse>> checkLogin() {
        // observeOn comes before flatMap, so the FastData call below and everything the subscriber
        // receives run on the Android main thread, whatever thread the service emits on.
        return apiService.checkLogin().observeOn(AndroidSchedulers.mainThread()).flatMap(loginResponseBaseResponse -> {
            // FastData is called only when isSuccess() is true. A failed response skips the call
            // but is still emitted to the subscriber.
            if (loginResponseBaseResponse.isSuccess()) {
                FastData.setIsAudit(loginResponseBaseResponse.getResult().isAudit());
            }
            // Wraps the same response in Observable.just, so subscribers get it unchanged after
            // the side step and this flatMap behaves like a map.
            return Observable.just(loginResponseBaseResponse);
        });
    }

    public Observable<BaseResponse> checkOut() {
        // Returns a raw BaseResponse with no typed result. updatePassword, modifyPassword and the
        // card-validation, card-replace, withdraw-password and captcha calls below do the same.
        return apiService.checkOut();
    }

    /**
     * 地址管理列表
     */
    public Observable<BaseResponse<List<AllAddressEntity>>> loadAllAddress() {
        // Returns AllAddressEntity items. getAllAddress below calls a different endpoint and
        // returns AddressEntity items, so pick the one whose result type the screen reads.
        return apiService.loadAllAddress();
    }

    public Observable<BaseResponse<String>> setDefaultAddress(String addressId) {
        return apiService.setDefaultAddress(addressId);
    }

    /**
     * Calls apiService.deleteAddress, which is a different endpoint from the
     * apiService.deleteUserAddress call made by deleteUserAddress below.
     */
    public Observable<BaseResponse<String>> deleteAddress(String addressId) {
        return apiService.deleteAddress(addressId);
    }

    /**
     * 获取签到信息
     */
    public Observable<BaseResponse<SignEntity>> loadSign() {
        return apiService.loadSign();
    }

    public Observable<BaseResponse<String>> loadSignData() {
        return apiService.loadSignData();
    }

    public Observable<BaseResponse<WitnessTogether>> loadMessageWitnes(int pageNum, int pageSize) {
        return apiService.loadMessageWitnes(pageNum, pageSize);
    }

    public Observable<BaseResponse<ShopDate>> getStoreDate() {
        return apiService.getStoreDate();
    }

    public Observable<BaseResponse<String>> updateShopDate(String address,
                                                           String areaId,
                                                           String cityId,
                                                           String comment,
                                                           String latitude,
                                                           String licences,
                                                           String longitude,
                                                           String memo,
                                                           String mgrBrands,
                                                           String mgrScope,
                                                           String name,
                                                           String personNum,
                                                           String preferential,
                                                           String provinceId,
                                                           String size,
                                                           String storeImages,
                                                           String username,
                                                           String workTel) {
        // Passes all eighteen store-profile fields in the declared order, with coordinates and
        // counts such as latitude and personNum sent as Strings. Because every parameter is a
        // String, swapping two arguments at a call site still compiles, so call sites must follow
        // this order.
        return apiService.updateShopDate(address,
                areaId,
                cityId,
                comment,
                latitude, licences, longitude, memo, mgrBrands,
                mgrScope, name, personNum, preferential, provinceId, size,
                storeImages, username, workTel);
    }

    public Observable<BaseResponse<SubUserResponse>> loadSubAccount(int pageNum, int pageSize) {
        return apiService.loadSubAccounts(pageNum, pageSize);
    }

    /**
     * 修改是否开启接收消息
     */
    public Observable<BaseResponse<String>> changePasswordConfig(String userId) {
        // Sends only userId to apiService.changeSubAccountNotifyConfig, and no password data is
        // passed despite the method name.
        return apiService.changeSubAccountNotifyConfig(userId);
    }

    public Observable<BaseResponse<String>> deleteSubAccount(String userId) {
        return apiService.deleteSubAccount(userId);
    }

    public Observable<BaseResponse<String>> saveSubAccount(boolean isOpen,
                                                           String nickName,
                                                           String pwd,
                                                           String username, int level, int type) {
        // Forwards to apiService.addSubAccount in the same order. isOpen stays a boolean here,
        // unlike the address flags below that become 1 or 0, and level and type go through with no
        // range check.
        return apiService.addSubAccount(isOpen, nickName, pwd, username, level, type);
    }

    public Observable<BaseResponse<AddressEntity>> getAddress(String addressId) {
        return apiService.getAddress(addressId);
    }

    public Observable<BaseResponse<String>> addAddress(String areaId,
                                                       String addressDetail,
                                                       String cityId,
                                                       String provinceId,
                                                       String receiver,
                                                       String receiverPhone,
                                                       boolean isDefault) {
        // isDefault is sent as an int, 1 for true and 0 for false, and the request goes to
        // apiService.saveAddress. Since areaId, addressDetail, cityId and provinceId are all
        // Strings, callers must match this order.
        return apiService.saveAddress(areaId, addressDetail, cityId,
                provinceId, receiver, receiverPhone, isDefault ? 1 : 0);
    }

    public Observable<BaseResponse<String>> updateAddress(String addressId, String areaId,
                                                          String addressDetail,
                                                          String cityId,
                                                          String provinceId,
                                                          String receiver,
                                                          String receiverPhone,
                                                          boolean isDefault) {
        // Applies the same conversion as addAddress, with true becoming 1 and false 0, and adds
        // addressId in front to name the address being changed.
        return apiService.updateAddress(addressId, areaId, addressDetail, cityId,
                provinceId, receiver, receiverPhone, isDefault ? 1 : 0);
    }

    public Observable<BaseResponse<String>> deleteUserAddress(String adressId) {
        return apiService.deleteUserAddress(adressId);
    }

    public Observable<BaseResponse<List<AddressEntity>>> getAllAddress() {
        return apiService.getAllAddress();
    }

    public Observable<BaseResponse<String>> applicantCase(String accountType,
                                                          String mainCode,
                                                          String pwd,
                                                          String imgUrl,
                                                          String videoUrl) {
        // Passes accountType, mainCode, pwd and the two media URLs unchanged. Only the URL strings
        // are sent, not files.
        return apiService.applicantCase(accountType,
                mainCode,
                pwd,
                imgUrl,
                videoUrl);
    }

    /**
     * 提现上限
     */
    public Observable<BaseResponse<WithdrawCash>> withdrawCash() {
        return apiService.withdrawCash();
    }

    /**
     * 对账账号
     */
    public Observable<BaseResponse<AccountNumber>> accountNumber() {
        return apiService.accountNumber();
    }

    /**
     * 绑卡银行卡列表
     */
    public Observable<BaseResponse<List<SelectBank>>> selectBank() {
        return apiService.selectBank();
    }

    /**
     * 提现列表
     */
    public Observable<BaseResponse<TradeCashResponse>> tradeCashList(String sumCash, String total) {
        return apiService.tradeCashList(sumCash, total);
    }

    /**
     * 绑卡
     */
    public Observable<BaseResponse<String>> accountReceiveSave(String bank,
                                                               String bankBranch,
                                                               String payee, String payeeNo,
                                                               String name,
                                                               String cardNumber, int type, String userCardPath,
                                                               String handCardPath, String legalPerson, String legalNo) {
        // Forwards eleven arguments in the declared order. type is the only int; the rest are
        // Strings, and that includes the two image paths.
        return apiService.accountReceiveSave(bank, bankBranch, payee, payeeNo, name,
                cardNumber, type, userCardPath, handCardPath, legalPerson, legalNo);
    }

    /**
     * 交易明细提现
     */
    public Observable<BaseResponse<TradeCashDetailResponse>> tradeDetailCash(String tradeId) {
        return apiService.tradeDetailCash(tradeId);
    }

    public Observable<BaseResponse<WithDrawDetailResponse>> withDrawDetail(String storeCashId) {
        return apiService.withDrawDetail(storeCashId);
    }

    /**
     * 绑卡校验
     */
    public Observable<BaseResponse> accountCashValid() {
        return apiService.accountCashValid();
    }

    /**
     * 换绑卡
     */
    public Observable<BaseResponse> cardReplace(String bankName,
                                                String subBankName,
                                                String province,
                                                String city) {
        // Sends only bank, branch, province and city names, and no card number is passed by this
        // method.
        return apiService.cardReplace(bankName, subBankName, province, city);
    }

    /**
     * 查询绑卡信息
     */
    public Observable<BaseResponse<CardInfo>> getCardInfo() {
        return apiService.getCardInfo();
    }

    public Observable<BaseResponse> setOrUpdateWithdrawPwd(String captcha,
                                                           String faceType,
                                                           String newwithdrawpwd,
                                                           String originWithdrawpw,
                                                           String type) {
        // Does not inspect type or check which of the password fields are filled, so all five
        // Strings go to the service as given.
        return apiService.setOrUpdateWithdrawPwd(captcha, faceType, newwithdrawpwd, originWithdrawpw, type);
    }

    /**
     * 校验验证码
     */
    public Observable<BaseResponse> checkCaptcha(String faceType) {
        // Sends only faceType, and no captcha value is passed by this method.
        return apiService.checkCaptcha(faceType);
    }
}
