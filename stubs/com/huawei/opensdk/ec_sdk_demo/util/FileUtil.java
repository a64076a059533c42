/*
 * Children are deleted first because File.delete fails on a non-empty folder.
 */
package com.huawei.opensdk.ec_sdk_demo.util;

import java.io.File;

/*
 * Stand-in for the Huawei SDK demo's file helper: deletes a file or a folder with its contents.
 */
public class FileUtil {
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
