// Stand-in for Umeng share (com.umeng.socialize, not on Maven Central). The real SDK hands the
// share to the WeChat / QQ SDKs; here the text and link go to the target's app through a plain
// ACTION_SEND intent addressed to that app's package. No such app: onError, as the SDK reports it.
// The app's answer comes back through UMShareAPI.onActivityResult.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private final ShareContent content = new ShareContent();
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        content.mText = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        content.mMedia = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareContent getShareContent() {
        return content;
    }

    public void share() {
        if (platform == null) {
            return;
        }
        if (callback != null) {
            callback.onStart(platform);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.setPackage(platform.getPackageName());
        StringBuilder text = new StringBuilder();
        if (content.mMedia instanceof UMWeb) {
            UMWeb web = (UMWeb) content.mMedia;
            if (!TextUtils.isEmpty(web.getTitle())) {
                send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
                text.append(web.getTitle()).append('\n');
            }
            if (!TextUtils.isEmpty(web.getDescription())) {
                text.append(web.getDescription()).append('\n');
            } else if (!TextUtils.isEmpty(content.mText)) {
                text.append(content.mText).append('\n');
            }
            if (!TextUtils.isEmpty(web.toUrl())) {
                text.append(web.toUrl());
            }
        } else if (!TextUtils.isEmpty(content.mText)) {
            text.append(content.mText);
        }
        send.putExtra(Intent.EXTRA_TEXT, text.toString().trim());
        if (send.resolveActivity(activity.getPackageManager()) == null) {
            if (callback != null) {
                callback.onError(platform, new Throwable("没有安装应用"));
            }
            return;
        }
        UMShareAPI.get(activity).expectResult(platform, callback);
        activity.startActivityForResult(send, UMShareAPI.REQUEST_CODE_SHARE);
    }
}
