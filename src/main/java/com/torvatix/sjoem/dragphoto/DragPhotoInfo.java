package com.torvatix.sjoem.dragphoto;

import java.io.Serializable;

/**
 * An image to show full screen: its url and where its thumbnail sits on screen (the page opens
 * from and closes to it). Serializable, as it goes to DragPhotoActivity in the intent.
 */
public class DragPhotoInfo implements Serializable {
    private final int left;
    private final int top;
    private final int height;
    private final int width;
    private final String url;

    public DragPhotoInfo(int left, int top, int height, int width, String url) {
        this.left = left;
        this.top = top;
        this.height = height;
        this.width = width;
        this.url = url;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getUrl() {
        return url;
    }
}
