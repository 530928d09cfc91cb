/*
 * Defines the contract between a user-account screen and its presenter. View adds nothing to
 * BasePresenterView, and Presenter lists the account, login, password, address, store, withdrawal,
 * membership and sign-in operations. Apart from openMessage, every Presenter method is void and
 * takes an onLoad and an onError Consumer. The result comes back through those callbacks, as the
 * server's BaseResponse or the Throwable that ended the request, and never as a return value.
 * Implementations choose threads and lifetimes, so callers should expect the consumers to run
 * later rather than inside the call.
 */
package com.c.tticar.common.okhttp.formvp.presentaion;

import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.user.AddressEntity;
import com.c.tticar.common.entity.responses.user.AllAddressEntity;
import com.c.tticar.common.entity.responses.user.LoginResponse;
import com.c.tticar.common.entity.responses.user.MyVipEntity;
import com.c.tticar.common.entity.responses.user.ShopDate;
import com.c.tticar.common.entity.responses.user.SignEntity;
import com.c.tticar.common.entity.responses.user.UserInfoResponse;
import com.c.tticar.common.entity.responses.user.WitnessTogether;
import com.c.tticar.common.photo.bean.ImageItem;
import com.c.tticar.ui.mine.account.SubAccountDto;
import com.c.tticar.ui.mine.balance.bean.AccountNumber;
import com.c.tticar.ui.mine.balance.bean.CardInfo;
import com.c.tticar.ui.mine.balance.bean.SelectBank;
import com.c.tticar.ui.mine.balance.bean.WithdrawCash;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The outer interface has no members of its own and only groups the View and Presenter pair, so
 * screens refer to them as UserPresentation.View and UserPresentation.Presenter.
 */
public interface UserPresentation {

    /**
     * Declares no methods, so any BasePresenterView implementation can stand in as the view for
     * this presenter contract.
     */
    interface View extends BasePresenterView {

    }

    /**
     * The callback style lets one call serve both success and failure paths. Callers must supply
     * both consumers, because most methods have no other way to report an error.
     */
    interface Presenter {

        /**
         * 发送验证码
         * @param onLoad
         * @param onError
         * @param phone
         * @param nation
         */
        void sendVerifyCode(Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError, String phone, String... nation);

        /**
         * 登录
         * @param onLoad
         * @param onError
         * @param phone
         * @param verifyCode
         */
        void login(String phone, String verifyCode, String alipayCode, String unionCode, String nation, String ticket, String randstr,
                   Consumer<BaseResponse<LoginResponse>> onLoad,
                   Consumer<Throwable> onError);

        /**
         * 检查用户登录状态
         * @param onLoad
         * @param onError
         */
        void checkLogin(Consumer<BaseResponse<LoginResponse>> onLoad, Consumer<Throwable> onError);

        /**
         * The ticket passed here is also a parameter of login, alongside randstr. The raw
         * BaseResponse type means the callback gets an untyped payload and must not rely on a
         * result body.
         */
        void checkCaptcha(String ticket, Consumer<BaseResponse> onLoad,
                          Consumer<Throwable> onError);

        /**
         * 获取用户信息
         * @param onLoad
         * @param onError
         */
        void getUserInfo(Consumer<BaseResponse<UserInfoResponse>> onLoad, Consumer<Throwable> onError);

        /**
         * 查看是否开通天天商学院
         */
        void openMessage();


        /**
         * 保存企业收款账户
         * @param onLoad
         * @param onError
         */
        void saveCompanyReceiveAccount(String businessLicense, String companyName, String companyType, String receiveAccountName, String receiveAccountNumber, String receiveAccountType, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError);

        /**
         * 退出登录
         * @param onLoad
         * @param onError
         */
        void logout(Consumer<BaseResponse> onLoad, Consumer<Throwable> onError);

        /**
         * 验证码登录后重置密码
         * @param onLoad
         * @param onError
         * @param newPwd
         * @param confirmPsw
         */
        void updatePassword(String newPwd, String confirmPsw,String oldPwd, Consumer<BaseResponse> onLoad, Consumer<Throwable> onError);
        /**
         * 设置或者修改提现密码
         * @param onLoad
         * @param onError
         * @param newPwd
         * @param confirmPsw
         */
        void setOrUpdateWithdrawPwd(String oldPwd,String newPwd, String confirmPsw,String cardId,String verifyCode, Consumer<BaseResponse> onLoad, Consumer<Throwable> onError);

        /**
         * 修改登录密码
         * @param onLoad
         * @param onError
         * @param newPwd
         * @param confirmPsw
         */
        void modifyPassword(String newPwd, String confirmPsw, Consumer<BaseResponse> onLoad, Consumer<Throwable> onError);


        /**
         * 加载用户账户余额
         * @param onLoad
         * @param onError
         */
        void accountNumber(Consumer<BaseResponse<AccountNumber>> onLoad, Consumer<Throwable> onError);

        /**
         * 加载可提现
         * @param onLoad
         * @param onError
         */
        void accountCashValid(Consumer<BaseResponse> onLoad, Consumer<Throwable> onError);


        /**
         * 解绑
         * @param onLoad
         * @param onError
         * @param openId
         * @param code
         */
        void cardReplace(String openId, String open, String code, String wxOrAli, Consumer<BaseResponse> onLoad, Consumer<Throwable> onError);

        /**
         * 加载商户信息
         * @param onLoad
         * @param onError
         */
        void getStoreDate(Consumer<BaseResponse<ShopDate>> onLoad, Consumer<Throwable> onError);

        /**
         * 加载本地商户信息
         * @param onLoad
         * @param onError
         */
        void loadCachedStoreInfo(Consumer<BaseResponse<ShopDate>> onLoad, Consumer<Throwable> onError);

