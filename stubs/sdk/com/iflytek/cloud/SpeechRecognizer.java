// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, not on Maven Central). iFlytek's
// dictation is a cloud service that cannot be reached; this one hands the session to the speech
// recognizer of the device (android.speech.SpeechRecognizer) and reports what it hears in
// iFlytek's form: volume 0..30, begin/end of speech, results as iFlytek JSON, errors with
// iFlytek's codes. A device without a recognizer reports ERROR_ENGINE_INIT_FAIL.
package com.iflytek.cloud;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps iFlytek-style parameters in a map and builds a device recognition intent for each session,
 * with free-form model, partial results on and a language from locale(). A Bridge bound to that
 * session's number translates each device callback, mapping rms to volume, device error codes to
 * SpeechError and result bundles to dictation JSON. The device recognizer is created on the first
 * start and reused until destroy.
 */
public class SpeechRecognizer {
    private final Context context;
    private final Map<String, String> parameters = new HashMap<>();
    private android.speech.SpeechRecognizer recognizer;
    private int sn;

    private SpeechRecognizer(Context context) {
        this.context = context;
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer speechRecognizer = new SpeechRecognizer(context);
        if (listener != null) {
            listener.onInit(android.speech.SpeechRecognizer.isRecognitionAvailable(context)
                    ? 0 : SpeechError.ERROR_ENGINE_INIT_FAIL);
        }
        return speechRecognizer;
    }

    public boolean setParameter(String key, String value) {
        if (key == null) {
            return false;
        }
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value.trim());
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    /** Starts a dictation session; returns 0, or an error code when it cannot start. */
    public int startListening(RecognizerListener listener) {
        if (!android.speech.SpeechRecognizer.isRecognitionAvailable(context)) {
            listener.onError(new SpeechError(SpeechError.ERROR_ENGINE_INIT_FAIL, "没有可用的语音识别引擎"));
            return SpeechError.ERROR_ENGINE_INIT_FAIL;
        }
        if (recognizer == null) {
            recognizer = android.speech.SpeechRecognizer.createSpeechRecognizer(context);
        }
        // Each session gets a new number, which its Bridge writes as sn into every result of that
        // session.
        sn++;
        recognizer.setRecognitionListener(new Bridge(listener, sn));
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale());
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        recognizer.startListening(intent);
        return 0;
    }

    /** iFlytek's language/accent parameters as a locale tag: zh_cn mandarin is zh-CN, cantonese zh-HK, en_us en-US. */
    private String locale() {
        String language = parameters.get(SpeechConstant.LANGUAGE);
        String accent = parameters.get(SpeechConstant.ACCENT);
        if (language == null || language.isEmpty()) {
            language = "zh_cn";
        }
        if ("zh_cn".equalsIgnoreCase(language) && "cantonese".equalsIgnoreCase(accent)) {
            return "zh-HK";
        }
        String[] parts = language.split("_");
        // Example: en_us gives en-US; a value without exactly one underscore is passed through
        // unchanged.
        return parts.length == 2 ? parts[0].toLowerCase() + "-" + parts[1].toUpperCase() : language;
    }

    public void stopListening() {
        if (recognizer != null) {
            recognizer.stopListening();
        }
    }

    public void cancel() {
        if (recognizer != null) {
            recognizer.cancel();
        }
    }

    public boolean destroy() {
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
            recognizer = null;
        }
        return true;
    }

    /** Turns the device recognizer's callbacks into iFlytek's. */
    private static final class Bridge implements RecognitionListener {
        private final RecognizerListener listener;
        private final int sn;
        private int volume;

        Bridge(RecognizerListener listener, int sn) {
            this.listener = listener;
            this.sn = sn;
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
            // The microphone is open and has heard nothing yet.
            volume = 0;
            listener.onVolumeChanged(volume, null);
        }

        @Override
        public void onBeginningOfSpeech() {
            listener.onBeginOfSpeech();
        }

        /** The device gives roughly -2..10 dB; iFlytek's volume runs 0..30. */
        @Override
        public void onRmsChanged(float rmsdB) {
            // Example: rmsdB 4 gives round(6 * 30 / 12) = 15; values outside -2..10 clamp to 0 or
            // 30.
            volume = Math.max(0, Math.min(30, Math.round((rmsdB + 2f) * 30f / 12f)));
            listener.onVolumeChanged(volume, null);
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
            listener.onVolumeChanged(volume, buffer);
        }

        @Override
        public void onEndOfSpeech() {
            listener.onEndOfSpeech();
        }

        @Override
        public void onError(int error) {
            listener.onError(toSpeechError(error));
        }

        @Override
        public void onResults(Bundle results) {
            listener.onResult(new RecognizerResult(toIatJson(results, sn, true)), true);
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            listener.onResult(new RecognizerResult(toIatJson(partialResults, sn, false)), false);
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
            listener.onEvent(eventType, 0, 0, params);
        }
    }

    static SpeechError toSpeechError(int error) {
        switch (error) {
            case android.speech.SpeechRecognizer.ERROR_NETWORK:
            case android.speech.SpeechRecognizer.ERROR_SERVER:
                return new SpeechError(SpeechError.ERROR_NO_NETWORK, "网络连接发生异常");
            case android.speech.SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                return new SpeechError(SpeechError.ERROR_NETWORK_TIMEOUT, "网络连接超时");
            case android.speech.SpeechRecognizer.ERROR_AUDIO:
            case android.speech.SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                return new SpeechError(SpeechError.ERROR_AUDIO_RECORD, "录音失败");
            case android.speech.SpeechRecognizer.ERROR_NO_MATCH:
            case android.speech.SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                return new SpeechError(SpeechError.ERROR_NO_SPEECH, "您好像没有说话哦");
            case android.speech.SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                return new SpeechError(SpeechError.ERROR_ENGINE_BUSY, "引擎忙");
            default:
                return new SpeechError(SpeechError.ERROR_UNKNOWN, "识别出错(" + error + ")");
        }
    }

    /** The best recognition of the bundle as one iFlytek dictation result. */
    static String toIatJson(Bundle results, int sn, boolean last) {
        String text = "";
        ArrayList<String> texts = results == null ? null
                : results.getStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION);
        if (texts != null && !texts.isEmpty() && texts.get(0) != null) {
            text = texts.get(0);
        }
        try {
            JSONObject word = new JSONObject().put("sc", 0).put("w", text);
            JSONObject segment = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            return new JSONObject()
                    .put("sn", sn)
                    .put("ls", last)
                    .put("bg", 0)
                    .put("ed", 0)
                    .put("ws", new JSONArray().put(segment))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
