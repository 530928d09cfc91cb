/*
 * Lets the user pick business-scope items from a server-supplied list shown as a grid, then
 * returns the picks as one comma-joined string to the caller. onCreate reads the starting picks
 * from the intent and starts the request. onDataSuccess builds a parallel list of "white"/"red"
 * states, one per item, and hands it to the grid adapter on the UI thread. Taps on grid cells flip
 * states. closeActivity turns the red entries back into names and sets the activity result. The
 * item list, the state list and fw are shared fields, and the two lists are read by index
 * together.
 */
package com.c.tticar.ui.registerlogin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.ManageScopeEntity;
import com.c.tticar.common.okhttp.formvc.ManageScopeModel;
import com.c.tticar.common.okhttp.formvc.ViewInterFace;
import com.c.tticar.common.utils.AlertDialogUtil;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/*经营范围*/
public class ManageScopeActivity extends BasePresenterActivity implements ViewInterFace, View.OnClickListener{
    private GridView gv_manage_scope;
    private MyAdapter adapter;
    private RelativeLayout rl_blacktop_left;
    private TextView tv_blacktop_title,tv_whitetop_right;
    /**
     * Selection state kept parallel to manageScopeEntityList by index: "red" means picked, "white"
     * means not. It stays null until the first successful response is applied on the UI thread.
     */
    private List<String> colorList=null;
    private List<ManageScopeEntity.Result> manageScopeEntityList=null;
    private int key;//来源标识，也作为返回的resultCode
    private String fanwei="";
    /**
     * Names preselected by the caller, split from fanwei. It stays null when key is 20 and fanwei
     * is empty, and for any key other than 20 or 25.
     */
    private String[] fw;
    ManageScopeModel manageScopeModel = new ManageScopeModel(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_scope);
        Intent intent = getIntent();
        // The "from" extra must hold a number. A missing or non-numeric value throws here, before
        // the layout is wired. Only 25 and 20 get preselection.
        key = Integer.parseInt(intent.getStringExtra("from"));
        if(key==25){
            fanwei = intent.getStringExtra("fanwei");
            // Calling run() rather than start() does the split on the current thread, so fw is
            // ready before getManageScope sends the request.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    fw = fanwei.split(",");
                }
            }).run();
        }else if(key==20){
            fanwei = intent.getStringExtra("fanwei_huixian");
            if("".equals(fanwei)){
            }else{
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        fw = fanwei.split(",");
                    }
                }).run();
            }
        }
        // The request starts before initView creates the adapter, but the adapter is attached only
        // inside the UI-thread runnable posted after the response.
        getManageScope();
        initView();
        initEvent();
    }
    /**
     * The loading dialog is hidden on the UI thread once the grid is filled, when the server
     * refuses, in the catch block, and in the failure callbacks.
     */
    public void getManageScope(){
        LoadingDialog.showDialog(this);
        manageScopeModel.manageScopeHttp(this);
    }
    @Override
    public void onDataSuccess(String tag , Object data) {
        try {
            JSONObject object=(JSONObject)data;
            boolean falg = object.getBoolean("success");
            if(falg){
                Gson gson = new Gson();
                ManageScopeEntity manageScopeEntity = gson.fromJson(data.toString(), ManageScopeEntity.class);
                switch (tag){
                    case "manage":
                        manageScopeEntityList = manageScopeEntity.result;
                        // The state list is built on a worker thread and published only through
                        // runOnUiThread, so the item click listener and the adapter never see a
                        // half-built list.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final List<String> colorList = new ArrayList<String>();
                                for(int i=0;i<manageScopeEntityList.size();i++){
                                    colorList.add("white");
                                }if(key==25){
                                    for(int i=0;i<manageScopeEntityList.size();i++){
                                        for(int j=0;j<fw.length;j++){
                                            if(manageScopeEntityList.get(i).valuename.equals(fw[j])){
                                                colorList.set(i,"red");
                                            }
                                        }
                                    }
                                }else if(key==20){
                                    if("".equals(fanwei)){
                                    }else{
                                        for(int i=0;i<manageScopeEntityList.size();i++){
                                            for(int j=0;j<fw.length;j++){
                                                if(manageScopeEntityList.get(i).valuename.equals(fw[j])){
                                                    colorList.set(i,"red");
                                                }
                                            }
                                        }
                                    }
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoadingDialog.hide();
                                        ManageScopeActivity.this.colorList = colorList;
                                        gv_manage_scope.setAdapter(adapter);
                                    }
                                });
                            }
                        }).start();
                        break;
                }
            }else {
                LoadingDialog.hide();
                ToastUtil.show(this, object.optString("msg"));
            }
        }catch (Exception e){
            LoadingDialog.hide();
            Gson gson = new Gson();
            ManageScopeEntity manageScopeEntity = gson.fromJson(data.toString(), ManageScopeEntity.class);
            AlertDialogUtil.showError(this, manageScopeEntity.msg);
            e.getMessage();
        }
    }

    @Override
    public void onFailture(Throwable error) {
        LoadingDialog.hide();
    }

    @Override
    public void onErrorStatus(boolean falg) {
        LoadingDialog.hide();
    }
    private void initView() {
        rl_blacktop_left = (RelativeLayout) findViewById(R.id.rl_whitetop_left);
        tv_blacktop_title = (TextView) findViewById(R.id.tv_whitetop_title);
        gv_manage_scope = (GridView) findViewById(R.id.gv_manage_scope);
        tv_whitetop_right = (TextView) findViewById(R.id.tv_whitetop_right);
        tv_whitetop_right.setVisibility(View.VISIBLE);
        tv_whitetop_right.setText("确定");
        adapter = new MyAdapter();
        tv_blacktop_title.setText("经营范围");
        gv_manage_scope.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the two known states toggle. Any other value stays as it is, and the
                // adapter draws it with the red layout.
                String color = colorList.get(position);
                if("white".equals(color)){
                    colorList.set(position, "red");
                }else if("red".equals(color)){
                    colorList.set(position, "white");
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
    private void initEvent(){
        rl_blacktop_left.setOnClickListener(this);
        tv_whitetop_right.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_whitetop_left:
                closeActivity();
                finish();
                break;
            case R.id.tv_whitetop_right:
                closeActivity();
                finish();
                break;
        }
    }
    /**
     * closeActivity runs before super so the result is already set when the default back handling
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        closeActivity();
        super.onBackPressed();
    }
    /**
     * Walks the state list in item order and joins the picked names. States red, white, red over
     * A, B, C give "A,C,", trimmed to "A,C". If the list was never loaded or nothing is picked,
     * "ms" is the empty string.
     */
    private void closeActivity() {
        String ms="";
        if(colorList!=null){
            for(int i=0;i<colorList.size();i++){
                if("red".equals(colorList.get(i))){
                    ms = ms + manageScopeEntityList.get(i).valuename+",";
                }
            }
            if(ms.length()>0){
                ms = ms.substring(0, ms.length()-1);
            }
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("ms",ms);
        intent.putExtras(bundle);
        // key, taken from the "from" extra, doubles as the result code, so the caller can tell
        // which entry point the answer belongs to.
        setResult(key,intent);
    }

    public class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Valid only after the list has arrived. The adapter is not attached to the grid until
            // then.
            return manageScopeEntityList.size();
        }

        @Override
        public Object getItem(int position) {return null;}

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view=null;
            LayoutInflater layoutInflater = LayoutInflater.from(getApplicationContext());
            // The state at this position picks one of two layouts. Any value other than "white"
            // inflates the red one. A new view is inflated on every call, and convertView is not
            // reused.
            if("white".equals(colorList.get(position))){
                view = layoutInflater.inflate(R.layout.item_gv_manage_scope_white, null);
            }else{
                view = layoutInflater.inflate(R.layout.item_gv_manage_scope_red, null);
            }
            TextView tv_manage_scope = (TextView) view.findViewById(R.id.tv_manage_scope);
            tv_manage_scope.setText(manageScopeEntityList.get(position).valuename);
            return view;
        }
    }
}
