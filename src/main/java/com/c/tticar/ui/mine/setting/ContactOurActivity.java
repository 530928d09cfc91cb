/*
 * Runs a contact screen with three tappable areas. The back area closes the activity. The contact
 * row opens a confirmation dialog that leads to the phone dialer. The web row opens a fixed
 * address. onCreate binds the views and then hands them to initView, which registers this activity
 * as the one click listener for all three. onClick then dispatches on the tapped view's id.
 */
package com.c.tticar.ui.mine.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.utils.WindowsUtil;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * 描述：联系我们
 */
public class ContactOurActivity extends BasePresenterActivity implements View.OnClickListener {
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.ll_web)
    LinearLayout llWeb;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_our);
        // Binding has to follow setContentView so the views exist, and it has to precede initView,
        // which dereferences the bound fields.
        ButterKnife.bind(this);
        WindowsUtil.setTitleCompat(this, "联系我们");
        initView();
    }

    private void initView() {
        topBack.setOnClickListener(this);
        llContact.setOnClickListener(this);
        llWeb.setOnClickListener(this);

    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.ll_contact:
                LinearLayout ll = (LinearLayout) LayoutInflater.from(getCurrentActivity()).inflate(R.layout.dialog_tel, null);
                ll.setGravity(Gravity.CENTER);
                Dialog dialog = new AlertDialog.Builder(getCurrentActivity()).create();
                // The content view is swapped only after show(), because AlertDialog installs its
                // own layout when first shown and would otherwise replace ll.
                dialog.show();
                dialog.getWindow().setContentView(ll);
                /*确认拨号*/
                RxView.clicks(ll.findViewById(R.id.ll_yes)).subscribe(o -> {
                    // ACTION_DIAL only pre-fills the number in the dialer without placing the
                    // call, so the user still confirms there.
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:4000000000"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    dialog.dismiss();
                }, throwable -> {

                });
                /*取消*/
                RxView.clicks(ll.findViewById(R.id.ll_no)).subscribe(o -> dialog.dismiss(), throwable -> {

                });
                break;
            case R.id.ll_web:
                Intent intent = new Intent();
                // This action string is the value of Intent.ACTION_VIEW, so the system resolves a
                // handler for the web URI.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://www.carparts.example");
                intent.setData(content_url);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
