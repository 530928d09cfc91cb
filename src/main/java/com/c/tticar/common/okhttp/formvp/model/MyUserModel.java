/*
 * Forwards the user's message settings and profile requests to the shared apiService: reading and
 * updating message settings, loading user info and saving an avatar path. No state is kept between
 * calls.
 */
package com.c.tticar.common.okhttp.formvp.model;

import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.message.MessageSettingBean;
import com.c.tticar.common.entity.responses.message.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;

public class MyUserModel extends BaseModel {
    /**
     * 消息设置-获取
     */
    public Observable<BaseResponse<List<MessageSettingBean>>> getMessage() {

        // The public name getMessage maps to getMessageSetting, and upMessage below maps to
        // updateMessage.
        return apiService.getMessageSetting();
    }

    /**
     * 消息设置-选择
     */
    public Observable<BaseResponse<String>> upMessage(String dictValId) {
        return apiService.updateMessage(dictValId);
    }


    /**
     * 用户信息
     */
    public Observable<BaseResponse<UserInfoBean>> getUserInfo() {
        return apiService.getUserInfo();
    }

    /**
     * 保存用户信息头像
     */
    public Observable<BaseResponse<String>> saveUserAvatar(String path) {
        // Only the path string is sent; this method does no file handling itself.
        return apiService.saveUserAvatar(path);
    }
}
