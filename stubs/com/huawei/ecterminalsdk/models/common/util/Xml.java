package com.huawei.ecterminalsdk.models.common.util;

import android.content.ContentValues;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * Stand-in for the Huawei conference SDK's XML helper (the SDK's jars and native libraries are
 * not available): the text of the named <tag>value</tag> elements of a string.
 */
public class Xml {
    public static ContentValues parseStringInXml(String xml, List<String> tags) {
        if (xml == null || tags == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        for (String tag : tags) {
            Matcher m = Pattern.compile("<" + Pattern.quote(tag) + ">([^<]*)</" + Pattern.quote(tag) + ">").matcher(xml);
            if (m.find()) {
                values.put(tag, m.group(1));
            }
        }
        return values;
    }
}
