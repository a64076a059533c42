/*
 * Holds a list of X entries, each with a count, main and sub type strings, a display name, an
 * optional creation time and an int typeList. The outer list has a getter but no setter, so it is
 * filled through the public field.
 */
package com.torvatix.m.job.file;

import com.torvatix.m.BaseVO;

import java.util.List;

public final class RespProjectManagementListVO extends BaseVO {

    /**
     * Null unless assigned directly, because no constructor or setter sets it.
     */
    public List<X> list;

    public final List<X> getList() {
        return this.list;
    }

    /**
     * @param typeList {int}
     * @param mainType {String} 主类型
     * @param count {int} 数量
     * @param createTime {Long} 创建时间
     * @param type {String} 子类型
     * @param typeString {String} 子类名称
     */
    public static final class X {
        /**
         * Always set by a constructor, and is -1 when the no-argument constructor is used.
         */
        public int typeList;
        public String mainType;
        public int count;
        /**
         * A boxed Long, so it may be null; unboxing it without a check throws
         * NullPointerException.
         */
        public Long createTime;
        public String type;
        public String typeString;

        public final int getCount() {
            return this.count;
        }

        public final Long getCreateTime() {
            return this.createTime;
        }

        public final String getMainType() {
            return this.mainType;
        }

        public final String getType() {
            return this.type;
        }

        public final int getTypeList() {
            return this.typeList;
        }

        public final String getTypeString() {
            return this.typeString;
        }

        /**
         * Only count and typeList have setters; mainType, type, typeString and createTime can only
         * be written through their public fields.
         */
        public final void setCount(int count) {
            this.count = count;
        }

        public final void setTypeList(int typeList) {
            this.typeList = typeList;
        }

        // typeList defaults to -1
        public X() {
            this(-1);
        }

        /**
         * Sets typeList from the argument; count starts at 0, createTime and the Strings start as
         * null.
         */
        public X(int typeList) {
            super();
            this.typeList = typeList;
        }
    }
}
