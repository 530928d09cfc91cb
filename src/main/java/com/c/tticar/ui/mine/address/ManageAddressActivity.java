/*
 * Shows the user's saved addresses in a list and lets them add, edit, delete or mark one as
 * default. Each onResume asks the presenter for the whole list. The success callback stores it in
 * result, which the inner adapter reads for every row, and switches between the list and the
 * no-address layout. Row actions call the presenter and, on success, reload through the same
 * getAllAddress path. A "close" broadcast finishes the page, and a result from AddAddressActivity
 * started with request code 7 is passed back to this page's caller.
 */
package com.c.tticar.ui.mine.address;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.responses.user.AllAddressEntity;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.MainActivity;

import java.util.List;

public class ManageAddressActivity extends BasePresenterActivity implements View.OnClickListener {

  @BindView(R.id.ll_back) LinearLayout llBack;
  @BindView(R.id.ll_add_address) LinearLayout llAddAddress;
  @BindView(R.id.lv_manage_address) ListView lvManageAddress;
  @BindView(R.id.bt_add_address) Button btAddAddress;
  @BindView(R.id.ll_no_address) LinearLayout llNoAddress;
  @BindView(R.id.tstatus_view) TStatusView tstatus_view;
  private MyAdapter adapter;
  private Unbinder bind;
  /**
   * Latest list from the server; it stays null until the first successful load, and the adapter is
   * only attached after it is set, so getCount never reads it before then.
   */
  private List<AllAddressEntity> result;
  private UserPresentation.Presenter presenter;

