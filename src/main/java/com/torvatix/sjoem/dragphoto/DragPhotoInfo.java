/*
 * Carries a picture's url and its thumbnail's on-screen rectangle from one screen to another. It
 * is a Parcelable whose fields cannot change after construction.
 */
package com.torvatix.sjoem.dragphoto;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An image to show full screen: its url and where its thumbnail sits on screen (the page opens
 * from and closes to it). Goes to DragPhotoActivity in the intent, which reads it as a Parcelable.
 */
public class DragPhotoInfo implements Serializable, Parcelable {
    /**
     * The four ints and the string are read in exactly the order writeToParcel writes them. Any
     * change on one side must be made on the other too, or values land in the wrong fields.
     */
    public static final Creator<DragPhotoInfo> CREATOR = new Creator<DragPhotoInfo>() {
        @Override
        public DragPhotoInfo createFromParcel(Parcel in) {
            // The constructor takes height before width, matching the write order rather than the
            // usual width-then-height order.
            return new DragPhotoInfo(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readString());
        }

        @Override
        public DragPhotoInfo[] newArray(int size) {
            return new DragPhotoInfo[size];
        }
    };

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

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeString(url);
    }
}
