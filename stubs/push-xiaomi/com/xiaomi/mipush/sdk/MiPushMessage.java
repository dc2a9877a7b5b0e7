// Stand-in for the Xiaomi MiPush SDK's com.xiaomi.mipush.sdk.MiPushMessage.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private String messageId;
    private int messageType;
    private String content;
    private int notifyType;

    public String getMessageId() {
        return messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getContent() {
        return content;
    }

    public int getNotifyType() {
        return notifyType;
    }
}
