/*
 * Holder over common_mask_view with a mask view reference and a half-opaque black colour (alpha
 * 0x8F of 0xFF).
 */
package cn.peldarel.tiaoyin.live.view;

import android.content.Context;
import android.view.View;

import cn.peldarel.tiaoyin.live.R;

import ui.holder.BaseViewHolder;

public class CommonMaskView extends BaseViewHolder<Object> {
    private View maskView = null;
    private int maskColor = 0x8F000000;

    public CommonMaskView(Context context) {
        super(context, R.layout.common_mask_view);
    }
}
