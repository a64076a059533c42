// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.attachment): a file or picture sent in a
// message. Its URL is the file's own file: URI until MsgService sends a file message's file to the
// IM's file host, whose URL it then takes.
package com.netease.nimlib.sdk.msg.attachment;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    private String path;
    private long size;
    private String displayName;
    private String url;

    public FileAttachment(File file, String displayName) {
        this.path = file.getAbsolutePath();
        this.size = file.length();
        this.displayName = displayName;
        this.url = Uri.fromFile(file).toString();
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("name", displayName).put("size", size).put("url", url)
                    .put("path", send ? null : path).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
