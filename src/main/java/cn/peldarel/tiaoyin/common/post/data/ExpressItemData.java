package cn.peldarel.tiaoyin.common.post.data;

import cn.peldarel.tiaoyin.common.emoji.data.BaseFaceItemData;

/**
 * Face grid view type 1; mPath is loaded only when mResource is 0.
 */
public class ExpressItemData extends BaseFaceItemData {

    public String expressionId;
    public String picKey;
    public String mPath;
    public Integer bolEyExpression = 0;
}
