// Stand-in for Aliyun HTTPDNS (com.alibaba.sdk.android.httpdns, not on Maven Central): host to IP
// resolution answered from a cache that is filled in the background.
package com.alibaba.sdk.android.httpdns;

import java.util.ArrayList;

public interface HttpDnsService {
    /** The cached IP of host, or null (a resolution is then started in the background). */
    String getIpByHostAsync(String host);

    /** Resolves these hosts in the background so later look-ups find them cached. */
    void setPreResolveHosts(ArrayList<String> hosts);
}
