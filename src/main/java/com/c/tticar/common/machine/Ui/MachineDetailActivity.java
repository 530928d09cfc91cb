/*
 * Shows the adopted robot's profile. On creation it requests details through MachineModel with
 * this activity as callback. onDataSuccess parses the JSON reply with Gson into
 * MachineDetailEntity, caches sex, name and avatar path in FastData, and fills the avatar, life,
 * name, sex and birthday views. The avatar is first drawn from the cached path, then replaced from
 * the reply. Tapping the edit row hands a listener to UpdateMachineDataActivity through a static
 * setter before opening it, and that listener's update() repeats the same tagged detail request,
 * so the page refreshes through the same path.
 */
package com.c.tticar.common.machine.Ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.machine.entity.MachineDetailEntity;
import com.c.tticar.common.machine.inteface.UpdateMachineDetailListen;
import com.c.tticar.common.okhttp.formvc.MachineModel;
import com.c.tticar.common.okhttp.formvc.ViewInterFace;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.RoundedImageView;
import com.google.gson.Gson;

import org.json.JSONObject;

public class MachineDetailActivity extends BasePresenterActivity implements ViewInterFace {
    private TextView tv_life_num_one;
    private TextView tv_life_num_two;
    private TextView tv_name_one;
    private TextView tv_name_two;
    private TextView tv_sex;
    private TextView tv_birthday;
    private int sex = 0;
    private RoundedImageView riv_head;
    MachineModel machineModel = new MachineModel(this);
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_TRANSLUCENT_STATUS exists from API 19, so older devices keep the normal status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_machine_detail);
        initView();
        getMachineDetail();//获取机器人详情
    }

    /**
     * 初始化组件
     */
    private void initView() {
        LinearLayout ll_edit_data = (LinearLayout) findViewById(R.id.ll_edit_data);
        riv_head = (RoundedImageView) findViewById(R.id.riv_head);
        // Shows the cached avatar at once, before the network reply; an empty cached path leaves
        // the layout's default image.
        if (!TextUtils.isEmpty(FastData.getMachinePhotoPath())) {
            Glide.with(this).load("http://files.example/" + FastData.getMachinePhotoPath()).into(riv_head);
        }
        tv_life_num_one = (TextView) findViewById(R.id.tv_life_num_one);
        tv_life_num_two = (TextView) findViewById(R.id.tv_life_num_two);
        tv_name_one = (TextView) findViewById(R.id.tv_name_one);
        tv_name_two = (TextView) findViewById(R.id.tv_name_two);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_birthday = (TextView) findViewById(R.id.tv_birthday);
        ll_edit_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registered before starting the edit screen so it can call umdl.update() after
                // saving; the setter is static, so the listener is not passed in the Intent.
                UpdateMachineDataActivity.setUpdateMachineDetailListen(umdl);
                startActivity(new Intent(MachineDetailActivity.this, UpdateMachineDataActivity.class));
            }
        });

        riv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


    @Override
    public void onDataSuccess(String tag, Object data) {
        LoadingDialog.hide();
        try {
            JSONObject object = (JSONObject) data;
            Log.i("test", data.toString());
            //判断业务逻辑，成功还是失败
            if (object.getBoolean("success")) {
                // Any successful reply, whatever its tag, marks the user as logged in.
                FastData.setIsLogin(true);
                //对应的模块获取到数据
                switch (tag) {
                    case "getMachinedetailActivity":
                        Gson gson = new Gson();
                        // Parses the reply's string form into the entity; every field used below
                        // is read from its result object.
                        MachineDetailEntity machineDetailEntity = gson.fromJson(data.toString(), MachineDetailEntity.class);
                        Log.i("test", data.toString());
                        FastData.setMachineSex(machineDetailEntity.result.sex+"");//获取机器人详情成功后设置机器人sex
                        FastData.setMachineName(machineDetailEntity.result.name+"");
                        // A null avatar is cached as an empty string, so initView on a later visit
                        // skips the early load.
                        FastData.setMachinePhotoPath(machineDetailEntity.result.avatar == null ? "" : machineDetailEntity.result.avatar);
                        // With no avatar, the built-in head is picked by sex code: "0" gives the
                        // male image and any other value the female one, matching the sex text
                        // below.
                        if(TextUtils.isEmpty(machineDetailEntity.result.avatar)){
                            if (machineDetailEntity.result.sex.equals("0")){
                                riv_head.setImageResource(R.mipmap.machine_head_man);
                            }else {
                                riv_head.setImageResource(R.mipmap.machine_head_women);
                            }
                        }else {
                            Glide.with(this).load("http://files.example/" + machineDetailEntity.result.avatar).into(riv_head);
                        }
                        // Both life labels show the same value; for example, life 80 gives
                        // "生命值80".
                        tv_life_num_one.setText("生命值" + machineDetailEntity.result.life);
                        tv_life_num_two.setText("生命值" + machineDetailEntity.result.life);
                        tv_name_one.setText(machineDetailEntity.result.name);
                        tv_name_one.getPaint().setFakeBoldText(true);
                        tv_name_two.setText(machineDetailEntity.result.name);
                        if (machineDetailEntity.result.sex.equals("0")) {
                            tv_sex.setText("男");
                        } else {
                            tv_sex.setText("女");
                        }
                        // Concatenating with "" turns the field into a String for setText,
                        // whatever its declared type.
                        tv_birthday.setText("" + machineDetailEntity.result.birthady);
                        break;
                }
            }
        } catch (Exception e) {
            // Parse errors and null fields are only logged, with no message to the user; views
            // filled before the exception keep their new text, and the rest stay as they were.
            Log.e("test", "onDataSuccess failed for tag " + tag, e);
        }
    }

    /**
     * Shows the loading dialog and sends the request under the tag that onDataSuccess handles;
     * onCreate calls it once.
     */
    public void getMachineDetail() {
        LoadingDialog.showDialog(this);
        tag = "getMachinedetailActivity";
        machineModel.getMachinedetail(tag, this);
    }

    @Override
    public void onFailture(Throwable e) {
        LoadingDialog.hide();
    }

    @Override
    public void onErrorStatus(boolean status) {

    }

    /**
     * Passed to the edit screen. update() re-requests the details under the same tag but does not
     * show the loading dialog, and the reply refills every view through onDataSuccess.
     */
    UpdateMachineDetailListen umdl = new UpdateMachineDetailListen() {
        @Override
        public void update() {
            //更新数据重新从网络拉取数据
            tag = "getMachinedetailActivity";
            machineModel.getMachinedetail(tag, MachineDetailActivity.this);
        }
    };
}
