/*
 * Lists the media store's pictures in a grid behind a camera cell and keeps the choice in the
 * shared ImagePicker singleton. The caller's settings on that singleton (multi mode, limit, crop)
 * decide what a tap does. The query runs off the main thread and fills images, which the adapter
 * reads with positions shifted by one for the camera cell. Camera and crop results come back
 * through onActivityResult, which either answers the caller or opens the crop screen; the crop
 * screen then reads and rewrites the same singleton selection.
 */
package com.c.tticar.common.photo.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.c.tticar.R;
import com.c.tticar.common.photo.ImagePicker;
import com.c.tticar.common.photo.bean.ImageItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The image picker: a grid of the phone's pictures (newest first) after a camera cell. With
 * multiMode up to selectLimit pictures are ticked and 完成 returns them; in single mode a tap
 * picks the picture (cropped first when crop is on). With the extra TAKE the camera opens at once.
 * The caller gets RESULT_CODE_ITEMS with the picked ImageItems under extra_result_items.
 */
public class ImageGridActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "ImageGridActivity";

    private ImagePicker imagePicker;
    private final List<ImageItem> images = new ArrayList<>();
    private GridAdapter adapter;
    private Button btnOk;
    private boolean directPhoto;
    /**
     * Handle of the running media query, disposed in onDestroy.
     */
    private Disposable loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_grid);
        imagePicker = ImagePicker.getInstance();
        // The picker is shared, so a selection left by an earlier screen is dropped here;
        // otherwise the count and ticks would not start at zero.
        imagePicker.clearSelectedImages();

        findViewById(R.id.btn_back).setOnClickListener(this);
        btnOk = findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(this);
        GridView gridView = findViewById(R.id.gridview);
        adapter = new GridAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> onCellClick(position));
        showOk();

        // With TAKE the grid is never loaded, and the screen only relays the camera (and crop)
        // result.
        directPhoto = getIntent().getBooleanExtra(ImagePicker.EXTRA_TAKE, false);
        if (directPhoto) {
            imagePicker.takePicture(this, ImagePicker.REQUEST_CODE_TAKE);
        } else {
            loadImages();
        }
    }

    private void loadImages() {
        // queryImages runs on an io thread and the list is applied on the main thread, where the
        // adapter reads images; the list is cleared before filling so the grid shows only this
        // query's rows.
        loading = Observable.fromCallable(this::queryImages)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    images.clear();
                    images.addAll(list);
                    adapter.notifyDataSetChanged();
                }, throwable -> Log.e(TAG, "error", throwable));
    }

    /** The pictures of the media store, newest first. */
    private List<ImageItem> queryImages() {
        List<ImageItem> list = new ArrayList<>();
        String[] projection = {
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.DATE_ADDED};
        // Cursor columns are read by index, so the order in projection must match the indexes used
        // below. try-with-resources closes the cursor on every exit.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                // Rows without a path, or whose file is gone, are skipped, so every item shown
                // points at an existing file.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                ImageItem item = new ImageItem();
                item.name = cursor.getString(0);
                item.path = path;
                item.size = cursor.getLong(2);
                item.width = cursor.getInt(3);
                item.height = cursor.getInt(4);
                item.mimeType = cursor.getString(5);
                item.addTime = cursor.getLong(6);
                list.add(item);
            }
        }
        return list;
    }

    /** Position 0 is the camera. */
    private void onCellClick(int position) {
        if (position == 0) {
            imagePicker.takePicture(this, ImagePicker.REQUEST_CODE_TAKE);
            return;
        }
        // Cell n holds images[n-1]; e.g. a tap on position 3 takes the third picture.
        ImageItem item = images.get(position - 1);
        if (imagePicker.isMultiMode()) {
            boolean selected = imagePicker.isSelect(item);
            // The limit is checked only when adding. With a limit of 3 and 3 ticked, a fourth tap
            // shows the toast, while a tap on a ticked picture still unticks it.
            if (!selected && imagePicker.getSelectImageCount() >= imagePicker.getSelectLimit()) {
                Toast.makeText(this, "最多选择" + imagePicker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            // Passes the opposite of the current state, so the same call ticks or unticks.
            imagePicker.addSelectedImageItem(item, !selected);
            adapter.notifyDataSetChanged();
            showOk();
        } else {
            // Single mode keeps exactly one picture, the one tapped, in the selection.
            imagePicker.clearSelectedImages();
            imagePicker.addSelectedImageItem(item, true);
            if (imagePicker.isCrop()) {
                // The crop screen reads this selection and answers under REQUEST_CODE_CROP, which
                // onActivityResult relays.
                startActivityForResult(new Intent(this, ImageCropActivity.class), ImagePicker.REQUEST_CODE_CROP);
            } else {
                returnSelected();
            }
        }
    }

    private void showOk() {
        int count = imagePicker.getSelectImageCount();
        btnOk.setEnabled(count > 0);
        // E.g. 2 ticked with a limit of 9 reads 完成(2/9); with none ticked the button is disabled,
        // so an empty list is never returned this way.
        btnOk.setText(count > 0 ? "完成(" + count + "/" + imagePicker.getSelectLimit() + ")" : "完成");
    }

    private void returnSelected() {
        Intent intent = new Intent();
        // A copy of the selection at this moment is sent as the result.
        intent.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(imagePicker.getSelectedImages()));
        setResult(ImagePicker.RESULT_CODE_ITEMS, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            returnSelected();
        } else if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImagePicker.REQUEST_CODE_TAKE) {
            // A cancelled camera leaves the grid open, except in direct mode, where there is no
            // grid to return to.
            if (resultCode == RESULT_OK && imagePicker.getTakeImageFile() != null) {
                File file = imagePicker.getTakeImageFile();
                ImagePicker.galleryAddPic(this, file);
                ImageItem item = new ImageItem();
                item.path = file.getAbsolutePath();
                item.name = file.getName();
                // In seconds, as in the media store's DATE_ADDED, so the item compares like the
                // grid's items.
                item.addTime = System.currentTimeMillis() / 1000;
                imagePicker.clearSelectedImages();
                imagePicker.addSelectedImageItem(item, true);
                if (imagePicker.isCrop()) {
                    startActivityForResult(new Intent(this, ImageCropActivity.class), ImagePicker.REQUEST_CODE_CROP);
                } else {
                    returnSelected();
                }
            } else if (directPhoto) {
                // The camera was left without a picture: nothing was picked.
                finish();
            }
        } else if (requestCode == ImagePicker.REQUEST_CODE_CROP) {
            // The crop screen's answer is passed on unchanged as this screen's result.
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
                setResult(ImagePicker.RESULT_CODE_ITEMS, data);
                finish();
            } else if (directPhoto) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroy();
    }

    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One extra cell for the camera at position 0.
            return images.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position == 0 ? null : images.get(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(ImageGridActivity.this).inflate(R.layout.item_image_grid, parent, false);
            ImageView thumb = view.findViewById(R.id.iv_thumb);
            TextView camera = view.findViewById(R.id.tv_camera);
            CheckBox check = view.findViewById(R.id.cb_check);
            // Rows are reused, so both branches set the visibility of all three views; leaving one
            // out would show a camera label or a tick on the wrong kind of cell.
            if (position == 0) {
                thumb.setVisibility(View.GONE);
                check.setVisibility(View.GONE);
                camera.setVisibility(View.VISIBLE);
                return view;
            }
            ImageItem item = images.get(position - 1);
            camera.setVisibility(View.GONE);
            thumb.setVisibility(View.VISIBLE);
            imagePicker.getImageLoader().displayImage(ImageGridActivity.this, item.path, thumb, 0, 0);
            // The tick box appears only in multi mode; in single mode a tap picks at once.
            check.setVisibility(imagePicker.isMultiMode() ? View.VISIBLE : View.GONE);
            check.setChecked(imagePicker.isSelect(item));
            return view;
        }
    }
}
