/*
 * Writes the bytes to the file, replacing its contents; an IOException is caught and dropped, so
 * callers get no signal of it.
 */
package com.fongmi.quickjs.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Module {

    public static void cache(File file, byte[] bytes) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException ignored) {
        }
    }
}
