package com.c.tticar.common.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.c.tticar.TTICarApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history of one search box, kept in the preferences under the given key (e.g.
 * SharedPreferencesCommon.SEARCHSHOP): the newest word first, each word once, at most 10 words.
 */
public class SearchSharedView {

    private static final String FILE_NAME = "search_history";
    private static final String SEPARATOR = ",";
    private static final int MAX_COUNT = 10;

    private final String key;

    public SearchSharedView(String key) {
        this.key = key;
    }

    private SharedPreferences preferences() {
        return TTICarApp.getInstanse().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Puts the word at the top of the history (moving it there if it was already in it). Commas
     * separate the stored words, so they are taken out of the word.
     */
    public void putSharedPreferences(String word) {
        if (TextUtils.isEmpty(word)) {
            return;
        }
        String cleaned = word.replace(SEPARATOR, " ").trim();
        if (cleaned.isEmpty()) {
            return;
        }
        List<String> words = new ArrayList<>();
        words.add(cleaned);
        for (String old : getSharedPreferences()) {
            if (!old.equals(cleaned) && words.size() < MAX_COUNT) {
                words.add(old);
            }
        }
        preferences().edit().putString(key, TextUtils.join(SEPARATOR, words)).apply();
    }

    /**
     * The history, newest first; empty when there is none.
     */
    public String[] getSharedPreferences() {
        String stored = preferences().getString(key, "");
        if (TextUtils.isEmpty(stored)) {
            return new String[0];
        }
        return stored.split(SEPARATOR);
    }

    public void cleanSharedPreferences() {
        preferences().edit().remove(key).apply();
    }
}
