/*
 * setOpType keeps only the enum's index, so a null opType throws.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkContactMoveGroupReqParam (the SDK's jars and native libraries are
 * not available): moving a contact between groups.
 */
public class TsdkContactMoveGroupReqParam {
    public long id;
    public long oldGroupId;
    public long newGroupId;
    public int opType;

    public void setId(long id) {
        this.id = id;
    }

    public void setOldGroupId(long oldGroupId) {
        this.oldGroupId = oldGroupId;
    }

    public void setNewGroupId(long newGroupId) {
        this.newGroupId = newGroupId;
    }

    public void setOpType(TsdkContactMoveGroupOpType opType) {
        this.opType = opType.getIndex();
    }
}
