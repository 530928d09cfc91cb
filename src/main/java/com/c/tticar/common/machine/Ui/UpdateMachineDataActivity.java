/*
 * Prefills the name and sex from FastData and sends the edited values through MachineModel under
 * the tag updateMachine. On a successful reply it writes them back to FastData, calls the listener
 * and closes. The loading dialog opened by save is hidden by each of the three result callbacks.
 */
package com.c.tticar.common.machine.Ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.machine.inteface.UpdateMachineDetailListen;
import com.c.tticar.common.okhttp.formvc.MachineModel;
import com.c.tticar.common.okhttp.formvc.ViewInterFace;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * 修改助手的名字和性别(store/pet/save), 保存成功后通知详情页刷新.
 */
public class UpdateMachineDataActivity extends BasePresenterActivity implements ViewInterFace {

    /**
     * Static so it can be set before the activity exists. It stays set after this screen closes,
     * until replaced.
     */
    private static UpdateMachineDetailListen updateMachineDetailListen;

    private EditText etName;
    private RadioButton rbMan;
    private RadioButton rbWoman;
    private final MachineModel machineModel = new MachineModel(this);

    /**
     * 打开本页前设置, 保存成功后回调.
     */
    public static void setUpdateMachineDetailListen(UpdateMachineDetailListen listen) {
        updateMachineDetailListen = listen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_machine_data);
        WindowsUtil.setTitleCompat(this, "编辑资料");
        etName = (EditText) findViewById(R.id.et_machine_name);
        rbMan = (RadioButton) findViewById(R.id.rb_machine_man);
        rbWoman = (RadioButton) findViewById(R.id.rb_machine_woman);
        Button btSave = (Button) findViewById(R.id.bt_machine_save);

        String name = FastData.getMachineName();
        // The stored name may be the text "null", which is treated like no name.
        if (!TextUtils.isEmpty(name) && !"null".equals(name)) {
            etName.setText(name);
            etName.setSelection(name.length());
        }
        // Only "0" means male, so an unset sex or any other value preselects female.
        if ("0".equals(FastData.getMachineSex())) {
            rbMan.setChecked(true);
        } else {
            rbWoman.setChecked(true);
        }
        btSave.setOnClickListener(v -> save());
    }

    private void save() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(this, "主人，您得给我起个名字哟");
            return;
        }
        String avatar = FastData.getMachinePhotoPath();
        HashMap<String, String> params = new HashMap<>();
        // The current avatar is sent as it is stored, or as empty text when none is stored, so
        // this screen sends the photo it already has.
        params.put("avatar", TextUtils.isEmpty(avatar) || "null".equals(avatar) ? "" : avatar);
        params.put("name", name);
        // Uses the same coding as the stored sex: "0" male, "1" female.
        params.put("sex", rbMan.isChecked() ? "0" : "1");
        LoadingDialog.showDialog(this);
        machineModel.lingYangMachine("updateMachine", this, params);
    }

    @Override
    public void onDataSuccess(String tag, Object data) {
        LoadingDialog.hide();
        JSONObject object = (JSONObject) data;
        if (object.optBoolean("success")) {
            // The values are read again from the fields when the reply arrives, so the text in the
            // fields at that moment is what gets stored.
            FastData.setMachineName(etName.getText().toString().trim());
            FastData.setMachineSex(rbMan.isChecked() ? "0" : "1");
            if (updateMachineDetailListen != null) {
                updateMachineDetailListen.update();
            }
            finish();
        } else {
            // A failed save keeps the screen open and shows the server's message, or the fallback
            // text when the reply has no msg.
            ToastUtil.show(this, object.optString("msg", "保存失败"));
        }
    }

    @Override
    public void onFailture(Throwable e) {
        LoadingDialog.hide();
        ToastUtil.show(this, "保存失败，请检查网络");
    }

    @Override
    public void onErrorStatus(boolean status) {
        LoadingDialog.hide();
    }
}
