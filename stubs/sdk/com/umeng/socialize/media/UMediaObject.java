// Stand-in for Umeng share (com.umeng.socialize, not on Maven Central): a thing that can be shared.
package com.umeng.socialize.media;

public interface UMediaObject {
    /** The address of the shared thing. */
    String toUrl();
}
