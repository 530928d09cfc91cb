/*
 * Declares four presenter calls: fetching user info, fetching the MessageSettingBean list,
 * updating messages from a single String, and uploading an avatar from a String. Results go to the
 * first Consumer and failures to the second.
 */
package com.c.tticar.common.okhttp.formvp.presentaion;

import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.message.MessageSettingBean;
import com.c.tticar.common.entity.responses.message.UserInfoBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public interface MyUserPersentertion {
    void getUserInfo(Consumer<BaseResponse<UserInfoBean>> what,Consumer<Throwable> others);
    void getMessages(Consumer<BaseResponse<List<MessageSettingBean>>> what,Consumer<Throwable> others);
    void upDateMessage(String substring, Consumer<BaseResponse<String>> what, Consumer<Throwable> others);
    void uploadUserAvatar(String s, Consumer<BaseResponse<String>> what, Consumer<Throwable> others);
}
