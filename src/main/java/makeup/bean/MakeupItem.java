/*
 * Describes one makeup item by its type, file path, display name and intensity.
 */
package makeup.bean;

import cn.cyranor.filterlibrary.glfilter.makeup.bean.MakeupType;

/**
 * 妆容项
 */
public class MakeupItem {
    public MakeupType type;
    public String path;
    public String displayName;
    public float intensity;
}
