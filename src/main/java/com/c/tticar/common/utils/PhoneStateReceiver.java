/*
 * Listens for outgoing-call and phone-state broadcasts and works out whether the current call is
 * incoming or outgoing. When an outgoing call ends and its number equals the number stored in
 * FastData, it sends a call statistic through TelephoneCallModel and then clears the stored store
 * id and number. The dialed number from the outgoing broadcast is kept in a static field so the
 * later IDLE broadcast can use it. A RINGING broadcast marks the call as ringing, which makes the
 * next OFFHOOK count as an answered incoming call.
 */
package com.c.tticar.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.c.tticar.common.okhttp.formvp.model.TelephoneCallModel;
import com.c.tticar.common.utils.persistence.FastData;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 获取系统广播的通知 监听拨打电话状态改变 {@link PhoneStateReceiver}
 */
public class PhoneStateReceiver extends BroadcastReceiver {
    private static final String TAG = "PhoneStateReceiver";
    /**
     * Only a RINGING broadcast changes this, and OFFHOOK reads it to tell an answered incoming
     * call from an outgoing one. These are instance fields, so they carry across broadcasts only
     * while the same receiver instance handles them.
     */
    private int lastCallState = TelephonyManager.CALL_STATE_IDLE;
    private boolean isIncoming = false;
    /**
     * Static, so the number dialed in the outgoing broadcast is still there when a later IDLE
     * broadcast reaches any instance.
     */
    private static String contactNum;
    boolean isCall;
    Context context;
    private TelephoneCallModel model;
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        isCall = true;
        // The outgoing-call action only records the dialed number. Every other action is read as a
        // phone-state change through EXTRA_STATE.
        if(intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)){
            //如果是去电（拨出）
            contactNum = intent.getExtras().getString(Intent.EXTRA_PHONE_NUMBER);
            String phoneNumber = intent.getExtras().getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
            Log.d(TAG,"ACTION_NEW_OUTGOING_CALL contactNum: " + contactNum+", phoneNumber : " +phoneNumber);
        }else{
            //非去电即来电
            String state = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
            String phoneNumber = intent.getExtras().getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
            // A broadcast with a missing or empty state is ignored.
            if (!TextUtils.isEmpty(state)){
                if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)){//空闲状态
                    isCall=false;
                    // isIncoming was set by the OFFHOOK branch, and it picks which end handler
                    // runs.
                    if (isIncoming){
                        onIncomingCallEnded(context, phoneNumber);
                    }else {
                        // If the IDLE broadcast carries no number, the number saved from the
                        // outgoing broadcast is used. For example, dialing 4001234567 and hanging
                        // up reports 4001234567.
                        onOutgoingCallEnded(context, TextUtils.isEmpty(phoneNumber) ? contactNum : phoneNumber);
                    }
                }else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)){//摘机 拨通
                    isCall=false;
                    // OFFHOOK that follows RINGING is an answered incoming call. Any other OFFHOOK
                    // is treated as an outgoing call that has started.
                    if (lastCallState != TelephonyManager.CALL_STATE_RINGING){
                        isIncoming=false;
                        onOutgoingCallStarted(context,phoneNumber);
                    }else {
                        isIncoming=true;
                        onIncomingCallAnswered(context,phoneNumber);
                    }
                }else if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)){ //响铃
                    isCall=false;
                    lastCallState = TelephonyManager.CALL_STATE_RINGING;
                    onIncomingCallReceived(context,phoneNumber);
                    Log.d(TAG,"EXTRA_STATE_RINGING phoneNumber: " +phoneNumber);
                }
            }
        }
    }
    protected void onIncomingCallStarted(Context context, String number) {
        Log.d(TAG,"onIncomingCallStarted : "+number);
    }
    protected void onOutgoingCallStarted(Context context, String number) {
        Log.d(TAG,"onOutgoingCallStarted : "+number);
    }
    protected void onIncomingCallEnded(Context context, String number) {
        Log.d(TAG,"onIncomingCallEnded : "+number);
    }
    /**
     * Sends the statistic only when the ended call's number matches the number stored in FastData.
     */
    protected void onOutgoingCallEnded(Context context, String number) {
        isCall=true;
        Log.d(TAG,"onOutgoingCallEnded number : "+number+" , telephonenumberFromsource : "+FastData.getTelephonenumberTelephoneCall());
        // The model is created on first use and kept in the field for later calls on this
        // instance.
        if(model==null) model = new TelephoneCallModel();
        if(!TextUtils.isEmpty(number)
                &&number.equals(FastData.getTelephonenumberTelephoneCall())){
            Log.d(TAG,"telephoneStatistics");
            // Sends the stored store id, this device's Android id, the flag "1" and the stored
            // number. The response is handled on the main thread.
            model.telephoneStatistics(FastData.getStoreidTelephoneCall(),
                    ConnecStatusUtils.getAndroidId(context),"1", FastData.getTelephonenumberTelephoneCall())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    baseResponse -> {
                        // Both stored values are cleared on any response, success or not, so the
                        // same call is not counted twice. After an error they are kept and only
                        // logged.
                        FastData.setStoreidTelephoneCall("");
                        FastData.setTelephonenumberTelephoneCall("");
                        if (baseResponse.isSuccess()){
                            Log.d(TAG,"success");
                        }else {
                            Log.d(TAG,"error");
                        }
                    }, throwable -> {
                        Log.e("TAG1", throwable.toString());
                    }
            );
        }
    }
    protected void onIncomingCallReceived(Context context, String number) {
        Log.d(TAG,"onIncomingCallReceived : "+number);
    }
    protected void onIncomingCallAnswered(Context context, String number) {
        Log.d(TAG,"onIncomingCallAnswered : "+number);
    }
}
