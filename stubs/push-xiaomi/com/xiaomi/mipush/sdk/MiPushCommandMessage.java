// Stand-in for the Xiaomi MiPush SDK's com.xiaomi.mipush.sdk.MiPushCommandMessage.
package com.xiaomi.mipush.sdk;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class MiPushCommandMessage {
    private static final String KEY_COMMAND = "command";
    private static final String KEY_ARGS = "commandArguments";
    private static final String KEY_RESULT_CODE = "resultCode";
    private static final String KEY_REASON = "reason";

    private String command;
    private List<String> commandArguments;
    private long resultCode;
    private String reason;

    MiPushCommandMessage(String command, List<String> commandArguments, long resultCode, String reason) {
        this.command = command;
        this.commandArguments = commandArguments;
        this.resultCode = resultCode;
        this.reason = reason;
    }

    static MiPushCommandMessage fromBundle(Bundle bundle) {
        return new MiPushCommandMessage(bundle.getString(KEY_COMMAND), bundle.getStringArrayList(KEY_ARGS),
                bundle.getLong(KEY_RESULT_CODE), bundle.getString(KEY_REASON));
    }

    Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COMMAND, command);
        bundle.putStringArrayList(KEY_ARGS, commandArguments == null ? null : new ArrayList<>(commandArguments));
        bundle.putLong(KEY_RESULT_CODE, resultCode);
        bundle.putString(KEY_REASON, reason);
        return bundle;
    }

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "command={" + command + "}, resultCode={" + resultCode + "}, reason={" + reason
                + "}, commandArguments={" + commandArguments + "}";
    }
}
