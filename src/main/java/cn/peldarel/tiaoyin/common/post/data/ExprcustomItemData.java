/*
 * Face item for a user-added expression. FacePagerAdapter loads it by thumbnailUrl, or shows the
 * add drawable when isAdd is true.
 */
package cn.peldarel.tiaoyin.common.post.data;

import cn.peldarel.tiaoyin.common.emoji.data.BaseFaceItemData;

/**
 * 表情对象
 */
public class ExprcustomItemData extends BaseFaceItemData {

    public String expressionId = "";
    public String picKey = "";
    public String mainUrl;
    public String thumbnailUrl;
    //添加表情标志位,默认为false
    public Boolean isAdd = false;
    public Integer bolEyExpression = 0;

}
