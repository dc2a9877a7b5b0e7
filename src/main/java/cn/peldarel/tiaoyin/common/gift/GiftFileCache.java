/*
 * Maps gift assets to files in the cache storage location through FileStorage. Gift images go
 * under a gift folder and SVGA animations under an svga folder, each named by FileNameHelper from
 * its url. The gift version marker is a single fixed file.
 */
package cn.peldarel.tiaoyin.common.gift;

import cn.peldarel.bblib.utils.Location;
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData;

import java.io.File;

import app.util.FileNameHelper;
import app.util.FileStorage;

public class GiftFileCache {

    public static File getGrayPicFile(GiftItemData data) {
        // Gray, normal and icon images share the gift folder, so only their url-derived names tell
        // them apart.
        return FileStorage.INSTANCE.prepareFile("gift" + File.separator + FileNameHelper.getFileName(data.getGGrayPicUrl()), Location.CACHE);
    }

    public static File getPicFile(GiftItemData data) {
        return FileStorage.INSTANCE.prepareFile("gift" + File.separator + FileNameHelper.getFileName(data.getGPicUrl()), Location.CACHE);
    }

    public static File getIconPicFile(GiftItemData data) {
        return FileStorage.INSTANCE.prepareFile("gift" + File.separator + FileNameHelper.getFileName(data.getIPicUrl()), Location.CACHE);
    }

    public static File getSvgaFile(String url) {
        return FileStorage.INSTANCE.prepareFile("svga" + File.separator + FileNameHelper.getFileName(url), Location.CACHE);
    }

    public static File getGiftVersionFile() {
        return FileStorage.INSTANCE.prepareFile("giftv", Location.CACHE);
    }
}
