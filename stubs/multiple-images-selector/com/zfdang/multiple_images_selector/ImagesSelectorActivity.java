// Stands in for multiple-images-selector (com.zfdang.multiple-images-selector, not served here): a
// grid of the device's pictures of at least the given size in bytes, newest first; tapping marks one
// (up to the limit) and the done button returns the marked paths, in order, under
// "selector_results". It has no camera cell.
package com.zfdang.multiple_images_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagesSelectorActivity extends Activity {

    private final List<String> images = new ArrayList<>();
    private ArrayList<String> selected = new ArrayList<>();
    private int max;
    private int minSize;
    private Button done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        max = in.getIntExtra("selector_max_image_number", 9);
        minSize = in.getIntExtra("selector_min_image_size", 0);
        ArrayList<String> given = in.getStringArrayListExtra("selector_initial_selected_list");
        if (given != null) {
            selected = new ArrayList<>(given);
        }
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setOnClickListener(v -> finishWith(selected));
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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

    private void loadImages() {
        String[] columns = {MediaStore.Images.Media.DATA};
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Images.Media.SIZE + " >= ?", new String[]{String.valueOf(minSize)},
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null && new File(path).exists()) {
                    images.add(path);
                }
            }
        } catch (SecurityException e) {
            // no permission to read pictures: an empty grid
        }
    }

    private void toggle(String path) {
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
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("selector_results", paths));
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
                cell = new FrameLayout(ImagesSelectorActivity.this);
                int size = parent.getWidth() / 4;
                cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(size, 1)));
                ImageView image = new ImageView(ImagesSelectorActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView mark = new TextView(ImagesSelectorActivity.this);
                mark.setTextColor(Color.WHITE);
                mark.setGravity(Gravity.CENTER);
                cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            String path = images.get(position);
            Glide.with(cell).load(new File(path)).into((ImageView) cell.getChildAt(0));
            TextView mark = (TextView) cell.getChildAt(1);
            int index = selected.indexOf(path);
            mark.setText(index >= 0 ? String.valueOf(index + 1) : "");
            mark.setBackgroundColor(index >= 0 ? 0x80000000 : Color.TRANSPARENT);
            return cell;
        }
    }
}
