package com.galnolor.log.core;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Collects log text in memory and appends it to the log file once capacity characters have
 * gathered, or on flush. The cache path of the buffer file is kept but nothing is mapped to it.
 */
class LogBuffer {
    private final int capacity;
    private final String logPath;
    private final StringBuilder buffer = new StringBuilder();

    LogBuffer(String bufferPath, int capacity, String logPath) {
        this.capacity = capacity;
        this.logPath = logPath;
    }

    synchronized void write(String log) {
        if (log == null) {
            return;
        }
        buffer.append(log);
        if (buffer.length() >= capacity) {
            flush();
        }
    }

    synchronized void flush() {
        if (buffer.length() == 0) {
            return;
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(logPath, true), StandardCharsets.UTF_8)) {
            out.write(buffer.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
        buffer.setLength(0);
    }
}
