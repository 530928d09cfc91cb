// Stand-in for Umeng share (com.umeng.socialize, not on Maven Central): what a ShareAction shares.
package com.umeng.socialize;

import com.umeng.socialize.media.UMediaObject;

public class ShareContent {
    public String mText;
    public UMediaObject mMedia;
}
