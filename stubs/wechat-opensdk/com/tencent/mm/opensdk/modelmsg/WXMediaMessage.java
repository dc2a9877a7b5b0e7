// Stand-in for the WeChat open SDK's com.tencent.mm.opensdk.modelmsg.WXMediaMessage.
package com.tencent.mm.opensdk.modelmsg;

public final class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public interface IMediaObject {
        boolean checkArgs();
    }

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    boolean checkArgs() {
        return (mediaObject == null || mediaObject.checkArgs())
                && (thumbData == null || thumbData.length <= 64 * 1024);
    }
}
