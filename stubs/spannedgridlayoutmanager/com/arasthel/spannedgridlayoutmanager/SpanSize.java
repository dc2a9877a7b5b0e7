// Stands in for SpannedGridLayoutManager (com.arasthel:spannedgridlayoutmanager, not served here):
// how many cells an item spans across and along the grid.
package com.arasthel.spannedgridlayoutmanager;

public class SpanSize {

    private final int width;
    private final int height;

    public SpanSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
