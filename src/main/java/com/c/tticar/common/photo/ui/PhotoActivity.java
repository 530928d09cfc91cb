/*
 * Edits a list of up to nine photos kept in photos. New ones come from the picker grid and
 * removals from the delete preview, and onActivityResult merges each result into the list. Removed
 * photos that were on the server are kept as path keys in deletedKeys. Those keys go to
 * ShopDataActivityV2's static lists only when 完成 is pressed, together with the list as the result;
 * back discards both.
 */
package com.c.tticar.common.photo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.photo.ImagePicker;
import com.c.tticar.common.photo.bean.ImageItem;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.ui.registerlogin.ShopDataActivityV2;

import java.util.ArrayList;

/**
 * The photos of one kind (the extra title names it, e.g. 店铺照片) that a screen hands over under
 * "pic": the last cell adds photos from the picker (up to MAX_COUNT in all), a tap on a photo shows
 * it big with a delete button. 完成 answers with the whole list under "photoList"; back answers
 * nothing. Photos already on the server (intnet) are shown from it; those deleted go to the shop
 * profile's lists of keys to delete (ShopDataActivityV2.delPic or delLince, by its pictureFlag).
 */
public class PhotoActivity extends AppCompatActivity {

    public static final String EXTRA_PHOTO_LIST = "photoList";
    private static final int MAX_COUNT = 9;

    private final ArrayList<ImageItem> photos = new ArrayList<>();
    private PhotoAdapter adapter;
    private TextView tvTip;
    /**
     * Server keys of removed photos, collected from preview results.
     */
    private final ArrayList<String> deletedKeys = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ArrayList<ImageItem> pic = (ArrayList<ImageItem>) getIntent().getSerializableExtra("pic");
        if (pic != null) {
            photos.addAll(pic);
        }

        TextView title = findViewById(R.id.top_title);
        title.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.top_back).setOnClickListener(v -> finish());
        TextView done = findViewById(R.id.top_right);
        done.setText("完成");
        done.setOnClickListener(v -> {
            ("1".equals(ShopDataActivityV2.pictureFlag) ? ShopDataActivityV2.delPic : ShopDataActivityV2.delLince).addAll(deletedKeys);
            Intent intent = new Intent();
            intent.putExtra(EXTRA_PHOTO_LIST, photos);
            setResult(RESULT_OK, intent);
            finish();
        });

        tvTip = findViewById(R.id.tv_photo_tip);
        GridView gridView = findViewById(R.id.gv_photo);
        adapter = new PhotoAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // The add cell sits at photos.size(); with nine photos there is no such cell, so this
            // branch cannot run.
            if (position == photos.size()) {
                pick();
            } else {
                ImagePreviewDelActivity.startForResult(this, photos, position, ImagePicker.REQUEST_CODE_PREVIEW);
            }
        });
        showTip();
    }

    private void pick() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);
        // The picker is a shared singleton, so its settings are set before each open; e.g. with 4
        // photos the grid lets 5 more be ticked.
        imagePicker.setSelectLimit(MAX_COUNT - photos.size());
        // REQUEST_CODE_TAKE here marks the grid's answer, which is matched with RESULT_CODE_ITEMS
        // below.
        startActivityForResult(new Intent(this, ImageGridActivity.class), ImagePicker.REQUEST_CODE_TAKE);
    }

    private void showTip() {
        tvTip.setText("已选择" + photos.size() + "张，最多" + MAX_COUNT + "张");
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen closed without a result sends no data, and the list is left as it was.
        if (data == null) {
            return;
        }
        if (requestCode == ImagePicker.REQUEST_CODE_TAKE && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                for (ImageItem image : images) {
                    // Items past nine are dropped, a second guard beside the grid's own limit.
                    if (photos.size() < MAX_COUNT) {
                        photos.add(image);
                    }
                }
            }
        } else if (requestCode == ImagePicker.REQUEST_CODE_PREVIEW && resultCode == ImagePicker.RESULT_CODE_BACK) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
            if (images != null) {
                // The preview's kept list replaces the whole list, so its order and deletions
                // carry over.
                photos.clear();
                photos.addAll(images);
            }
            // photos already on the server are deleted there when the shop's profile is saved
            ArrayList<ImageItem> deleted = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePreviewDelActivity.EXTRA_DEL_IMAGE_LIST);
            if (deleted != null) {
                for (ImageItem image : deleted) {
                    // Only photos from the server have a key to delete there; local files just
                    // drop out of the list.
                    if (image.intnet && image.path != null) {
                        deletedKeys.add(image.path);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        showTip();
    }

    /** The photos, then the add cell while fewer than MAX_COUNT. */
    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // E.g. 3 photos give 4 cells, while 9 photos give 9 cells and no add cell.
            return photos.size() < MAX_COUNT ? photos.size() + 1 : photos.size();
        }

        @Override
        public Object getItem(int position) {
            return position < photos.size() ? photos.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The layout's root must be an ImageView, because the row is cast to one.
            ImageView view = (ImageView) (convertView != null ? convertView
                    : LayoutInflater.from(PhotoActivity.this).inflate(R.layout.item_photo, parent, false));
            if (position == photos.size()) {
                view.setImageResource(R.drawable.icon_addpic_unfocused);
                return view;
            }
            ImageItem item = photos.get(position);
            // Server photos load through ImageUtil from their key, and local ones through the
            // picker's loader.
            if (item.intnet) {
                ImageUtil.displayImage(item.path, view);
            } else {
                ImagePicker.getInstance().getImageLoader().displayImage(PhotoActivity.this, item.path, view, 0, 0);
            }
            return view;
        }
    }
}
