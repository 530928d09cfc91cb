/*
 * Loads the image at url through Glide as a Bitmap at its original size and blocks the calling
 * thread on get() until it arrives. It then writes the bitmap as a JPEG into a TTICar folder under
 * the public Pictures directory and broadcasts a media-scanner request for that file.
 * saveImageToGallery leaves the written file in currentFile, and the finally block in run reads
 * it. That block reports success with the bitmap only when the bitmap loaded and the file still
 * exists, and failure otherwise.
 */
package com.c.tticar.ui.productdetail.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 下载图片到本地
 */

public class DownLoadImageService implements Runnable {

    private String url;
    private Context context;
    private ImageDownLoadCallBack callBack;
    /**
     * Set by saveImageToGallery and null before it runs.
     */
    private File currentFile;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        this.context = context;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            // Integer.MIN_VALUE for both sizes asks Glide for the original width and height.
            bitmap = Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();

            if (bitmap != null ) {
                saveImageToGallery(context,bitmap);
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }finally {
            // When loading throws, bitmap stays null, so currentFile is never read and failure is
            // reported.
            if (bitmap != null&&currentFile.exists()) {
                callBack.onDownLoadSuccess(bitmap);
            } else {
                callBack.onDownLoadFailed();
            }
        }

    }

    /**
     * 保存图片到图库
     */
    public void saveImageToGallery(Context context , Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_PICTURES).getAbsoluteFile(), "TTICar");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The file name is the current time in milliseconds, so saves in the same millisecond
        // would overwrite each other.
        String fileName = System.currentTimeMillis() + ".jpg";
        currentFile = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            // compress reports a failed write by returning false, not by throwing.
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                // A failed compress deletes the file, so run then sees it missing and reports
                // failure.
                currentFile.delete();
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException from the write or flush removes the partial file.
            currentFile.delete();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentFile.getPath()))));
    }

    /**
     * run calls only onDownLoadSuccess(Bitmap) and onDownLoadFailed; the File overload is not
     * called here.
     */
    public interface ImageDownLoadCallBack {
        void onDownLoadSuccess(Bitmap bitmap);

        void onDownLoadSuccess(File file);
        void onDownLoadFailed();
    }
}
