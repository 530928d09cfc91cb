/*
 * open passes the video address as the "url" extra. onCreate sets up the VideoView with a
 * MediaController, starts playback once the source is prepared and shows a toast when playing
 * fails. onPause pauses the video and onDestroy stops playback.
 */
package com.c.tticar.ui.productdetail.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;

/**
 * Plays a product's video from its address, with the system playback controls.
 */
public class PlayMP4Activity extends BasePresenterActivity {

    private VideoView videoView;

    public static void open(Context context, String url) {
        Intent intent = new Intent(context, PlayMP4Activity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_mp4);
        WindowsUtil.setTitleCompat(this, "商品视频");
        WindowsUtil.setTopLeftClick(this);
        videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        // Loading is asynchronous, so start waits for the prepared callback.
        videoView.setOnPreparedListener(mp -> videoView.start());
        videoView.setOnErrorListener((mp, what, extra) -> {
            ToastUtil.show("视频无法播放");
            // Returning true marks the error handled, so VideoView shows no dialog of its own.
            return true;
        });
        // The "url" extra must be present; Uri.parse throws on null, and open always supplies it.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Stops the player before the activity is destroyed.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
