package com.torvatix.sjoem;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Small helpers of the screens: dates, sizes, the clipboard and saving an image.
 */
public final class CommonUtil {

    private CommonUtil() {
    }

    /** A millisecond time in pattern; no time gives "". */
    public static String timeStamp2Date(Long time, String pattern) {
        return time == null ? "" : new SimpleDateFormat(pattern).format(new Date(time));
    }

    public static String timeStamp2Date(String time, String pattern) {
        return time == null || time.isEmpty() ? "" : timeStamp2Date(Long.parseLong(time), pattern);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** Puts text on the clipboard. */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** The text on the clipboard, or null. */
    public static String stickup(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return clip.getItemAt(0).getText().toString();
    }

    public static void clearClipboard(Context context) {
        copy(context, "");
    }

    /**
     * Saves bitmap as a JPEG named fileName in the app's image folder (FileUtils.simpleCachePath());
     * false when it cannot be written.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return false;
        }
        File dir = new File(FileUtils.simpleCachePath());
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
