package com.huawei.meeting;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * Stand-in for the Huawei data-conference component's XML reader (the SDK's jars and native
 * libraries are not available): reads the text of the <tag>value</tag> elements of a message.
 */
public class ConfXmlParser {
    public final Map<String, String> values = new HashMap<>();

    public boolean parser(String xml) {
        values.clear();
        if (xml == null) {
            return false;
        }
        Matcher m = Pattern.compile("<(\\w+)>([^<]*)</\\1>").matcher(xml);
        while (m.find()) {
            values.put(m.group(1), m.group(2));
        }
        return !values.isEmpty();
    }

    public String getStringByTag(String tag) {
        return values.get(tag);
    }

    public int getInterByTag(String tag) {
        String v = values.get(tag);
        return v == null || v.trim().isEmpty() ? 0 : Integer.parseInt(v.trim());
    }

    public long getLongByTag(String tag) {
        String v = values.get(tag);
        return v == null || v.trim().isEmpty() ? 0L : Long.parseLong(v.trim());
    }
}
