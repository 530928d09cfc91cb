/*
 * Offers two ways to reset a withdrawal password: by phone, which opens
 * PhoneModifyWithdrawPasswordActivity, or by face verification. The face path fetches a token from
 * the API on an io thread, then reads its token field on the main thread and hands it to RPSDK.
 * Only an AUDIT_PASS result opens FaceModifyWithdrawPasswordActivity; the other handled results
 * are logged and shown as a toast. A loading dialog covers the token request and is hidden when
 * the request returns or fails.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.security.rp.RPSDK;
import com.c.tticar.Api;
import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * 忘记取款密码
 */
public class ForgetModifyWithdrawPasswordActivity extends BasePresenterActivity implements IEventBus {
  /**
   * These fields keep the names topBack and topTitle but bind to this layout's white top bar ids.
   */
  @BindView(R.id.rl_whitetop_left)
  RelativeLayout topBack;
  @BindView(R.id.tv_whitetop_title)
  TextView topTitle;
  @BindView(R.id.ll_phone_verify)
  LinearLayout llPhoneVerify;
  @BindView(R.id.ll_face_verify)
  LinearLayout llFaceVerify;

  public static void open(Context context) {
    Intent intent = new Intent(context, ForgetModifyWithdrawPasswordActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forget_modify_withdraw_password);
    ButterKnife.bind(this);
    topBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    topTitle.setText("修改取款密码");
    llPhoneVerify.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        PhoneModifyWithdrawPasswordActivity.open(ForgetModifyWithdrawPasswordActivity.this);
      }
    });
    llFaceVerify.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getFaceToken();
      }
    });
  }

  /**
   * Shows the loading dialog before the request, so each callback below must hide it.
   */
  private void getFaceToken() {
    LoadingDialog.showDialog(this);
    Api.getApiServiceInstance().getFaceToken()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(request -> {
        if (request.isSuccess()) {
          // The result is turned into a string and parsed as JSON, so it must carry a string token
          // field. Otherwise JSONObject throws, and RxJava routes the exception to the error
          // callback, which hides the dialog and shows the system-error toast.
          JSONObject jsonObject = new JSONObject(request.getResult().toString());
          String token = jsonObject.getString("token");
          startFaceSwiping(token);
        } else {
          ToastUtil.show(request.getMsg());
        }
        LoadingDialog.hide();
      }, throwable -> {
        LoadingDialog.hide();
        ToastUtil.show("系统异常");
      });
  }

  /**
   * 认证申请
   */
  private void startFaceSwiping(String verifyToken) {
    // The listener runs when the verification flow reports its result. This screen is not
    // finished, so the user comes back here after leaving the password screen.
    RPSDK.start(verifyToken, this, new RPSDK.RPCompletedListener() {
      @Override
      public void onAuditResult(RPSDK.AUDIT audit) {
        // AUDIT_PASS is the only outcome that moves on; the other four listed values only report
        // their state, and any value not listed does nothing.
        if (audit == RPSDK.AUDIT.AUDIT_PASS) {
          Log.i("test", "认证通过");
          FaceModifyWithdrawPasswordActivity.open(ForgetModifyWithdrawPasswordActivity.this);
        } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
          Log.i("test", "认证不通过");
          ToastUtil.show("认证不通过");
        } else if (audit == RPSDK.AUDIT.AUDIT_IN_AUDIT) {
          Log.i("test", "认证中");
          ToastUtil.show("认证中");
        } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
          Log.i("test", "未认证，用户取消");
          ToastUtil.show("未认证");
        } else if (audit == RPSDK.AUDIT.AUDIT_EXCEPTION) {
          Log.i("test", "系统异常");
          ToastUtil.show("系统异常");
        }
      }
    });
  }
}
