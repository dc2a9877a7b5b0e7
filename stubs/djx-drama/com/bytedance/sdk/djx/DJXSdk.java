// Stand-in for the ByteDance short-drama (DJX) SDK's com.bytedance.sdk.djx.DJXSdk. The vendor's
// service is not reached: the platform's catalogue is held by the stand-in (see ContentService), and
// the detail widget plays nothing (see DramaDetailWidget).
package com.bytedance.sdk.djx;

public class DJXSdk {
    private static final IDJXService SERVICE = new ContentService();
    private static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory() {
        @Override
        public IDJXWidget createDramaDetail(com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams params) {
            return new DramaDetailWidget(params);
        }
    };

    private DJXSdk() {
    }

    public static IDJXService service() {
        return SERVICE;
    }

    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }
}