  /**
   * 收到 close 广播时关闭页面
   */
  private MyReceiver myReceiver;
  /**
   * 刷新方式：1 重新设置适配器，2 仅刷新数据
   */
  private int refreshType=1;
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_manage_address);
    bind = ButterKnife.bind(this);
    presenter = new UserPresenter(this);
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("close");
    myReceiver = new MyReceiver();
    // Registered here and unregistered in onDestroy, so the page finishes on a "close" broadcast
    // for its whole lifetime, not only while it is visible.
    registerReceiver(myReceiver,intentFilter);
    // The loading state lasts until the first getAllAddress call from onResume reports back:
    // finish() on success, an empty or error view otherwise.
    tstatus_view.showLoading();
    initView();
  }

  private void initView() {
    // The adapter is created here but not attached; getAllAddress attaches it once there is data.
    adapter = new MyAdapter();
    llBack.setOnClickListener(this);
    llAddAddress.setOnClickListener(this);
    btAddAddress.setOnClickListener(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    unregisterReceiver(myReceiver);
    // Clears the bound view fields; it must run only once, since a second unbind throws.
    bind.unbind();
  }

  private void getAllAddress(){
    //获取地址列表
    presenter.loadAllAddress(listBaseResponse -> {
      if (listBaseResponse.isSuccess()){
        tstatus_view.finish();
        result = listBaseResponse.getResult();

        // An empty list hides the ListView and shows the no-address layout without touching the
        // adapter, so old rows are not drawn.
        if (listBaseResponse.getResult().size()>0){
          lvManageAddress.setVisibility(View.VISIBLE);
          llNoAddress.setVisibility(View.GONE);
          // refreshType is 2 only after making an address default, so only that path reuses the
          // attached adapter; deletes and ordinary reloads set the adapter again, which rebuilds
          // every row.
          if (refreshType==2){
            adapter.notifyDataSetChanged();
          }else {
          lvManageAddress.setAdapter(adapter);
          }
          // Reset so the next reload goes back to attaching the adapter again.
          refreshType=1;
        }else {
          lvManageAddress.setVisibility(View.GONE);
          llNoAddress.setVisibility(View.VISIBLE);
        }
      }else {
        // A failed response keeps the old result and shows the server message both in the status
        // view and as a toast.
        tstatus_view.showEmpty(listBaseResponse.getMsg());
        ToastUtil.show(this,listBaseResponse.getMsg());
      }
    }, throwable -> {
      tstatus_view.showError(throwable);
      Log.e(TAG, "error",throwable);
    });
  }
 @Override protected void onResume() {
    super.onResume();
    // Reloading on every resume is what refreshes the list after coming back from
    // AddAddressActivity, whether an address was added or edited.
    getAllAddress();
  }

  @Override public void onClick(View v) {
    switch (v.getId()){
      case R.id.ll_back:
        finish();
        break;
      case R.id.ll_add_address:
        Intent intent=new Intent(ManageAddressActivity.this, AddAddressActivity.class);
        intent.putExtra("isfrom","myaddress");
        startActivity(intent);
        break;
      case R.id.bt_add_address:
        Intent intent2=new Intent(ManageAddressActivity.this, AddAddressActivity.class);
        intent2.putExtra("isfrom","myaddress");
        // Only when MainActivity.isAddress is true is the add page started for a result, so its
        // data can be forwarded in onActivityResult; the ll_add_address link always starts it
        // plainly.
        if (MainActivity.isAddress) {
          startActivityForResult(intent2,7);
        }else {
          startActivity(intent2);
        }

        break;
      default:
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 7 comes only from the add button; when data is null this page stays open,
    // otherwise the data goes to the caller with result code 1 and this page closes.
    if (requestCode==7&&data!=null){
      setResult(1,data);
      finish();
    }
  }

  private class MyAdapter extends BaseAdapter {

    @Override public int getCount() {
      return result.size();
    }

    @Override public Object getItem(int position) {
      return null;
    }

    @Override public long getItemId(int position) {
      return 0;
    }

    @Override public View getView(final int position, View convertView, ViewGroup parent) {
      // Each row is inflated fresh and its listeners capture position, so every click reads result
      // at that index at the time of the click.
      View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_manage_address, null);
      TextView tv_address_name=(TextView)view.findViewById(R.id.tv_address_name);
      TextView tv_address_phone=(TextView)view.findViewById(R.id.tv_address_phone);
      TextView tv_address=(TextView)view.findViewById(R.id.tv_address);
      ImageView cb_isdefault=(ImageView) view.findViewById(R.id.cb_isdefault);
      LinearLayout ll_bianji=(LinearLayout) view.findViewById(R.id.ll_bianji);
      LinearLayout ll_delete=(LinearLayout) view.findViewById(R.id.ll_delete);
      LinearLayout ll_item=(LinearLayout) view.findViewById(R.id.ll_item);
      TextView tv_default= (TextView) view.findViewById(R.id.tv_default);
      tv_address_name.setText(result.get(position).getName());
      tv_address_phone.setText(result.get(position).getTel());
      // Province, city, area and street parts are joined with no separator between them.
      String add = ""+result.get(position).getProvinceName() + result.get(position).getCityName()
          + result.get(position).getAreaName()+result.get(position).getAddr();
      if (result.get(position).getIsdefault()==1){
        SpannableStringBuilder builder = new SpannableStringBuilder(" 【默认地址】"+add);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF5656"));
        // Indices 0 to 7 cover exactly the seven characters of " 【默认地址】" (a space, two brackets
        // and four characters), so only that tag is coloured and the address text keeps its normal
        // colour.
        builder.setSpan(redSpan, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_address.setText(builder);

        tv_default.setText("默认地址");
        tv_default.setTextColor(getResources().getColor(R.color.BackgroudRed));
        cb_isdefault.setImageResource(R.drawable.check_true);
      }else {
        // Non-default rows show the unchecked icon and leave tv_default as the layout defines it.
        tv_address.setText(add);
        cb_isdefault.setImageResource(R.drawable.check_false);
      }

      cb_isdefault.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {

          // Tapping the icon of the current default address does nothing; only a non-default row
          // sends the request.
          if (result.get(position).getIsdefault()==0){
              presenter.setDefaultAddress("" + result.get(position).getId(), baseResponse -> {
                LoadingDialog.hide();
                if (baseResponse.isSuccess()) {
                  // Setting refreshType before the reload makes getAllAddress call
                  // notifyDataSetChanged on the attached adapter instead of attaching it again.
                  refreshType=2;
                  ToastUtil.show(ManageAddressActivity.this,baseResponse.getMsg());
                  getAllAddress();
                }
              }, throwable -> {
                LoadingDialog.hide();
                ToastUtil.show(ManageAddressActivity.this,"设置默认地址失败");
                Log.e(TAG, "error",throwable);
              });
            }

        }
      });

      ll_bianji.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          Intent intent=new Intent(ManageAddressActivity.this, AddAddressActivity.class);
          // For editing, the isfrom extra carries the address id, while both add paths send
          // "myaddress".
          intent.putExtra("isfrom",""+result.get(position).getId());
          startActivity(intent);
        }
      });
      ll_item.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {

        }
      });

      ll_delete.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          //弹出dialog
          LinearLayout layout = (LinearLayout) LayoutInflater.from(ManageAddressActivity.this)
              .inflate(R.layout.dialog_delete_address, null);
          layout.setGravity(Gravity.CENTER);
          // 在AlertDialog中展示
          final Dialog dialog = new AlertDialog.Builder(ManageAddressActivity.this).create();
          dialog.show();
          Window window = dialog.getWindow();
          window.setContentView(layout);
          LinearLayout ll_yes = (LinearLayout) layout.findViewById(R.id.ll_yes);
          LinearLayout ll_no = (LinearLayout) layout.findViewById(R.id.ll_no);

          ll_yes.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              // The dialog closes whether the delete succeeds, is refused by the server (with no
              // toast) or throws; only success reloads the list.
              presenter.deleteAddress(""+result.get(position).getId(),baseResponse -> {
                LoadingDialog.hide();
                dialog.dismiss();
                if (baseResponse.isSuccess()){
                  ToastUtil.show(ManageAddressActivity.this,baseResponse.getMsg());
                  getAllAddress();
                }
              }, throwable -> {
                LoadingDialog.hide();
                dialog.dismiss();
                ToastUtil.show(ManageAddressActivity.this,"删除地址失败");
                Log.e(TAG, "error",throwable);
              });
            }
          });

          ll_no.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              dialog.dismiss();
            }
          });
        }
      });
      return view;
    }
  }


  private class MyReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {
      // Any broadcast that matches the "close" filter ends the page.
      finish();
    }
  }
}
