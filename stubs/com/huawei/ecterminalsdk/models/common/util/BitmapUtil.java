package com.huawei.ecterminalsdk.models.common.util;

import android.graphics.Bitmap;

/*
 * Stand-in for the Huawei conference SDK's bitmap helper (the SDK's jars and native libraries
 * are not available): the ARGB pixels of a bitmap, row by row.
 */
public class BitmapUtil {
    public static int[] getPixelsBytes(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }
}
