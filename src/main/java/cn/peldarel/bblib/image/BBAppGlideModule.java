/*
 * Subclasses Glide's AppGlideModule without overriding anything, adding no configuration.
 */
package cn.peldarel.bblib.image;

import com.bumptech.glide.module.AppGlideModule;

public class BBAppGlideModule extends AppGlideModule {
}
