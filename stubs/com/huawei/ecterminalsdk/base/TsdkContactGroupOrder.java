/*
 * The count and the id list are set separately, and nothing checks that they agree.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

/*
 * Stand-in for the Huawei conference SDK type TsdkContactGroupOrder (the SDK's jars and native libraries are
 * not available): the order of the contact groups.
 */
public class TsdkContactGroupOrder {
    public int contactGroupIdCount;
    public List<Long> contactGroupIdList;

    public void setContactGroupIdCount(int contactGroupIdCount) {
        this.contactGroupIdCount = contactGroupIdCount;
    }

    public void setContactGroupIdList(List<Long> contactGroupIdList) {
        this.contactGroupIdList = contactGroupIdList;
    }
}
