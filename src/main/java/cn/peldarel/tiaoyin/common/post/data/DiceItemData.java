/*
 * Face item type that FacePagerAdapter draws as a dice cell straight from its resource id.
 */
package cn.peldarel.tiaoyin.common.post.data;

import cn.peldarel.tiaoyin.common.emoji.data.BaseFaceItemData;

public class DiceItemData extends BaseFaceItemData{
}
