/*
 * Holds one news item, and every field starts as an empty string. Only setContentHtml rejects
 * null, so the other four fields can be set to null and their getters may then return it.
 */
package com.torvatix.m.home;

import kotlin.jvm.internal.Intrinsics;

public final class PortalNewsVO {
    public String category = "";
    public String contentHtml = "";
    public String id = "";
    public String imgUrl = "";
    public String title = "";

    public final String getCategory() {
        return this.category;
    }

    public final String getContentHtml() {
        return this.contentHtml;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setContentHtml(String contentHtml) {
        // Throws on null before assigning, so contentHtml keeps its old value when this call
        // fails.
        Intrinsics.checkParameterIsNotNull(contentHtml, "<set-?>");
        this.contentHtml = contentHtml;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
