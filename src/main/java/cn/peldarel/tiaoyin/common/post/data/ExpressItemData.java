package cn.peldarel.tiaoyin.common.post.data;

import cn.peldarel.tiaoyin.common.emoji.data.BaseFaceItemData;

/**
 * Face grid view type 1; mPath is loaded only when mResource is 0.
 */
public class ExpressItemData extends BaseFaceItemData {

    public String expressionId;
    public String picKey;
    public String mPath;
    /** The bundled drawable's name and the face's text, as the recent-faces list keeps them. */
    public String mDescript;
    public String mExpress;
    public Integer bolEyExpression = 0;
}
