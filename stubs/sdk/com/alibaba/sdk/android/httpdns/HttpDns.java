// Stand-in for Aliyun HTTPDNS (com.alibaba.sdk.android.httpdns, not on Maven Central). The HTTPDNS
// servers cannot be reached, so hosts are resolved with the system resolver on a background thread
// and the answers cached for their time to live; getIpByHostAsync answers from the cache only, as
// the SDK does.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpDns {
    /**
     * In this stub every cached answer lives for this fixed minute, while the SDK takes each
     * host's TTL from its HTTPDNS server's answer.
     */
    private static final long TTL_MS = 60_000;
    private static HttpDnsService service;

    private HttpDns() {
    }

    public static synchronized HttpDnsService getService(Context context) {
        if (service == null) {
            service = new CachingService();
        }
        return service;
    }

    private static final class CachingService implements HttpDnsService {
        private final Map<String, Entry> cache = new ConcurrentHashMap<>();
        private final Map<String, Boolean> resolving = new ConcurrentHashMap<>();
        private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "httpdns");
            thread.setDaemon(true);
            return thread;
        });

        @Override
        public String getIpByHostAsync(String host) {
            if (host == null || host.isEmpty()) {
                return null;
            }
            Entry entry = cache.get(host);
            if (entry == null || entry.expiresAt < System.currentTimeMillis()) {
                resolve(host);
                return entry == null ? null : entry.ip;
            }
            return entry.ip;
        }

        @Override
        public void setPreResolveHosts(ArrayList<String> hosts) {
            if (hosts != null) {
                for (String host : hosts) {
                    resolve(host);
                }
            }
        }

        private void resolve(String host) {
            if (host == null || resolving.putIfAbsent(host, Boolean.TRUE) != null) {
                return;
            }
            executor.execute(() -> {
                try {
                    InetAddress address = InetAddress.getByName(host);
                    cache.put(host, new Entry(address.getHostAddress(), System.currentTimeMillis() + TTL_MS));
                } catch (Exception e) {
                    cache.remove(host);
                } finally {
                    resolving.remove(host);
                }
            });
        }
    }

    private static final class Entry {
        final String ip;
        final long expiresAt;

        Entry(String ip, long expiresAt) {
            this.ip = ip;
            this.expiresAt = expiresAt;
        }
    }
}
