// Stands in for ImageSelector (com.github.donkingliang:ImageSelector, not served here): a grid of
// the device's pictures, newest first; tapping marks one (up to the limit; in single mode it is
// returned at once), and the done button returns the marked paths in order. With the camera, a
// button over the grid has the phone's camera app take a picture into DCIM/Camera, returned alone.
// Asked to show videos, it lists the device's videos after the pictures; a video tapped is returned
// alone, marked IS_VIDEO.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectorActivity extends Activity {

    private final List<String> images = new ArrayList<>();
    /** The videos listed (SHOW_VIDEO), after the pictures in the grid. */
    private final List<String> videos = new ArrayList<>();
    private ArrayList<String> selected = new ArrayList<>();
    protected int max;
    protected boolean single;
    private Button done;
    private BaseAdapter adapter;
    private static final int REQUEST_CAMERA = 1;
    /** The file the camera app writes the picture taken into. */
    private File taken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> given = readExtras(getIntent());
        if (given != null) {
            selected = new ArrayList<>(given);
        }
        loadImages();
        if (getIntent().getBooleanExtra(ImageSelector.SHOW_VIDEO, false)) {
            load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA, null, null, videos);
        }
        images.addAll(videos);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setOnClickListener(v -> finishWith(selected));
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getIntent().getBooleanExtra(ImageSelector.USE_CAMERA, false)) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(v -> takePicture());
            root.addView(camera, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        int gap = (int) (2 * getResources().getDisplayMetrics().density);
        grid.setHorizontalSpacing(gap);
        grid.setVerticalSpacing(gap);
        adapter = new Adapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(images.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateDone();
    }

    /** Sets the limit and single mode from the starting intent and returns the paths marked at the start. */
    protected ArrayList<String> readExtras(Intent in) {
        max = in.getIntExtra(ImageSelector.MAX_SELECT_COUNT, 0);
        single = in.getBooleanExtra(ImageSelector.IS_SINGLE, false);
        return in.getStringArrayListExtra(ImageSelector.SELECTED);
    }

    /** The key the marked paths are returned under. */
    protected String resultKey() {
        return ImageSelector.SELECT_RESULT;
    }

    protected void loadImages() {
        loadImages(null, null);
    }

    protected void loadImages(String selection, String[] selectionArgs) {
        load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA, selection, selectionArgs, images);
    }

    /** The existing files of the media store's table, newest first. */
    private void load(Uri table, String column, String selection, String[] selectionArgs, List<String> into) {
        String[] columns = {column};
        try (Cursor c = getContentResolver().query(table, columns,
                selection, selectionArgs, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null && new File(path).exists()) {
                    into.add(path);
                }
            }
        } catch (SecurityException e) {
            // no permission to read pictures: an empty grid
        }
    }

    /** Has the phone's camera app write a picture into a new file of DCIM/Camera. */
    private void takePicture() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        taken = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // the file's own uri, as the app's MediaPicker hands the camera one
        Uri output = Uri.fromFile(taken);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output);
        startActivityForResult(capture, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && taken != null && taken.length() > 0) {
            ArrayList<String> one = new ArrayList<>();
            one.add(taken.getPath());
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(resultKey(), one).putExtra(ImageSelector.IS_CAMERA_IMAGE, true));
            finish();
        }
    }

    private void toggle(String path) {
        if (videos.contains(path)) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(resultKey(), one).putExtra(ImageSelector.IS_VIDEO, true));
            finish();
            return;
        }
        if (single) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        if (!selected.remove(path) && (max <= 0 || selected.size() < max)) {
            selected.add(path);
        }
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        done.setText(max > 0 ? "OK (" + selected.size() + "/" + max + ")" : "OK (" + selected.size() + ")");
        done.setEnabled(!selected.isEmpty());
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(resultKey(), paths));
        finish();
    }

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                // a square cell, as wide as the grid's column (the grid may not be laid out yet when the first cells are made)
                cell = new FrameLayout(ImageSelectorActivity.this) {
                    @Override
                    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                    }
                };
                cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ImageView image = new ImageView(ImageSelectorActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView mark = new TextView(ImageSelectorActivity.this);
                mark.setTextColor(Color.WHITE);
                mark.setGravity(Gravity.CENTER);
                cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            String path = images.get(position);
            Glide.with(cell).load(new File(path)).into((ImageView) cell.getChildAt(0));
            TextView mark = (TextView) cell.getChildAt(1);
            int index = selected.indexOf(path);
            mark.setText(index >= 0 ? String.valueOf(index + 1) : videos.contains(path) ? "▶" : "");
            // a video (which the picture loader draws nothing of) shows its mark on a dark cell
            mark.setBackgroundColor(index >= 0 ? 0x80000000 : videos.contains(path) ? 0xFF333333 : Color.TRANSPARENT);
            return cell;
        }
    }
}
