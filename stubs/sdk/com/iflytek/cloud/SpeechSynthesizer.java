// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, not on Maven Central). iFlytek's
// synthesis is a cloud service that cannot be reached; this one reads the text with the device's
// text-to-speech engine (android.speech.tts.TextToSpeech). SPEED and VOLUME (0..100, 50 = normal
// speed) are applied; the iFlytek voice names have no counterpart on the device and are kept as
// parameters only.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Wraps the device TextToSpeech engine. A text started before the engine reports ready is held
 * (only the latest one) and spoken from the init callback. Utterance callbacks are posted to the
 * main thread and go to whichever listener is current when the post runs, none after destroy.
 */
public class SpeechSynthesizer {
    private final Map<String, String> parameters = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextToSpeech tts;
    private Boolean ready;
    private String pendingText;
    private SynthesizerListener pendingListener;
    private SynthesizerListener currentListener;
    private int utterance;

    private SpeechSynthesizer(Context context, InitListener initListener) {
        tts = new TextToSpeech(context.getApplicationContext(), status -> {
            ready = status == TextToSpeech.SUCCESS;
            if (initListener != null) {
                initListener.onInit(ready ? 0 : SpeechError.ERROR_ENGINE_INIT_FAIL);
            }
            if (pendingText != null) {
                String text = pendingText;
                SynthesizerListener listener = pendingListener;
                pendingText = null;
                pendingListener = null;
                speak(text, listener);
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                post(listener -> listener.onSpeakBegin());
            }

            @Override
            public void onDone(String utteranceId) {
                post(listener -> {
                    listener.onSpeakProgress(100, 0, 0);
                    listener.onCompleted(null);
                });
            }

            @Override
            public void onError(String utteranceId) {
                post(listener -> listener.onCompleted(new SpeechError(SpeechError.ERROR_UNKNOWN, "合成出错")));
            }
        });
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer(context, listener);
    }

    public boolean setParameter(String key, String value) {
        if (key == null) {
            return false;
        }
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    /** Reads text aloud; returns 0, or an error code when the engine could not start. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        if (ready == null) {
            pendingText = text;
            pendingListener = listener;
            return 0;
        }
        return speak(text, listener);
    }

    private int speak(String text, SynthesizerListener listener) {
        currentListener = listener;
        if (!Boolean.TRUE.equals(ready)) {
            if (listener != null) {
                listener.onCompleted(new SpeechError(SpeechError.ERROR_ENGINE_INIT_FAIL, "没有可用的语音合成引擎"));
            }
            return SpeechError.ERROR_ENGINE_INIT_FAIL;
        }
        tts.setLanguage(Locale.CHINA);
        // Example: SPEED 75 gives rate 1.5; a missing or non-numeric value falls back to 50, rate
        // 1.0.
        tts.setSpeechRate(number(SpeechConstant.SPEED, 50) / 50f);
        Bundle params = new Bundle();
        params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, Math.max(0, Math.min(100, number(SpeechConstant.VOLUME, 50))) / 100f);
        int result = tts.speak(text, TextToSpeech.QUEUE_FLUSH, params, "iflytek-" + (++utterance));
        if (result != TextToSpeech.SUCCESS) {
            if (listener != null) {
                listener.onCompleted(new SpeechError(SpeechError.ERROR_UNKNOWN, "合成出错"));
            }
            return SpeechError.ERROR_UNKNOWN;
        }
        return 0;
    }

    private int number(String key, int fallback) {
        try {
            return Integer.parseInt(parameters.get(key));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public boolean isSpeaking() {
        return tts.isSpeaking();
    }

    public boolean destroy() {
        pendingText = null;
        pendingListener = null;
        currentListener = null;
        tts.stop();
        tts.shutdown();
        return true;
    }

    private interface Call {
        void on(SynthesizerListener listener);
    }

    private void post(Call call) {
        mainHandler.post(() -> {
            SynthesizerListener listener = currentListener;
            if (listener != null) {
                call.on(listener);
            }
        });
    }
}
