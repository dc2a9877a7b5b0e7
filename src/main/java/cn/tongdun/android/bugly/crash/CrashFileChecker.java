/*
 * Decides whether a file on disk looks like a crash report involving this SDK by scanning its
 * text. The native check runs first, looking after a "backtrace:" line for frame lines such as
 * "#00 pc 0001 /x/libtongdun.so". If that fails, a Java check looks for "cn.tongdun" after a "java
 * stacktrace:" line. Each check opens and reads the file separately through scanFile.
 */
package cn.tongdun.android.bugly.crash;

import cn.tongdun.android.bugly.base64.IoUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 检测一个指定的文件是否是本SDK的Crash文件
 */
public class CrashFileChecker {

    public static boolean isCrashFile(File file) {
        if (scanFile(file, "backtrace:", "#\\d+\\spc\\s+(.*tongdun.so)")){
            return true;
        }
        return scanFile(file, "java stacktrace:", "cn\\.tongdun");
    }

    /**
     * 读取文件内容，用指定的正则表达式进行匹配
     * @param file 要检测的文件
     * @param mark 正则表达式匹配的前置位，从文件中找到这个字段后才进行匹配
     * @param pattern 简单正则匹配
     * @return 匹配到了返回 true
     */
    private static boolean scanFile(File file, String mark, String pattern){
        // 未找到前置字段
        boolean foundMark = false;
        // check when read too many line
        int lineCount = 0;
        boolean match = false;
        FileInputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        try {
            inputStream = new FileInputStream(file);
            inputStreamReader = new InputStreamReader(inputStream);
            reader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                // The mark line itself is tested against the pattern too, and only the first 31
                // lines starting from it are examined.
                if (!foundMark && line.contains(mark)) {
                    foundMark = true;
                }
                if (foundMark) {
                    try {
                        Pattern regex = Pattern.compile(pattern);
                        Matcher matcher = regex.matcher(line);
                        // A regex error is swallowed, leaving match false for that line.
                        match = matcher.find();
                    } catch (Throwable t) {
                        // ignore
                    }
                    // count lines
                    lineCount++;
                    // A match stops the scan at once, so the value returned is the result for the
                    // matching line.
                    if (match || lineCount > 30) {
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            // ignore
        } finally {
            IoUtils.close(inputStream);
            IoUtils.close(inputStreamReader);
            IoUtils.close(reader);
        }
        return match;
    }
}
