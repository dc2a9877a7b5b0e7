/*
 * Serializable group of face items under a tag; getItems returns the held list itself, not a copy.
 */
package cn.peldarel.tiaoyin.common.post.data;

import cn.peldarel.tiaoyin.common.emoji.data.BaseFaceItemData;

import java.io.Serializable;
import java.util.LinkedList;

public class ExpressData implements Serializable {
    public String mTag;
    public LinkedList<BaseFaceItemData> mItems;

    public LinkedList<BaseFaceItemData> getItems() {
        return mItems;
    }
}
