/*
 * Lets the user adopt a robot: tapping one of two avatars sets a 0/1 sex code, and the adopt
 * button sends that code with the trimmed name through MachineModel, with this activity as the
 * ViewInterFace callback. Replies come back to onDataSuccess keyed by tag. A successful "lingyang"
 * reply stores the sex and chains a "checkMachine" request for the store. That reply's result is
 * saved as the machine state before the screen closes. Whenever the activity is destroyed, the
 * floating ball is shown again through ViewManager.
 */
package com.c.tticar.common.machine.Ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.machine.Manager.ViewManager;
import com.c.tticar.common.okhttp.formvc.MachineModel;
import com.c.tticar.common.okhttp.formvc.ViewInterFace;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;

import java.util.HashMap;

import org.json.JSONObject;

public class ArtificialIntelligenceActivity extends BasePresenterActivity implements ViewInterFace{
    /**
     * Sex code sent to the server and saved after adoption: 0 for the male avatar, 1 for the
     * female; the two avatar listeners below are its only writers.
     */
    private int sex = 0;//默认为男
    private EditText et_name;
    /**
     * Built with this activity as its view, so request results are delivered to onDataSuccess and
     * onFailture below.
     */
    MachineModel machineModel = new MachineModel(this);
    /**
     * Request tag; onDataSuccess switches on the tag passed back to it, not on this field.
     */
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artificial_intelligence);
        WindowsUtil.setTitleCompat(this, "人工智能");
        initView();
    }

    /**
     * 初始化组件
     */
    private void initView() {
        RelativeLayout top_back = findViewById(R.id.top_back);
        ImageView iv_man = findViewById(R.id.iv_man);
        ImageView iv_woman = findViewById(R.id.iv_woman);
        // Final so the anonymous listeners can toggle the two check marks; after either avatar is
        // tapped exactly one mark is visible.
        final ImageView iv_check_man = findViewById(R.id.iv_check_man);
        final ImageView iv_check_woman = findViewById(R.id.iv_check_woman);
        Button bt_give_up = findViewById(R.id.bt_give_up);
        Button bt_lingyang = findViewById(R.id.bt_lingyang);
        et_name = findViewById(R.id.et_name);

        top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //男性头像
        iv_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = 0;
                iv_check_man.setVisibility(View.VISIBLE);
                iv_check_woman.setVisibility(View.GONE);
            }
        });

        //女性头像
        iv_woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = 1;
                iv_check_man.setVisibility(View.GONE);
                iv_check_woman.setVisibility(View.VISIBLE);
            }
        });

        //放弃按钮
        bt_give_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //领养
        bt_lingyang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A name of only spaces is empty after trim, so no request is sent and no dialog
                // is shown.
                if (TextUtils.isEmpty(et_name.getText().toString().trim())){
                    ToastUtil.show(ArtificialIntelligenceActivity.this,"主人，您得给我起个名字哟");
                }else {
                    // Hidden again in onDataSuccess or onFailture, whichever the model calls.
                    LoadingDialog.showDialog(ArtificialIntelligenceActivity.this);
                    tag="lingyang";
                    HashMap<String,String> parmas = new HashMap<>();
                    parmas.put("avatar","");
                    parmas.put("name",et_name.getText().toString().trim());
                    // Sent as the string "0" or "1" from the current avatar selection.
                    parmas.put("sex",sex+"");
                    machineModel.lingYangMachine(tag,ArtificialIntelligenceActivity.this,parmas);
                }
            }
        });

    }

    @Override
    public void onDataSuccess(String tag, Object data) {
        LoadingDialog.hide();
        // A payload that is not a JSONObject, or a reply without the key read below, throws here;
        // the error is logged and the user is told. The dialog is already hidden above.
        try {
            JSONObject object = (JSONObject) data;
            Log.i("test", data.toString());
            //判断业务逻辑，成功还是失败
            if (object.getBoolean("success")){
                //对应的模块获取到数据
                switch (tag){
                    case "lingyang":
                        ToastUtil.show(this,object.getString("msg"));
                        FastData.setMachineSex(sex+"");//领养成功后设置机器人sex
                        HashMap<String,String> parmas = new HashMap<>();
                        parmas.put("storeId", FastData.getStoreId());
                        // Second step of adoption, using the stored store id; its reply re-enters
                        // this method and is handled by the "checkMachine" case.
                        machineModel.checkMachine("checkMachine",parmas,ArtificialIntelligenceActivity.this);
                        break;
                    case "checkMachine":
                        // The result string is stored unchanged as the machine state, and finish
                        // then leads to onDestroy.
                        String machineState = object.getString("result");
                        FastData.setMachineState(machineState);
                        finish();
                        break;
                }
            }else {
                ToastUtil.show(this,object.getString("msg"));
            }
        }catch (Exception e){
            Log.e("test", "onDataSuccess", e);
            ToastUtil.show(this,"数据异常，请稍后重试");
        }
    }

    @Override
    public void onFailture(Throwable e) {
        // Only the dialog is dismissed; no message is shown for a failed request.
        LoadingDialog.hide();
    }

    @Override
    public void onErrorStatus(boolean status) {

    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy, whether after adoption, give-up, top back or system back, so the
        // floating ball returns in each case.
        TTICarApp.showMachineBoolean = true;
        ViewManager manager = ViewManager.getInstance(this);
        manager.showFloatBall();
        super.onDestroy();
    }
}
