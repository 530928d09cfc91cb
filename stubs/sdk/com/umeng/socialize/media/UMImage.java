// Stand-in for Umeng share (com.umeng.socialize, not on Maven Central): an image (by its address)
// shared or used as a share thumbnail.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage implements UMediaObject {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    @Override
    public String toUrl() {
        return url;
    }
}
