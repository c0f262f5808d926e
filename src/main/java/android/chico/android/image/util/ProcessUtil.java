package android.chico.android.image.util;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads a process name from /proc, so that start-up work can run in the main process only.
 */
public class ProcessUtil {

    /**
     * Returns null when the name can't be read.
     */
    public static String getProcessName(int pid) {
        try (FileInputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            while (end < length && buffer[end] != 0) end++;
            return length > 0 ? new String(buffer, 0, end).trim() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
