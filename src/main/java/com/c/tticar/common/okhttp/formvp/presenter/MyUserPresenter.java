/*
 * Backs the user settings screens: it loads and updates notification settings, fetches user info
 * and changes the avatar. Notification settings are filtered before the caller sees them. An
 * avatar change first uploads the file to OSS on an io thread and then saves the resulting object
 * key to the server. Every chain delivers on the main thread and is registered with the view
 * through addDisposable.
 */
package com.c.tticar.common.okhttp.formvp.presenter;

import android.text.TextUtils;

import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.message.MessageSettingBean;
import com.c.tticar.common.entity.responses.message.UserInfoBean;
import com.c.tticar.common.okhttp.formvc.BasePresenter;
import com.c.tticar.common.okhttp.formvp.model.MyUserModel;
import com.c.tticar.common.okhttp.formvp.presentaion.MyUserPersentertion;
import com.c.tticar.common.utils.OssFileUploadUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyUserPresenter extends BasePresenter implements MyUserPersentertion{

    MyUserModel model = new MyUserModel();

    public MyUserPresenter(BasePresenterView view) {
        super(view);
    }

    /**
     * 获取消息通知的设置页面
     *
     * @param onLoad
     * @param onError
     */
    @Override
    public void getMessages(Consumer<BaseResponse<List<MessageSettingBean>>> onLoad, Consumer<Throwable> onError) {
        // Wraps onLoad in a lambda so the list can be changed before the caller gets it. An
        // exception thrown by that lambda is routed to onError.
        view.addDisposable(model.getMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBaseResponse -> {
                            // Stays null when no entry matches, and in that case the list is
                            // passed on unchanged.
                            MessageSettingBean mTtStudy = null;  //天天商学院
                            for (MessageSettingBean message : listBaseResponse.getResult()) {
                                // Only the first entry whose valuename equals this fixed label is
                                // taken. Any later duplicates stay in the list.
                                if ("天天商学院通知".equals(message.getValuename())) {
                                    mTtStudy = message;
                                    break;
                                }
                            }
                            if (mTtStudy != null) {
                                // Removing after the loop, not inside it, avoids changing the list
                                // while iterating. The result list must be non-null and
                                // modifiable.
                                listBaseResponse.getResult().remove(mTtStudy);
                            }
                            onLoad.accept(listBaseResponse);
                        },onError)
        );
    }

    /**
     * 更新消息通知设置页面
     *
     * @param dicId
     * @param onLoad
     * @param onError
     */
    @Override
    public void upDateMessage(String dicId, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError) {
        // Sends the dictionary ID of the setting to toggle and delivers the server's String reply.
        view.addDisposable(model.upMessage(dicId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }

    @Override
    public void getUserInfo(Consumer<BaseResponse<UserInfoBean>> onLoad, Consumer<Throwable> onError) {
        // Returns UserInfoBean from MyUserModel, not the user-info type used by UserPresentation.
        view.addDisposable(model.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }

    @Override
    public void uploadUserAvatar(String filePath, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError) {
        // A null or empty path returns silently, so neither onLoad nor onError runs and callers
        // must not wait for a callback.
        if (TextUtils.isEmpty(filePath)) {
            return ;
        }
        // The blocking OSS upload runs on an io thread, and its object key is then sent to
        // saveUserAvatar. If the upload fails, the server save is skipped and onError is called.
        view.addDisposable(Observable.just(filePath)
                .subscribeOn(Schedulers.io())
                .map(img -> {
                    //执行文件上传
                    return OssFileUploadUtil.uploadSync(img, OssFileUploadUtil.NameSpace.AVATAR);
                })
                .flatMap(request->{
                    //上传用户头像至服务器
                    return model.saveUserAvatar(request.getObjectKey());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }
}
