/*
 * Models a message list result: an outer object with a list of MessageItem entries and a
 * totalCount, plus the nested item type. Each item's string fields start as empty strings through
 * the one-argument constructor, which both other item constructors lead into, and the item's
 * string setters reject null. The outer list has no default and stays null until set.
 */
package com.torvatix.m.msg;

import com.torvatix.m.BaseVO;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RespMsgListVO extends BaseVO {
    /**
     * Starts null, since no constructor or setter here fills it, so readers should expect null
     * before setList is called.
     */
    public List<MessageItem> list;
    public int totalCount;

    public final List<MessageItem> getList() {
        return list;
    }

    public final int getTotalCount() {
        return totalCount;
    }

    public final void setList(List<MessageItem> list) {
        this.list = list;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public static final class MessageItem {
        public String content;
        public long createTime;
        public String creator;
        public String id;
        public int readed;
        public String title;
        public int typeList;

        /**
         * Passes mask 1, so the delegating constructor ignores the 0 and stores typeList = -1; the
         * other numeric fields stay 0.
         */
        public MessageItem() {
            this(0, 1, null);
        }

        /**
         * Every other item constructor ends here, so content, creator, id and title are non-null
         * after construction; only createTime and readed keep their zero defaults.
         */
        public MessageItem(int typeList) {
            this.typeList = typeList;
            this.content = "";
            this.creator = "";
            this.id = "";
            this.title = "";
        }

        // Default-argument constructor: bit 1 of the mask selects the default typeList of -1
        public MessageItem(int typeList, int mask, DefaultConstructorMarker marker) {
            // Example: (5, 0, null) keeps 5 and (5, 1, null) yields -1; mask bits other than the
            // lowest have no effect.
            this((mask & 1) != 0 ? -1 : typeList);
        }

        public final String getContent() {
            return this.content;
        }

        public final long getCreateTime() {
            return this.createTime;
        }

        public final String getCreator() {
            return this.creator;
        }

        public final String getId() {
            return this.id;
        }

        public final int getReaded() {
            return this.readed;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getTypeList() {
            return this.typeList;
        }

        public final void setContent(String content) {
            Intrinsics.checkParameterIsNotNull(content, "<set-?>");
            this.content = content;
        }

        public final void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public final void setCreator(String creator) {
            Intrinsics.checkParameterIsNotNull(creator, "<set-?>");
            this.creator = creator;
        }

        public final void setId(String id) {
            Intrinsics.checkParameterIsNotNull(id, "<set-?>");
            this.id = id;
        }

        public final void setReaded(int readed) {
            this.readed = readed;
        }

        public final void setTitle(String title) {
            Intrinsics.checkParameterIsNotNull(title, "<set-?>");
            this.title = title;
        }

        public final void setTypeList(int typeList) {
            this.typeList = typeList;
        }
    }
}
