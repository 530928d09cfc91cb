// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, not on Maven Central): parameter
// names of setParameter, with the SDK's values.
package com.iflytek.cloud;

public final class SpeechConstant {
    public static final String DOMAIN = "domain";
    public static final String LANGUAGE = "language";
    public static final String ACCENT = "accent";
    public static final String VOICE_NAME = "voice_name";
    public static final String SPEED = "speed";
    public static final String VOLUME = "volume";
    public static final String ENGINE_TYPE = "engine_type";

    private SpeechConstant() {
    }
}
