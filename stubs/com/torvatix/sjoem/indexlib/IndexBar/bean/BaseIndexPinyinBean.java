// Stand-in for the index-bar library the app carries under its own namespace (mcxtzhang indexlib
// API): a list item with an index tag (a letter, or a fixed tag for rows kept on top); IndexBar
// gives the others the first letter of their target's pinyin.
package com.torvatix.sjoem.indexlib.IndexBar.bean;

/**
 * No full pinyin is kept in this stub; the library stores it in baseIndexPinyin.
 */
public abstract class BaseIndexPinyinBean {
    public String baseIndexTag;

    /** The text whose pinyin gives the tag. */
    public abstract String getTarget();

    /** False for rows that keep the tag they were given. */
    public boolean isNeedToPinyin() {
        return true;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }
}
