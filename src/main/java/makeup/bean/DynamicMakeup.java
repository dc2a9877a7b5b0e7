/*
 * Holds a dynamic makeup: the directory its files were unzipped into and the items that make it
 * up; toString prints both.
 */
package makeup.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态妆容，包含解压目录与妆容列表
 */
public class DynamicMakeup {
    public String unzipPath = null;
    public List<MakeupItem> makeupList = new ArrayList<>();

    @Override
    public String toString() {
        return "DynamicMakeup{" +
                "unzipPath='" + unzipPath + '\'' +
                ", makeupList=" + makeupList +
                '}';
    }
}
