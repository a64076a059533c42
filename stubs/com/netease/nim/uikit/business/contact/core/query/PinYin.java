// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): the kit's pinyin table for sorting
// and searching contacts by name. The stand-in sorts and searches nothing by pinyin, so it loads no
// table; validate() says whether init ran.
package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;

public class PinYin {
    private static Context context;

    public static void init(Context context) {
        PinYin.context = context;
    }

    public static boolean validate() {
        return context != null;
    }
}
