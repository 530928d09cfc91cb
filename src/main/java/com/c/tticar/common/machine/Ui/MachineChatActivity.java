/*
 * Runs a chat screen between the user and a machine assistant, taking input as typed text, picked
 * emoji or held-to-talk speech. Each user message is appended to the shared list shown by
 * MyAdapter, and getMessage then posts that last entry's text with the store id and appends the
 * parsed reply. initRead also speaks the reply aloud when the saved VOICE_FLAG preference is true.
 * Speech input runs from the press-to-talk button's touch events through voiceControl,
 * mRecoListener and printResult, with a dialog of volume bars shown while the button is held.
 * Tapping a reply that carries a type hands its dataId to an EventDelegate, which opens a matching
 * screen.
 */
package com.c.tticar.common.machine.Ui;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.c.tticar.Api;
import com.c.tticar.ApiService;
import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.machine.JsonParser;
import com.c.tticar.common.machine.Manager.ViewManager;
import com.c.tticar.common.machine.entity.MachineChatEntity;
import com.c.tticar.common.machine.entity.MachineMessageEntity;
import com.c.tticar.common.machine.support.DelegateSupportFactory;
import com.c.tticar.common.machine.support.EventDelegate;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.utils.persistence.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MachineChatActivity extends BasePresenterActivity {

    /**
     * Log tag built from the runtime class name. It is used by the RxView click subscription in
     * MyAdapter to log errors from the head-image click stream.
     */
    protected final String TAG = getClass().getSimpleName();

    //讯飞
    private SpeechRecognizer mIat;
    /**
     * Speech synthesizer for reading replies aloud. initRead replaces it with a new instance on
     * every call, and onPause and the voice toggle destroy the current one, so it can be null
     * before the first reply is spoken.
     */
    private SpeechSynthesizer mTts;
    /**
     * Press-to-talk dialog built once in showPop. It is shown on ACTION_DOWN, dismissed on
     * ACTION_UP, and dismissed again in onDestroy.
     */
    private Dialog dialog;
    /**
     * Dictation pieces keyed by each result's sn value. The LinkedHashMap keeps insertion order,
     * so joining the values gives the pieces in arrival order. A repeated sn overwrites its text
     * but keeps its original position. voiceControl clears the map before each new listening
     * session.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    /**
     * Seven volume-bar images from the dialog layout, from seven at the top down to one.
     * onVolumeChanged shows more of them as the volume rises.
     */
    private ImageView iv_mics_seven;
    private ImageView iv_mics_six;
    private ImageView iv_mics_five;
    private ImageView iv_mics_four;
    private ImageView iv_mics_three;
    private ImageView iv_mics_two;
    private ImageView iv_mics_one;
    private ListView listView;
    private Button bt_press_speek;
    private ImageView iv_yuyin;
    private MyAdapter adapter;
    /**
     * Chat history backing MyAdapter. Each entry's from field is "you" for the assistant or "me"
     * for the user. The greeting at index 0 is added in onCreate before the adapter exists.
     */
    List<MachineMessageEntity> list = new ArrayList<>();
    /**
     * Most recently built message. The send button, the speech result handler and the network
     * callback all reassign it before appending, so the field only holds the last message created.
     */
    private MachineMessageEntity messageEntity;
    /**
     * Latest joined dictation text. printResult builds it, and onResult sends it as the
     * user's message once the last result arrives.
     */
    private String str;
    //音色
    private String[] voices = new String[]{"xiaoyan", "xiaofeng", "xiaoqi", "vinn", "vils", "aisjiuxu", "aisxping", "aisjying", "aisbabyxu",
            "aisjinger", "yefang", "aisduck", "aisxmeng", "aismengchun", "ziqi", "aisduoxu", "xiaoxin", "xiaowanzi"};
    /**
     * True while the press-to-talk button replaces the text field. The voice/text toggle and the
     * emoji button flip it.
     */
    private boolean speekFlag = false;
    private EditText et_message;
    private ImageView iv_voic_control;
    private LinearLayout ll_voice_control;
    //记录按下与抬起事件
    private long timeOne;
    private long timeTwo;
    //震动
    private Vibrator vibrator;
    /**
     * Keyboard service. The emoji button uses it to hide the soft keyboard before showing the
     * grid.
     */
    private InputMethodManager imm;
    //表情
    private int[] face = new int[]{
            0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B, 0x1F60C, 0x1F60D, 0x1F60F,
            0x1F612, 0x1F613, 0x1F614, 0x1F616, 0x1F618, 0x1F61A, 0x1F61C, 0x1F61D, 0x1F61E, 0x1F620, 0x1F621, 0x1F622,
            0x1F623, 0x1F624, 0x1F625, 0x1F628, 0x1F629, 0x1F62A, 0x1F62B, 0x1F62D, 0x1F630, 0x1F631, 0x1F632, 0x1F633,
            0x1F635, 0x1F637, 0x1F638, 0x1F639, 0x1F63A, 0x1F63B, 0x1F63C, 0x1F63D, 0x1F63E, 0x1F63F, 0x1F640, 0x1F645,
            0x1F646, 0x1F647, 0x1F648, 0x1F649, 0x1F64A, 0x1F64B, 0x1F64C, 0x1F64D, 0x1F64E, 0x1F64F};
    /**
     * Strings built from face, one per code point and in the same order. MyGvAdapter and the grid
     * click handler read it by position.
     */
    private ArrayList<String> faceStr;
    /**
     * Tracks whether the emoji grid is visible, so one tap on the emoji button can toggle it and
     * the other controls know when to close it.
     */
    private boolean emojiOpen = false;
    /**
     * Listener passed to every startSpeaking call. All of its callbacks are empty, so playback
     * progress, completion and errors are not acted on.
     */
    private SynthesizerListener mSynListener = new SynthesizerListener() {
        //会话结束回调接口，没有错误时，error为null
        public void onCompleted(SpeechError error) {
        }
        //缓冲进度回调
        //percent为缓冲进度0~100，beginPos为缓冲音频在文本中开始位置，endPos表示缓冲音频在文本中结束位置，info为附加信息。
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
        }

        //开始播放
        public void onSpeakBegin() {
        }

        //暂停播放
        public void onSpeakPaused() {
        }

        //播放进度回调
        //percent为播放进度0~100,beginPos为播放音频在文本中开始位置，endPos表示播放音频在文本中结束位置.
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        //恢复播放回调接口
        public void onSpeakResumed() {
        }

        //会话事件回调接口
        public void onEvent(int arg0, int arg1, int arg2, Bundle arg3) {
        }
    };
    /**
     * Delegate that opens the screens linked from typed replies. It is created in onCreate before
     * the list click listener can fire.
     */
    private EventDelegate mSupportDelegate;


    /**
     * Sets up the whole screen. The greeting is added to list and faceStr is filled before the
     * adapters that read them are attached. showPop runs before the touch listener that shows its
     * dialog is set, and initVoice runs before that listener can use mIat.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_chat);
        // faceStr must be filled before MyGvAdapter is set on the grid below, because the adapter
        // reports faceStr.size() as its count.
        faceStr = new ArrayList<>();
        for (int i = 0; i < face.length; i++) {
            faceStr.add(getEmojiStringByUnicode(face[i]));
        }
        messageEntity = new MachineMessageEntity();
        // Builds the greeting from the saved machine name. It becomes list entry 0, which is read
        // aloud further down when voice is on.
        messageEntity.message = "你好，主人，我是您的私人助理" + FastData.getMachineName() + "，有什么我可以效劳？";
        messageEntity.from = "you";
        list.add(messageEntity);
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        getSystemService(Service.VIBRATOR_SERVICE);
        showPop();
        initVoice();
        listView = (ListView) findViewById(R.id.listView);
        iv_yuyin = (ImageView) findViewById(R.id.iv_yuyin);
        bt_press_speek = (Button) findViewById(R.id.bt_press_speek);
        ImageView iv_fasong = (ImageView) findViewById(R.id.iv_fasong);
        ImageView iv_face = (ImageView) findViewById(R.id.iv_face);
        iv_voic_control = (ImageView) findViewById(R.id.iv_voic_control);
        et_message = (EditText) findViewById(R.id.et_message);
        final GridView gv_face = (GridView) findViewById(R.id.gv_face);
        gv_face.setAdapter(new MyGvAdapter());
        LinearLayout ll_finish = (LinearLayout) findViewById(R.id.ll_finish);
        ll_voice_control = (LinearLayout) findViewById(R.id.ll_voice_control);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //点击输入框关闭emoji
        et_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gv_face.setVisibility(View.GONE);
                emojiOpen = false;
            }
        });
        //输入框获取焦点关闭emoji
        et_message.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    gv_face.setVisibility(View.GONE);
                    emojiOpen = false;
                }
            }
        });
        //点击emoji按钮
        iv_face.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                if (emojiOpen) {
                    gv_face.setVisibility(View.GONE);
                    emojiOpen = false;
                } else {
                    gv_face.setVisibility(View.VISIBLE);
                    emojiOpen = true;
                    if (speekFlag) {
                        iv_yuyin.setImageResource(R.mipmap.icon_yuyin);
                        bt_press_speek.setVisibility(View.GONE);
                        et_message.setVisibility(View.VISIBLE);
                        speekFlag = false;
                    }
                }
            }
        });

        //设置声音控制点击事件
        ll_voice_control.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((boolean) SharedPreferencesUtil.getData(MachineChatActivity.this, SharedPreferencesCommon.VOICE_FLAG, true)) {
                    iv_voic_control.setImageResource(R.mipmap.icon_voice_close);
                    SharedPreferencesUtil.saveData(MachineChatActivity.this, SharedPreferencesCommon.VOICE_FLAG, false);
                    if (mTts != null) {
                        mTts.destroy();
                    }
                } else {
                    iv_voic_control.setImageResource(R.mipmap.icon_voice_open);
                    SharedPreferencesUtil.saveData(MachineChatActivity.this, SharedPreferencesCommon.VOICE_FLAG, true);
                }
            }
        });
        //点击关闭
        ll_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //语音文字切换
        iv_yuyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speekFlag) {
                    iv_yuyin.setImageResource(R.mipmap.icon_yuyin);
                    bt_press_speek.setVisibility(View.GONE);
                    et_message.setVisibility(View.VISIBLE);
                    speekFlag = false;
                } else {
                    iv_yuyin.setImageResource(R.mipmap.icon_character);
                    et_message.setVisibility(View.GONE);
                    et_message.setText("");
                    bt_press_speek.setVisibility(View.VISIBLE);
                    speekFlag = true;
                    if (emojiOpen) {
                        gv_face.setVisibility(View.GONE);
                        emojiOpen = false;
                    }
                }
            }
        });
        // Handles the press-to-talk gesture. Down vibrates for 50 ms, records the time, shows the
        // volume dialog and starts recognition. Up dismisses the dialog and either cancels or
        // stops recognition. Returning false lets the button keep its default touch handling.
        bt_press_speek.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        vibrator.vibrate(50);
                        timeOne = System.currentTimeMillis();
                        bt_press_speek.setText("松开 结束");
                        dialog.show();
                        bt_press_speek.setBackgroundResource(R.drawable.bg_press_speek_press);
                        voiceControl();
                        Log.i("test", "ACTION_DOWN");
                        break;
                    case MotionEvent.ACTION_UP:
                        timeTwo = System.currentTimeMillis();
                        bt_press_speek.setText("按住 说话");
                        dialog.dismiss();
                        bt_press_speek.setBackgroundResource(R.drawable.bg_machine_chat_edittext);
                        Log.i("test", "ACTION_UP");
                        Log.i("test", timeTwo - timeOne + "时间差");
                        // Presses shorter than 500 ms are dropped. Down at 1000 and up at 1400
                        // gives 400, so the recognition is cancelled and a toast is shown.
                        if (timeTwo - timeOne < 500) {
                            mIat.cancel();
                            Toast.makeText(MachineChatActivity.this, "按键时间太短", Toast.LENGTH_SHORT).show();
                        } else {
                            // Stopping, rather than cancelling, lets the recognizer deliver its
                            // final result, which reaches onResult with isLast set.
                            mIat.stopListening();
                        }
                        break;
                }
                return false;
            }
        });
        // Sends typed text. Empty input only shows a toast. Otherwise the text is appended as a
        // "me" entry and the list scrolls to the end. getMessage then reads that entry as the last
        // one in list and clears the field.
        iv_fasong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_message.getText().toString())) {
                    Toast.makeText(MachineChatActivity.this, "请输入内容(语音或者文字)", Toast.LENGTH_SHORT).show();
                } else {
                    messageEntity = new MachineMessageEntity();
                    messageEntity.message = et_message.getText().toString();
                    messageEntity.from = "me";
                    list.add(messageEntity);
                    adapter.notifyDataSetChanged();
                    listView.setSelection(adapter.getCount() - 1);
                    getMessage();
                }
            }
        });
        mSupportDelegate = DelegateSupportFactory.createDelegate();
        //点击商品链接到相应界面
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(TextUtils.isEmpty(list.get(position).type)){
                    return;
                }
                switch (list.get(position).type) {
                    case "1":
                        mSupportDelegate.searchSupply(MachineChatActivity.this, list.get(position).dataId);
                        break;
                    case "2":
                        mSupportDelegate.searchAccessory(MachineChatActivity.this, list.get(position).dataId);
                        break;
                    case "3":
                        mSupportDelegate.openStore(MachineChatActivity.this, list.get(position).dataId, "");
                        break;
                    case "4":
                        mSupportDelegate.openAccessoriesInfo(MachineChatActivity.this, list.get(position).dataId);
                        break;
                    case "5":
                        mSupportDelegate.searchGoods(MachineChatActivity.this, list.get(position).dataId);
                        break;
                    case "6":
                        // Type "6" carries two ids joined by a comma. For example, a dataId of
                        // "12,34" passes "12" and "34" as the first two arguments.
                        String[] ids = list.get(position).dataId.split(",");
                        mSupportDelegate.openProductDetail(MachineChatActivity.this, ids[0], ids[1], "", "");
                        break;
                }
            }
        });
        // The adapter is created after the click listeners. This works because those listeners
        // only run after onCreate returns, and by then the adapter exists.
        adapter = new MyAdapter();
        listView.setAdapter(adapter);
        listView.setSelection(adapter.getCount() - 1);
        // Reads the greeting at index 0 aloud only when VOICE_FLAG is true or has never been
        // saved.
        if ((boolean) SharedPreferencesUtil.getData(MachineChatActivity.this, SharedPreferencesCommon.VOICE_FLAG, true)) {
            initRead(list.get(0).message);
        }
        //表情选择
        gv_face.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                et_message.setText(et_message.getText().toString().trim() + faceStr.get(position));
                et_message.setSelection(et_message.getText().toString().trim().length());
            }
        });

        // Sets the speaker icon to match the saved flag, with the same default of true used
        // everywhere else.
        if ((boolean) SharedPreferencesUtil.getData(MachineChatActivity.this, SharedPreferencesCommon.VOICE_FLAG, true)) {
            iv_voic_control.setImageResource(R.mipmap.icon_voice_open);
        } else {
            iv_voic_control.setImageResource(R.mipmap.icon_voice_close);
        }
    }

    /**
     * Caches the two bubble rows and their views for one recycled list item. Row one holds the
     * assistant head and text, and row two holds the user's.
     */
    public class ViewHolder {
        LinearLayout ll_one;
        LinearLayout ll_two;
        TextView tv_message_you;
        ImageView iv_machine_head;
        ImageView iv_head_me;
        TextView tv_message_me;
    }

    /**
     * Turns one code point into a String, which takes two chars for code points above U+FFFF.
     */
    private String getEmojiStringByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    /**
     * Posts the last list entry's text and the store id, then appends the assistant's reply on the
     * callback. Because it reads list.get(list.size() - 1), the user's message must be appended
     * before this is called. The text field is cleared right after enqueueing, before any reply
     * arrives.
     */
    private void getMessage() {
        ApiService apiService = Api.createApiServiceForMachineJson();
        Map<String, String> params = new HashMap<>();
        params.put("content", list.get(list.size() - 1).message);
        params.put("storeId", FastData.getStoreId());
        Call<JSONObject> call = apiService.getMachineMessage(params);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // A null body adds nothing. If "success" is missing, getBoolean throws and the
                // outer catch discards the response silently, so no reply is appended.
                if (response.body() != null) {
                    Log.i("test", "onResponse");
                    JSONObject object = response.body();
                    Log.i("test", "object:" + object.toString());
                    try {
                        if (object.getBoolean("success")) {
                            Log.i("test", object.toString());
                            try {
                                Gson gson = new Gson();
                                // Maps the whole response onto MachineChatEntity. An exception
                                // here or in the field reads below, such as a null result.data,
                                // falls to the inner catch, which appends the fallback reply.
                                MachineChatEntity chatEntity = gson.fromJson(object.toString(), MachineChatEntity.class);
                                if (chatEntity.result != null) {
                                    messageEntity = new MachineMessageEntity();
                                    // Text, dataId and type are copied only when the data code is
                                    // "100000". With any other code the new entity keeps only the
                                    // from value set below, and nothing is read aloud.
                                    if ("100000".equals(chatEntity.result.data.code)) {
                                        messageEntity.message = chatEntity.result.data.text;
                                        messageEntity.dataId = chatEntity.result.data.dataId;
                                        messageEntity.code = chatEntity.result.data.code;
                                        messageEntity.type = chatEntity.result.data.type;
                                        if ((boolean) SharedPreferencesUtil.getData(MachineChatActivity.this, SharedPreferencesCommon.VOICE_FLAG, true)) {
                                            initRead(chatEntity.result.data.text);
                                        }
                                    }
                                } else {
                                    messageEntity = new MachineMessageEntity();
                                    messageEntity.message = "我听不懂你在说什么";
                                    if ((boolean) SharedPreferencesUtil.getData(MachineChatActivity.this, SharedPreferencesCommon.VOICE_FLAG, true)) {
                                        initRead("我听不懂你在说什么");
                                    }
                                }
                                // Shared tail for both parsed branches: it marks the entity as the
                                // assistant's, appends it, refreshes the list and scrolls to the
                                // last row.
                                messageEntity.from = "you";
                                list.add(messageEntity);
                                adapter.notifyDataSetChanged();
                                listView.setSelection(adapter.getCount() - 1);
                            } catch (Exception e) {
                                messageEntity = new MachineMessageEntity();
                                messageEntity.message = "我听不懂你在说什么";
                                messageEntity.from = "you";
                                list.add(messageEntity);
                                adapter.notifyDataSetChanged();
                                listView.setSelection(adapter.getCount() - 1);
                                if ((boolean) SharedPreferencesUtil.getData(MachineChatActivity.this, SharedPreferencesCommon.VOICE_FLAG, true)) {
                                    initRead("我听不懂你在说什么");
                                }
                            }
                        } else {
                            Toast.makeText(MachineChatActivity.this, "错误", Toast.LENGTH_SHORT).show();
                            messageEntity = new MachineMessageEntity();
                            messageEntity.message = "我听不懂你在说什么";
                            messageEntity.from = "you";
                            list.add(messageEntity);
                            adapter.notifyDataSetChanged();
                            listView.setSelection(adapter.getCount() - 1);
                            if ((boolean) SharedPreferencesUtil.getData(MachineChatActivity.this, SharedPreferencesCommon.VOICE_FLAG, true)) {
                                initRead("我听不懂你在说什么");
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                Log.i("test", "onFailure");
            }
        });
        et_message.setText("");
    }

    /**
     * Renders list with one shared item layout for both speakers. It shows row one for "you"
     * entries and row two for "me" entries. An entry with any other from value leaves the reused
     * rows as they were.
     */
    private class MyAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout ll_one;
            LinearLayout ll_two;
            TextView tv_message_you;
            ImageView iv_machine_head;
            ImageView iv_head_me;
            TextView tv_message_me;
            ViewHolder holder;
            String type = list.get(position).from;
            // Inflates and tags a new item only when there is no view to recycle. Otherwise it
            // takes the cached views from the tag.
            if (convertView == null) {
                inflater = LayoutInflater.from(MachineChatActivity.this);
                convertView = inflater.inflate(R.layout.item_machine_chat_all, parent, false);
                holder = new ViewHolder();
                holder.ll_one = (LinearLayout) convertView.findViewById(R.id.ll_one);
                holder.ll_two = (LinearLayout) convertView.findViewById(R.id.ll_two);
                holder.tv_message_you = (TextView) convertView.findViewById(R.id.tv_message_you);
                holder.iv_machine_head = (ImageView) convertView.findViewById(R.id.iv_machine_head);
                holder.iv_head_me = (ImageView) convertView.findViewById(R.id.iv_head_me);
                holder.tv_message_me = (TextView) convertView.findViewById(R.id.tv_message_me);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ll_one = holder.ll_one;
            ll_two = holder.ll_two;
            tv_message_you = holder.tv_message_you;
            iv_machine_head = holder.iv_machine_head;
            iv_head_me = holder.iv_head_me;
            tv_message_me = holder.tv_message_me;
            switch (type) {
                case "you":
                    ll_two.setVisibility(View.GONE);
                    ll_one.setVisibility(View.VISIBLE);
                    // Assistant avatar: with no saved photo path, sex "0" picks one built-in image
                    // and any other value picks another. With a saved path, Glide loads it after a
                    // fixed host prefix.
                    if (TextUtils.isEmpty(FastData.getMachinePhotoPath())) {
                        if (FastData.getMachineSex().equals("0")) {
                            iv_machine_head.setImageResource(R.mipmap.machine_head_man_small);
                        } else {
                            iv_machine_head.setImageResource(R.drawable.ninja);
                        }
                    } else {
                        Glide.with(MachineChatActivity.this).load("http://files.example/" + FastData.getMachinePhotoPath()).into(iv_machine_head);
                    }
                    tv_message_you.setText(list.get(position).message);
                    //点击跳转机器人详情页
                    RxView.clicks(iv_machine_head).subscribe(o -> {
                        startActivity(new Intent(MachineChatActivity.this, MachineDetailActivity.class));
                    }, throwable -> Log.e(TAG, "error", throwable));
                    break;
                case "me":
                    ll_one.setVisibility(View.GONE);
                    ll_two.setVisibility(View.VISIBLE);
                    tv_message_me.setText(list.get(position).message);
                    // The user avatar is loaded from the saved STOREPATH preference, defaulting to
                    // an empty string, and falls back to a bundled image if loading fails.
                    Glide.with(MachineChatActivity.this).load(SharedPreferencesUtil.getData(MachineChatActivity.this, SharedPreferencesCommon.STOREPATH, "")).error(R.mipmap.aaaaa_r).into(iv_head_me);
                    break;
            }
            return convertView;
        }


    }

    //初始化
    private void initVoice() {
        mIat = SpeechRecognizer.createRecognizer(this, null);
        mIat.setParameter(SpeechConstant.DOMAIN, "iat");
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");//设置中文
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin ");//设置普通话
    }

    //语音合成（读出来）
    private void initRead(String str) {
        mTts = SpeechSynthesizer.createSynthesizer(MachineChatActivity.this, null);
        if (FastData.getMachineSex().equals("0")) {
            mTts.setParameter(SpeechConstant.VOICE_NAME, voices[1]);
        } else {
            mTts.setParameter(SpeechConstant.VOICE_NAME, voices[0]);
        }
        mTts.setParameter(SpeechConstant.SPEED, "50");
        mTts.setParameter(SpeechConstant.VOLUME, "80");
        mTts.setParameter(SpeechConstant.ENGINE_TYPE, "cloud");
        mTts.setParameter("tts_audio_path", "./sdcard/iflytek.pcm");
        mTts.startSpeaking(str, mSynListener);
    }

    //语音控制
    private void voiceControl() {
        mIatResults.clear();
        mIat.startListening(mRecoListener);
    }

    //声音控制回调
    private RecognizerListener mRecoListener = new RecognizerListener() {
        //音量回调
        @Override
        public void onVolumeChanged(int volume, byte[] bytes) {
            // Maps the volume to a bar count in bands of four. For example, 18 falls in 17–20, so
            // bars one to five show and six and seven hide. A value above 30 or below 0 matches no
            // branch and leaves the bars as they were.
            if (volume >= 25 && volume <= 30) {
                iv_mics_seven.setVisibility(View.VISIBLE);
                iv_mics_six.setVisibility(View.VISIBLE);
                iv_mics_five.setVisibility(View.VISIBLE);
                iv_mics_four.setVisibility(View.VISIBLE);
                iv_mics_three.setVisibility(View.VISIBLE);
                iv_mics_two.setVisibility(View.VISIBLE);
                iv_mics_one.setVisibility(View.VISIBLE);
            } else if (volume >= 21 && volume <= 24) {
                iv_mics_seven.setVisibility(View.GONE);
                iv_mics_six.setVisibility(View.VISIBLE);
                iv_mics_five.setVisibility(View.VISIBLE);
                iv_mics_four.setVisibility(View.VISIBLE);
                iv_mics_three.setVisibility(View.VISIBLE);
                iv_mics_two.setVisibility(View.VISIBLE);
                iv_mics_one.setVisibility(View.VISIBLE);
            } else if (volume >= 17 && volume <= 20) {
                iv_mics_seven.setVisibility(View.GONE);
                iv_mics_six.setVisibility(View.GONE);
                iv_mics_five.setVisibility(View.VISIBLE);
                iv_mics_four.setVisibility(View.VISIBLE);
                iv_mics_three.setVisibility(View.VISIBLE);
                iv_mics_two.setVisibility(View.VISIBLE);
                iv_mics_one.setVisibility(View.VISIBLE);
            } else if (volume >= 13 && volume <= 16) {
                iv_mics_seven.setVisibility(View.GONE);
                iv_mics_six.setVisibility(View.GONE);
                iv_mics_five.setVisibility(View.GONE);
                iv_mics_four.setVisibility(View.VISIBLE);
                iv_mics_three.setVisibility(View.VISIBLE);
                iv_mics_two.setVisibility(View.VISIBLE);
                iv_mics_one.setVisibility(View.VISIBLE);
            } else if (volume >= 9 && volume <= 12) {
                iv_mics_seven.setVisibility(View.GONE);
                iv_mics_six.setVisibility(View.GONE);
                iv_mics_five.setVisibility(View.GONE);
                iv_mics_four.setVisibility(View.GONE);
                iv_mics_three.setVisibility(View.VISIBLE);
                iv_mics_two.setVisibility(View.VISIBLE);
                iv_mics_one.setVisibility(View.VISIBLE);
            } else if (volume >= 5 && volume <= 8) {
                iv_mics_seven.setVisibility(View.GONE);
                iv_mics_six.setVisibility(View.GONE);
                iv_mics_five.setVisibility(View.GONE);
                iv_mics_four.setVisibility(View.GONE);
                iv_mics_three.setVisibility(View.GONE);
                iv_mics_two.setVisibility(View.VISIBLE);
                iv_mics_one.setVisibility(View.VISIBLE);
            } else if (volume >= 0 && volume <= 4) {
                iv_mics_seven.setVisibility(View.GONE);
                iv_mics_six.setVisibility(View.GONE);
                iv_mics_five.setVisibility(View.GONE);
                iv_mics_four.setVisibility(View.GONE);
                iv_mics_three.setVisibility(View.GONE);
                iv_mics_two.setVisibility(View.GONE);
                iv_mics_one.setVisibility(View.VISIBLE);
            }
        }

        //开始录音
        @Override
        public void onBeginOfSpeech() {
        }

        //结束录音
        @Override
        public void onEndOfSpeech() {
        }

        //听写结果回调接口(返回Json格式结果)
        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLast) {
            Log.d("Result:", recognizerResult.getResultString());
            // printResult updates str with every piece received so far. On the last piece, the
            // joined text is appended as the user's message and sent through getMessage.
            printResult(recognizerResult);
            if (isLast) {
                messageEntity = new MachineMessageEntity();
                messageEntity.message = str;
                messageEntity.from = "me";
                list.add(messageEntity);
                adapter.notifyDataSetChanged();
                listView.setSelection(adapter.getCount() - 1);
                getMessage();
            }
        }

        //会话发生错误回调接口
        @Override
        public void onError(SpeechError speechError) {
            // A recognition error only shows a toast. No message is appended or sent.
            Toast.makeText(MachineChatActivity.this, "出错了", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    };

    /**
     * Adds one dictation result to mIatResults and rebuilds str from all stored pieces in
     * insertion order. The text comes from JsonParser, and the sn key from the raw JSON. If the
     * JSON cannot be parsed, sn stays null, which LinkedHashMap accepts as a key.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        str = resultBuffer.toString();
    }

    /**
     * Inflates the press-to-talk layout and stores its seven bar views for onVolumeChanged. It
     * then wraps the layout in a styled Dialog. It must run before the touch listener can call
     * dialog.show().
     */
    private void showPop() {
        LayoutInflater inflater = LayoutInflater.from(this);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_speek, null);
        layout.setGravity(Gravity.CENTER);
        iv_mics_seven = (ImageView) layout.findViewById(R.id.iv_mics_seven);
        iv_mics_six = (ImageView) layout.findViewById(R.id.iv_mics_six);
        iv_mics_five = (ImageView) layout.findViewById(R.id.iv_mics_five);
        iv_mics_four = (ImageView) layout.findViewById(R.id.iv_mics_four);
        iv_mics_three = (ImageView) layout.findViewById(R.id.iv_mics_three);
        iv_mics_two = (ImageView) layout.findViewById(R.id.iv_mics_two);
        iv_mics_one = (ImageView) layout.findViewById(R.id.iv_mics_one);
        dialog = new Dialog(this, R.style.MyDialogStyle);
        dialog.getWindow().setContentView(layout);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mTts != null) {
            mTts.destroy();
        }
    }

    @Override
    protected void onDestroy() {
        TTICarApp.showMachineBoolean = true;
        ViewManager manager = ViewManager.getInstance(this);
        ViewManager.floatBall.init();
        manager.showFloatBall();
        mIat.destroy();
        dialog.dismiss();
        super.onDestroy();
    }

    /**
     * Backs the emoji grid from faceStr. It inflates a new cell on every call instead of reusing
     * convertView.
     */
    private class MyGvAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return faceStr.size();
        }

        @Override
        public Object getItem(int position) {
            return faceStr.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(MachineChatActivity.this).inflate(R.layout.item_gv_face, null);
            TextView tv_face = (TextView) view.findViewById(R.id.tv_face);
            tv_face.setText(faceStr.get(position));
            return view;
        }
    }
}
