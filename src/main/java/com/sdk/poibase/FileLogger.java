package com.sdk.poibase;

import com.didi.sdk.logging.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * 把日志逐行追加到目录下的 poibase.log 文件中，写文件失败时丢弃这一行。
 */
class FileLogger implements Logger {
    static final String FILE_NAME = "poibase.log";

    private final File file;

    FileLogger(File dir) {
        this.file = new File(dir, FILE_NAME);
    }

    private synchronized void append(String level, String line, Throwable t) {
        try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
            out.println(level + " " + line);
            if (t != null) {
                t.printStackTrace(out);
            }
        } catch (IOException ignored) {
        }
    }

    private static String format(String msg, Object... args) {
        return args.length == 0 ? msg : String.format(msg, args);
    }

    @Override
    public void debug(String msg, Object... args) {
        append("D", format(msg, args), null);
    }

    @Override
    public void info(String msg, Object... args) {
        append("I", format(msg, args), null);
    }

    @Override
    public void warn(String msg, Object... args) {
        append("W", format(msg, args), null);
    }

    @Override
    public void warn(String msg, Throwable t) {
        append("W", msg, t);
    }

    @Override
    public void error(String msg, Object... args) {
        append("E", format(msg, args), null);
    }

    @Override
    public void error(String msg, Throwable t) {
        append("E", msg, t);
    }
}
