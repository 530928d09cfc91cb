// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, not on Maven Central): an error of a
// recognition or synthesis session, with the SDK's error codes for the cases reported here.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    public static final int ERROR_NO_NETWORK = 20001;
    public static final int ERROR_NETWORK_TIMEOUT = 20002;
    public static final int ERROR_AUDIO_RECORD = 20006;
    public static final int ERROR_NO_SPEECH = 10118;
    public static final int ERROR_ENGINE_BUSY = 10132;
    public static final int ERROR_ENGINE_INIT_FAIL = 21003;
    public static final int ERROR_UNKNOWN = 20999;

    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
