package com.c.tticar.common.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads the pictures of an HTML text (the tag images in front of a goods title) from their URLs.
 * Each picture is scaled to the given height, keeping its proportions; until it has arrived an
 * empty square of that height holds its place. When it arrives the container TextView is laid out
 * again (its text set anew) so the picture shows. type "pro" (the product screen's title) also
 * leaves a gap of a quarter of the height after each picture.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {

    private static final String TAG = "HtmlHttpImageGetter";
    private static OkHttpClient client;

    private final TextView container;
    private final int height;
    private final Context context;
    private final String type;

    public HtmlHttpImageGetter(TextView container, int height, Context context) {
        this(container, height, context, "");
    }

    public HtmlHttpImageGetter(TextView container, int height, Context context, String type) {
        this.container = container;
        this.height = height;
        this.context = context;
        this.type = type;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        urlDrawable.setBounds(0, 0, height + gap(), height);
        Observable.fromCallable(() -> load(source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    int width = bitmap.getHeight() == 0 ? height
                            : Math.round(bitmap.getWidth() * (height / (float) bitmap.getHeight()));
                    Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                    drawable.setBounds(0, 0, width, height);
                    urlDrawable.drawable = drawable;
                    urlDrawable.setBounds(0, 0, width + gap(), height);
                    // Laying the text out again makes room for the picture's real width.
                    container.setText(container.getText());
                    container.invalidate();
                }, throwable -> Log.e(TAG, "image " + source, throwable));
        return urlDrawable;
    }

    private int gap() {
        return "pro".equals(type) ? height / 4 : 0;
    }

    private Bitmap load(String source) throws Exception {
        Request request = new Request.Builder().url(source).build();
        try (Response response = client().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IllegalStateException("HTTP " + response.code());
            }
            try (InputStream in = body.byteStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IllegalStateException("not a picture");
                }
                return bitmap;
            }
        }
    }

    /** Stands in for a picture until it has arrived, then draws it. */
    private static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @SuppressWarnings("deprecation")
        UrlDrawable() {
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
