/*
 * Shows the user's message-notification settings as a list of named toggles. The list is loaded
 * through MyUserPresenter into the nested HomeAdapter. When a request succeeds, the response
 * replaces the adapter's list and the list is redrawn. Tapping a row's toggle sends that row's
 * value through updateMessage, and the server message is shown as a toast on success. The list is
 * not reloaded after an update. The row named 夜间防骚扰模式 also shows two extra views that every other
 * row hides.
 */
package com.c.tticar.ui.mine.setting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.responses.message.MessageSettingBean;
import com.c.tticar.common.okhttp.formvp.presenter.MyUserPresenter;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

public class MessageSettingActivity extends BasePresenterActivity {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    MyUserPresenter myUserPresenter = new MyUserPresenter(this);

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_setting);
        ButterKnife.bind(this);
        WindowsUtil.setTitleCompat(this, "消息通知设置");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before initView starts the request, because the response callback
        // dereferences homeAdapter.
        homeAdapter = new HomeAdapter();
        recyclerview.setAdapter(homeAdapter);
        initView();
        imageView.setOnClickListener((view) -> finish());

    }


    private void initView() {
        getMessage();
    }

    private void getMessage() {
        myUserPresenter.getMessages(response -> {
            if (response.isSuccess()) {
                // Clearing and refilling the same list replaces its contents. An unsuccessful
                // response leaves the previous rows shown, and an empty result empties the list.
                homeAdapter.getData().clear();
                homeAdapter.getData().addAll(response.getResult());
                homeAdapter.notifyDataSetChanged();
            }
        }, throwable -> {
            Log.e(TAG, "error", throwable);
            Log.d("TAG", "throwable");
        });
    }


    class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {


        class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text_five)
            TextView textFive;
            @BindView(R.id.tb_five)
            ToggleButton tbFive;
            @BindView(R.id.text_fang_view)
            View textFangView;
            @BindView(R.id.text_fang)
            TextView textFang;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        /**
         * The adapter keeps no copy of this list: getMessage changes it in place through getData
         * and then notifies the adapter.
         */
        private List<MessageSettingBean> data = new ArrayList<>();

        public List<MessageSettingBean> getData() {
            return data;
        }

        @Override public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_set_item, parent, false);
            // This overrides the inflated params, making each row span the full width and wrap its
            // content vertically.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            MyViewHolder diskViewHolder = new MyViewHolder(view);

            return diskViewHolder;
        }


        @Override public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.textFive.setText(data.get(position).getValuename());
            // A memo of "1" shows the toggle off. Any other value, including null or "0", shows it
            // on.
            if ("1".equals(data.get(position).getMemo()))
                holder.tbFive.setChecked(false);
            else
                holder.tbFive.setChecked(true);
            // The handler sends the item's value at the position captured by this bind, not the
            // toggle's new checked state.
            RxView.clicks(holder.tbFive).subscribe(o -> {
                updateMessage(data.get(position).getValue());
            }, throwable -> {
            });
            if ("夜间防骚扰模式".equals(data.get(position).getValuename())) {
                holder.textFangView.setVisibility(View.VISIBLE);
                holder.textFang.setVisibility(View.VISIBLE);
            } else {
                holder.textFangView.setVisibility(View.GONE);
                holder.textFang.setVisibility(View.GONE);
            }
        }


        @Override public int getItemCount() {
            return data.size();
        }
    }

    /**
     * Sends the chosen setting's value to the server. On success it toasts the returned message.
     * An unsuccessful response is ignored, and an error is only logged.
     */
    public void updateMessage(String value) {
        myUserPresenter.upDateMessage(value, response -> {
                    if (response.isSuccess()) {
                        ToastUtil.show(this, response.getMsg());
                    }
                },
                throwable -> {
                    Log.d("TAG", "throwable :" + throwable.getMessage());
                });
    }

    /**
     * Assigned in onCreate before the first request, and read by getMessage's callback.
     */
    private HomeAdapter homeAdapter;

}