        /**
         * 添加地址
         * @param onLoad
         * @param onError
         */
        void addAddress(String user_no, String address, String buildId, String cell,
                      String floor, String room, boolean isDefault,
                      Consumer<BaseResponse<String>> onLoad, 
                      Consumer<Throwable> onError);

        /**
         * 修改地址
         * @param onLoad
         * @param onError
         */
        void updateAddress(String addressNo, String user_no, String address, String buildId, String cell,String floor, String room, boolean isDefault,
                           Consumer<BaseResponse<String>> onLoad,
                           Consumer<Throwable> onError);

        /**
         * 修改店铺信息
         * @param addressNo
         * @param onLoad
         * @param onError
         */
        void updateShopDate(String addressNo, String address, String addressRegion, String carCount, String cardType,
                            String companyAddressRegion, String companyId, String companyName, String companyScale,
                            String companyType, String employees, String position, String storeId, String storeImgs,
                            String storeName, String title, String wxNumber, String type,
                            Consumer<BaseResponse<String>> onLoad,
                            Consumer<Throwable> onError);

        /**
         * 加载收货地址列表
         * @param page
         * @param onLoad
         * @param onError
         */
        void getAddress(String page, Consumer<BaseResponse<AddressEntity>> onLoad,  Consumer<Throwable> onError);

        /**
         * 加载全部地址
         * @param onLoad
         * @param onError
         */
        void getAllAddress(Consumer<BaseResponse<List<AddressEntity>>> onLoad, Consumer<Throwable> onError);

        /**
         * 删除收货地址
         * @param user_no
         * @param onLoad
         * @param onError
         */
        void deleteAddress(String user_no,Consumer<BaseResponse> onLoad, Consumer<Throwable> onError);

        /**
         * 删除会员门店
         * @param addressNo
         * @param onLoad
         * @param onError
         */
        void deleteVipStore(String addressNo, Consumer<BaseResponse> onLoad, Consumer<Throwable> onError);

        /**
         * 加载子账号列表
         * @param page
         * @param onLoad
         * @param onError
         */
        void loadAllSubAccount(int page, Consumer<BaseResponse<List<SubAccountDto>>> onLoad, Consumer<Throwable> onError);

        /**
         *
         * @param addressNo
         * @param onLoad
         * @param onError
         */
        void deleteUserAddress(String addressNo, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError);

        /**
         *
         * @param addressNo
         * @param onLoad
         * @param onError
         */
        void setDefaultAddress(String addressNo, Consumer<BaseResponse> onLoad, Consumer<Throwable> onError);

        /**
         *
         * @param onLoad
         * @param onError
         */
        void loadAllAddress(Consumer<BaseResponse<List<AllAddressEntity>>> onLoad, Consumer<Throwable> onError);

        /**
         *
         * @param page
         * @param onLoad
         * @param onError
         */
        void loadNowApplyMember(int page, int status, Consumer<BaseResponse<MyVipEntity>> onLoad, Consumer<Throwable> onError);

        /**
         * Has the same page, status and MyVipEntity signature as loadNowApplyMember, so one result
         * handler can serve all three membership lists.
         */
        void loadApplyFailMember(int page, int status, Consumer<BaseResponse<MyVipEntity>> onLoad, Consumer<Throwable> onError);

        /**
         * Like the two methods above, this takes page before status. Swapping the two ints would
         * still compile, so argument order has to be checked by hand.
         */
        void loadPassApplyMember(int page, int status, Consumer<BaseResponse<MyVipEntity>> onLoad, Consumer<Throwable> onError);
        /**
         * Takes no input. Any account or card identity must come from state the implementation
         * already holds, not from the caller.
         */
        void getCardInfo(Consumer<BaseResponse<CardInfo>> onLoad, Consumer<Throwable> onError);
        /**
         * The payload is a list of SelectBank entries, so an empty list is a valid success and is
         * not reported through onError.
         */
        void selectBank(Consumer<BaseResponse<List<SelectBank>>> onLoad, Consumer<Throwable> onError);
        /**
         * Image inputs come in two shapes: cardBackIamge and storeImages are plain strings, while
         * contractImage and entrustImage are lists of ImageItem. Callers must build each in the
         * expected form. payMode is the only numeric field, and success yields a String payload.
         */
        void saveAccountReceive(String cardBackIamge, List<ImageItem> contractImage, List<ImageItem> entrustImage, String storeImages, String address, String companyId, String companyName, String companyType,
                                String contractNo, int payMode, String rcAddress, String addressRegion,
                                Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError);
        /**
         * Takes no parameters. The WithdrawCash payload comes only from the server response.
         */
        void withdrawCash(Consumer<BaseResponse<WithdrawCash>> onLoad, Consumer<Throwable> onError);

        /**
         * Five string fields and a String result. Nothing in the signature marks which fields may
         * be empty, so validation is left to the implementation or the server.
         */
        void applicantCase(String address, String addressRegion, String companyId, String name, String phone, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError);

        /**
         * Returns only a String payload. The structured sign data comes from loadSign below, so
         * the two calls are separate requests.
         */
        void loadSignData(Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError);
        /**
         * Delivers a SignEntity rather than a String, which is the typed counterpart of
         * loadSignData.
         */
        void loadSign(Consumer<BaseResponse<SignEntity>> onLoad, Consumer<Throwable> onError);

        /**
         * Unlike the membership loaders above, status comes before page here. Mixing up the order
         * of the two int arguments would compile silently and query the wrong list.
         */
        void loadMessageWitnes(int status,int page, Consumer<BaseResponse<WitnessTogether>> onLoad, Consumer<Throwable> onError);


    }

}
