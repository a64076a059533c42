/*
 * A Serializable holder that pairs a Context with an image, given either as a bitmap or as a path;
 * getters and setters expose all three fields.
 */
package com.netease.nim.uikit.business.session.actions;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.Serializable;

public class RxQRItem implements Serializable {

    public Context context;
    public String path = "";
    public Bitmap bitmap;

    /**
     * Builds the bitmap form; path keeps its empty default.
     */
    public RxQRItem(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    /**
     * Builds the path form; bitmap stays null until setBitmap.
     */
    public RxQRItem(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
