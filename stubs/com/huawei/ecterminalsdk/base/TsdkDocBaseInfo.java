/*
 * The no-argument constructor leaves both ids at 0 and the name null.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkDocBaseInfo (the SDK's jars and native libraries are
 * not available): a shared document's id and name.
 */
public class TsdkDocBaseInfo {
    public int componentId;
    public int documentId;
    public String documentName;

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public TsdkDocBaseInfo() {
    }

    public TsdkDocBaseInfo(String documentName, int documentId, int componentId) {
        this.documentName = documentName;
        this.documentId = documentId;
        this.componentId = componentId;
    }
}
