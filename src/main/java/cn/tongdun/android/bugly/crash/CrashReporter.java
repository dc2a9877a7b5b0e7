package cn.tongdun.android.bugly.crash;

import android.content.Context;
import android.text.TextUtils;

import cn.tongdun.android.bugly.Base64Encoder.Helper;
import cn.tongdun.android.bugly.ContextProvider;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class CrashReporter {

    private boolean containsKeyword(Throwable throwable) {
        String msg = throwable.getMessage();
        String keyword = Helper.getKeyword();
        if (!TextUtils.isEmpty(msg) && msg.contains(keyword))
            return true;
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        for (int i = 0; i < stackTrace.length; i++) {
            StackTraceElement stackTraceElement = stackTrace[i];
            if (stackTraceElement != null && stackTraceElement.toString().contains(keyword))
                return true;
        }
        return false;
    }

    private boolean isDebug() {
        return Helper.isDebug();
    }

    private void writeCrashLog(Throwable throwable) {
        Context context = ContextProvider.getContext();
        ErrorLogger.init(context);
        try {
            writeStackTrace(
                    throwable, ErrorLogger.getLogFile(
                            context,
                            Helper.getKeyword()
                    )
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void writeStackTrace(Throwable throwable, File file)
            throws IOException {
        FileWriter fileWriter = new FileWriter(file);
        BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
        PrintWriter printWriter = new PrintWriter(bufferedWriter);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        printWriter.close();
    }

    public void handleCrash(Throwable throwable) {
       if(shouldReport(throwable)){
           writeCrashLog(throwable);
       }
    }

    private boolean shouldReport(Throwable throwable){
        return isDebug() || containsKeyword(throwable);
    }
}
