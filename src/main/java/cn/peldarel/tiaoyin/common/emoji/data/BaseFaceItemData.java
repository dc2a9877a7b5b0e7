/*
 * Serializable base record for face items; subclasses add their own data.
 */
package cn.peldarel.tiaoyin.common.emoji.data;

import java.io.Serializable;

public class BaseFaceItemData implements Serializable {

    /**
     * 表情资源id
     */
    public int mResource = 0;

}
