// Stand-in for the Xiaomi MiPush SDK's com.xiaomi.mipush.sdk.MiPushMessage.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private String messageId;
    private int messageType;
    private String content;
    private int notifyType;

    public MiPushMessage() {
    }

    /** A message as the push service hands it over in a bundle (see PushMessageReceiver). */
    static MiPushMessage fromBundle(android.os.Bundle bundle) {
        MiPushMessage message = new MiPushMessage();
        message.messageId = bundle.getString("messageId");
        message.messageType = bundle.getInt("messageType");
        message.content = bundle.getString("content");
        message.notifyType = bundle.getInt("notifyType");
        return message;
    }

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
