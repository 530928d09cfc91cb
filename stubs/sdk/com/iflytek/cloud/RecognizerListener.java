// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, not on Maven Central): the course of
// one dictation session.
package com.iflytek.cloud;

import android.os.Bundle;

public interface RecognizerListener {
    /** volume 0..30 */
    void onVolumeChanged(int volume, byte[] data);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(RecognizerResult results, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
