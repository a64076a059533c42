/*
 * Carries a list of service entries on top of BaseVO, each entry being a plain bean of public
 * fields with matching getters and setters. Entry strings start as empty strings and numbers as
 * zero, so unset values read back as "" or 0 rather than null. The IM id is the one entry value
 * that is computed instead of read from a field.
 */
package com.torvatix.m.login;

import com.torvatix.m.BaseVO;

import java.util.List;

public final class AvailableServiceVO extends BaseVO{
    /**
     * Has no initializer, so getList returns null until setList is called or the public field is
     * assigned directly.
     */
    public List<AvailableServiceList> list;

    public List<AvailableServiceList> getList() {
        return list;
    }

    public void setList(List<AvailableServiceList> list) {
        this.list = list;
    }

    public static final class AvailableServiceList {
        /**创建时间*/
        public String createTime="";
        /**主键ID*/
        public String id="";
        /**最后更新时间*/
        public String lastUpdateTime="";
        /**网易云信模版*/
        public String neteaseAppId="";
        /**接收人数*/
        public int receiveCount;
        /**客服Im ID*/
        public String serviceImTmpId="";
        /**状态*/
        public int status;
        /**服务类型*/
        public int type;

        /**
         * getImId builds its result from id and does not read this field, so a value stored
         * through setImId or by direct assignment is only visible by reading the field itself.
         */
        public String imId="";

        /** IM id is the id with all dashes removed */
        public String getImId() {
            // For id "12-ab-3" this returns "12ab3". The default empty id gives an empty string,
            // and an id set to null makes replace throw a NullPointerException.
            return id.replace("-", "");
        }

        public void setImId(String imId) {
            this.imId = imId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public String getNeteaseAppId() {
            return neteaseAppId;
        }

        public void setNeteaseAppId(String neteaseAppId) {
            this.neteaseAppId = neteaseAppId;
        }

        public int getReceiveCount() {
            return receiveCount;
        }

        public void setReceiveCount(int receiveCount) {
            this.receiveCount = receiveCount;
        }

        public String getServiceImTmpId() {
            return serviceImTmpId;
        }

        public void setServiceImTmpId(String serviceImTmpId) {
            this.serviceImTmpId = serviceImTmpId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
