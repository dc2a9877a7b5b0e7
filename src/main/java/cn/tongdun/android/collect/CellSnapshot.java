package cn.tongdun.android.collect;

import org.json.JSONObject;

/**
 * 记录基类
 * <p>
 * 每条记录可转为一个JSON对象
 */
abstract class CellSnapshot {

    /**
     * Owning collection that created this entry; it is set once, at construction.
     */
    final ReflectHost host;

    CellSnapshot(ReflectHost host) {
        this.host = host;
    }

    /**
     * 将记录转化为JSON对象
     */
    abstract JSONObject toJson();

}
