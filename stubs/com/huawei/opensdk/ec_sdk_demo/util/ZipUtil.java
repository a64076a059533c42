/*
 * An entry whose canonical path falls outside the folder, such as ../x, stops unpacking with an
 * IOException. The input stream is closed when unpacking ends.
 */
package com.huawei.opensdk.ec_sdk_demo.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/*
 * Stand-in for the Huawei SDK demo's zip helper: unpacks a zip stream into a folder (entries that
 * would land outside it are refused).
 */
public class ZipUtil {
    public static void unZipFile(InputStream in, String outDir) throws IOException {
        File root = new File(outDir);
        if (!root.exists() && !root.mkdirs()) {
            throw new IOException("cannot create " + outDir);
        }
        String rootPath = root.getCanonicalPath() + File.separator;
        byte[] buffer = new byte[8192];
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(root, entry.getName());
                if (!target.getCanonicalPath().startsWith(rootPath)) {
                    throw new IOException("zip entry outside the folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    int n;
                    while ((n = zip.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
