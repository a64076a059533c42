// Stand-in for the image compressor the app carries under its own namespace (Luban API): a picture
// larger than 1280 px on its long side, or a large file, is scaled down and saved as JPEG in the
// app's cache; a small picture is returned as it is.
package com.torvatix.sjoem.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class Luban {
    private static final int MAX_SIDE = 1280;
    private static final long SMALL_FILE = 100 * 1024;

    private final Context context;
    private File file;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    public File get() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        if (longSide <= 0 || (longSide <= MAX_SIDE && file.length() <= SMALL_FILE)) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longSide / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + file);
        }
        File out = new File(context.getCacheDir(), "luban_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        }
        return out;
    }
}
