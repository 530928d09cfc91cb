// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, not on Maven Central): told when a
// recognizer or synthesizer is ready (code 0) or failed to start.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
