// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.attachment): a file or picture sent in a
// message. There is no upload server, so the URL is the file's own file: URI.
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
