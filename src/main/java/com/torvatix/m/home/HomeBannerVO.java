/*
 * Holds one banner's image URL, which starts as an empty string and is replaced through its
 * setter.
 */
package com.torvatix.m.home;

public final class HomeBannerVO {
    public String imgUrl = "";

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
