// Stand-in for the vivo push SDK's com.vivo.push.model.UPSNotificationMessage.
package com.vivo.push.model;

public class UPSNotificationMessage {
    private String content;

    public UPSNotificationMessage() {
    }

    public UPSNotificationMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
