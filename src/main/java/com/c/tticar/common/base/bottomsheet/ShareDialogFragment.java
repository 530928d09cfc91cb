/*
 * Shows a bottom sheet of share targets (two WeChat rows, two QQ rows, copy link and cancel). A
 * chosen platform goes either to the caller's ShareEventListener or to a stored UMeng ShareAction.
 * Each platform tap records a MobclickAgent event, calls onShare and dismisses the sheet. Callers
 * give the action, the listener and the callback through the setters before the sheet is shown.
 * When no UMShareListener is given, the fragment itself receives the share outcome and shows a
 * toast for success, failure or cancel.
 */
package com.c.tticar.common.base.bottomsheet;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterBottomSheetDialogFragment;
import com.c.tticar.common.utils.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialogFragment extends BasePresenterBottomSheetDialogFragment implements UMShareListener {

    /**
     * Optional callback for share results; when it is null, share uses this fragment's own
     * UMShareListener methods.
     */
    private UMShareListener mUMShareListener;
    private ShareAction mShareAction;
    /**
     * When set, it handles every platform tap and the stored ShareAction is not used for those
     * taps.
     */
    private ShareEventListener shareEventListener;
    @BindView(R.id.lin_wxhy)
    LinearLayout llWechat;
    @BindView(R.id.lin_wxpyq)
    LinearLayout llMoment;
    @BindView(R.id.lin_qqhy)
    LinearLayout llQq;
    @BindView(R.id.lin_qqkj)
    LinearLayout llQqzone;
    @BindView(R.id.lin_cancel)
    LinearLayout lincancel;
    @BindView(R.id.lin_fzlj)
    LinearLayout llFzlj;
    Unbinder unbinder;
    public static ShareDialogFragment newInstance() {
        return new ShareDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against container without attaching, so the layout root's parameters are kept.
        View view = inflater.inflate(R.layout.pupopwindow_shar, container, false);
        unbinder= ButterKnife.bind(this, view);
        RxView.clicks(lincancel).subscribe(o -> {
            dismiss();
        }, throwable -> Log.e(TAG, "error", throwable));
        // Each of the four platform rows runs the same order: log its event id, share, then
        // dismiss; errors from the click stream are only logged.
        RxView.clicks(llWechat).subscribe(o -> {
            MobclickAgent.onEvent(getActivity(),"share_wx");
            onShare(SHARE_MEDIA.WEIXIN);
            dismiss();
        }, throwable -> showError(throwable));
        RxView.clicks(llMoment).subscribe(o -> {
            MobclickAgent.onEvent(getActivity(),"share_wx_circle");
            onShare(SHARE_MEDIA.WEIXIN_CIRCLE);
            dismiss();
        }, throwable -> showError(throwable));
        RxView.clicks(llQq).subscribe(o -> {
            MobclickAgent.onEvent(getActivity(),"share_qq");
            onShare(SHARE_MEDIA.QQ);
            dismiss();
        }, throwable -> showError(throwable));
        RxView.clicks(llQqzone).subscribe(o -> {
            MobclickAgent.onEvent(getActivity(),"share_QZONE");
            onShare(SHARE_MEDIA.QZONE);
            dismiss();
        }, throwable -> showError(throwable));
        RxView.clicks(llFzlj).subscribe(o -> {
            MobclickAgent.onEvent(getActivity(),"share_FZLJ");
            // Unlike the platform rows, copy-link ignores shareEventListener and reads
            // mShareAction directly.
            if (mShareAction == null) {
                return;
            }
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copy-link reads the URL from the stored share action's media; without one set,
            // the tap does nothing.
            cmb.setText(mShareAction.getShareContent().mMedia.toUrl());
            cmb.getText();
            ToastUtil.show("复制成功");
            dismiss();
        }, throwable -> showError(throwable));
        return view;
    }

    public void setShareAction(ShareAction shareAction) {
        mShareAction = shareAction;
    }

    public void setUMShareListener(UMShareListener UMShareListener) {
        mUMShareListener = UMShareListener;
    }

    private void showError(Throwable e)
    {
        Log.e(TAG, "error", e);
    }

    /**
     * Example: with a ShareEventListener set, a WeChat tap calls only its onShare(WEIXIN); with
     * neither the listener nor a ShareAction set, the tap only logs and dismisses.
     */
    private void onShare(SHARE_MEDIA shareMedia) {
        if (shareEventListener != null) {
            shareEventListener.onShare(shareMedia);
        } else if (mShareAction != null) {
            // setPlatform changes the stored action, so it keeps the last tapped platform.
            mShareAction.setPlatform(shareMedia);
            share(mShareAction, mUMShareListener);
        }
    }

    /**
     * Public, so a caller can share an action directly; the callback is attached before share()
     * starts.
     */
    public void share(ShareAction shareAction, UMShareListener umShareListener) {
        if (umShareListener == null) {
            shareAction.setCallback(this);
        } else {
            shareAction.setCallback(umShareListener);
        }
        shareAction.share();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    public void setShareEventListener(ShareEventListener shareEventListener) {
        this.shareEventListener = shareEventListener;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * Compares by the enum's name: only WEIXIN_FAVORITE shows the saved-to-favorites toast, and
     * every other platform shows share success.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        if (share_media.name().equals("WEIXIN_FAVORITE")) {
            ToastUtil.show("收藏成功");
        } else {
            ToastUtil.show("分享成功");
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtil.show("分享失败");
        Log.e(TAG, "error", throwable);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtil.show("分享取消");

    }

    /**
     * Lets a caller take over sharing; it receives the platform from whichever of the four
     * platform rows was tapped.
     */
    public interface ShareEventListener {
        void onShare(SHARE_MEDIA shareMedia);
    }
}
