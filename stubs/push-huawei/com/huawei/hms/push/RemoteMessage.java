// Stand-in for the Huawei HMS push SDK's com.huawei.hms.push.RemoteMessage.
package com.huawei.hms.push;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {
    private final String data;
    private final Map<String, String> dataOfMap;
    private final String from;
    private final String to;
    private final String messageId;
    private final long sentTime;
    private final String messageType;
    private final int ttl;
    private final String token;

    public RemoteMessage(String data, Map<String, String> dataOfMap, String from, String to, String messageId,
                         long sentTime, String messageType, int ttl, String token) {
        this.data = data;
        this.dataOfMap = dataOfMap == null ? Collections.<String, String>emptyMap() : dataOfMap;
        this.from = from;
        this.to = to;
        this.messageId = messageId;
        this.sentTime = sentTime;
        this.messageType = messageType;
        this.ttl = ttl;
        this.token = token;
    }

    public String getData() {
        return data;
    }

    public Map<String, String> getDataOfMap() {
        return dataOfMap;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getMessageId() {
        return messageId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public String getMessageType() {
        return messageType;
    }

    public int getTtl() {
        return ttl;
    }

    public String getToken() {
        return token;
    }
}
