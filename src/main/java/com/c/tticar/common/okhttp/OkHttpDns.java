/*
 * Resolves host names for OkHttp through the Alibaba HttpDns service, and uses the system resolver
 * when that service yields no address. getInstance creates one instance lazily and keeps it in a
 * static field, so later calls reuse it and ignore their own Context argument.
 */
package com.c.tticar.common.okhttp;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class OkHttpDns implements Dns {  //HTTPDNS解析IP
    private static final Dns SYSTEM = Dns.SYSTEM;

    private static OkHttpDns instance = null;
    HttpDnsService httpdns;

    private OkHttpDns(Context context) {
        httpdns = HttpDns.getService(context);
    }

    public static OkHttpDns getInstance(Context context) {
        if (instance == null) {
            instance = new OkHttpDns(context);
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String s) throws UnknownHostException {
        List<InetAddress> inetAddresses = null;
        // A non-null result is one address string, and getAllByName on a literal IP only parses
        // it, so the returned list holds that single address.
        String ip = httpdns.getIpByHostAsync(s);
        if (ip != null) {
            inetAddresses = Arrays.asList(InetAddress.getAllByName(ip));
            Log.e("OkHttpDns", "inetAddresses:" + inetAddresses);
        } else {  //返回空 走系统DNS服务
            inetAddresses = Dns.SYSTEM.lookup(s);
        }

        return inetAddresses;
    }

}
