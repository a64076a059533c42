// Stand-in for Matisse (com.zhihu.matisse): the media types the picker may offer; a file or
// MediaStore row is offered when its MIME type or file extension is one of the chosen ones.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp");

    private final String mimeTypeName;
    private final String[] extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        this.extensions = extensions;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }

    /** True when the MIME type (e.g. "image/png") or else the file name's extension matches. */
    public boolean accepts(String mimeType, String fileName) {
        if (mimeType != null && mimeType.equalsIgnoreCase(mimeTypeName)) {
            return true;
        }
        if (mimeTypeName.equals("image/x-ms-bmp") && "image/bmp".equalsIgnoreCase(mimeType)) {
            return true;
        }
        if (fileName != null) {
            String lower = fileName.toLowerCase(Locale.US);
            for (String extension : extensions) {
                if (lower.endsWith("." + extension)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean anyAccepts(Set<MimeType> types, String mimeType, String fileName) {
        for (MimeType type : types) {
            if (type.accepts(mimeType, fileName)) {
                return true;
            }
        }
        return false;
    }
}
