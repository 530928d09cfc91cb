/*
 * Shows the first picture of the shared picker selection in a crop view framed by the picker's
 * settings, and on confirm swaps that selection for the cropped file before answering. onCreate
 * must run to the end before crop can work, since it sets the frame and bitmap that the save
 * reads. An empty selection or an unreadable file closes the screen without a result.
 */
package com.c.tticar.common.photo.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.c.tticar.R;
import com.c.tticar.common.photo.ImagePicker;
import com.c.tticar.common.photo.bean.ImageItem;
import com.c.tticar.common.photo.view.CropImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * Crops the picker's picked picture with the picker's crop settings (style, focus size, output
 * size, saveRectangle). 完成 writes the framed part to a new file, puts it in place of the picked
 * picture and answers RESULT_CODE_ITEMS with the selection under extra_result_items.
 */
public class ImageCropActivity extends AppCompatActivity {

    private CropImageView cropImageView;
    private ImagePicker imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        imagePicker = ImagePicker.getInstance();
        ArrayList<ImageItem> selected = imagePicker.getSelectedImages();
        // An empty selection leaves nothing to crop, so the screen closes before any view is set
        // up and the caller gets no result.
        if (selected.isEmpty()) {
            finish();
            return;
        }
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_ok).setOnClickListener(v -> crop());

        cropImageView = findViewById(R.id.cv_crop_image);
        cropImageView.setFocusStyle(imagePicker.getStyle());
        cropImageView.setFocusWidth(imagePicker.getFocusWidth());
        cropImageView.setFocusHeight(imagePicker.getFocusHeight());
        Bitmap bitmap = decode(selected.get(0).path);
        if (bitmap == null) {
            Toast.makeText(this, "图片无法打开", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        cropImageView.setImageBitmap(bitmap);
    }

    /** Decodes the file no larger than the screen needs. */
    private Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int sample = 1;
        // Doubles the sample while both halved sides still cover the screen. E.g. a 4320x7680 file
        // on a 1080x1920 screen goes to 2, then 4 (1080x1920), and stops before 8, so at least the
        // screen's size is decoded.
        while (options.outWidth / (sample * 2) >= metrics.widthPixels
                && options.outHeight / (sample * 2) >= metrics.heightPixels) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // For a file BitmapFactory cannot read this gives null, which onCreate answers with a
        // toast and finish.
        return BitmapFactory.decodeFile(path, options);
    }

    private void crop() {
        File file = cropImageView.saveBitmapToFile(imagePicker.getCropCacheFolder(this),
                imagePicker.getOutPutX(), imagePicker.getOutPutY(), imagePicker.isSaveRectangle());
        // A failed save keeps the screen open so the user can try again.
        if (file == null) {
            Toast.makeText(this, "裁剪失败", Toast.LENGTH_SHORT).show();
            return;
        }
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        item.name = file.getName();
        item.size = file.length();
        // In seconds, matching the media store's DATE_ADDED that grid items carry; together with
        // path it is the item's identity in equals.
        item.addTime = System.currentTimeMillis() / 1000;
        // Clearing first leaves the cropped file as the only selected picture.
        imagePicker.clearSelectedImages();
        imagePicker.addSelectedImageItem(item, true);
        Intent intent = new Intent();
        intent.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(imagePicker.getSelectedImages()));
        setResult(ImagePicker.RESULT_CODE_ITEMS, intent);
        finish();
    }
}
