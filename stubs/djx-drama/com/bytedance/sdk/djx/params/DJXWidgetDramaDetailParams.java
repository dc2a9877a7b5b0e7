// Stand-in for the DJX SDK's com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams.
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDramaDetailParams {
    public enum DJXDramaEnterFrom {
        DEFAULT, SKIT_MIXED
    }

    private final long id;
    private final int index;
    private final DJXDramaDetailConfig config;
    private int currentDuration;
    private String fromGid;
    private DJXDramaEnterFrom from = DJXDramaEnterFrom.DEFAULT;

    private DJXWidgetDramaDetailParams(long id, int index, DJXDramaDetailConfig config) {
        this.id = id;
        this.index = index;
        this.config = config;
    }

    public static DJXWidgetDramaDetailParams obtain(long id, int index, DJXDramaDetailConfig config) {
        return new DJXWidgetDramaDetailParams(id, index, config);
    }

    public DJXWidgetDramaDetailParams currentDuration(int duration) {
        this.currentDuration = duration;
        return this;
    }

    public DJXWidgetDramaDetailParams fromGid(String fromGid) {
        this.fromGid = fromGid;
        return this;
    }

    public DJXWidgetDramaDetailParams from(DJXDramaEnterFrom from) {
        this.from = from;
        return this;
    }

    public long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getCurrentDuration() {
        return currentDuration;
    }

    public DJXDramaDetailConfig getConfig() {
        return config;
    }
}
