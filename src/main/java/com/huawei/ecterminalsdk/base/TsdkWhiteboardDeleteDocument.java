/*
 * Builds the tsdk_whiteboard_delete_document command. It has a fixed command number and a Param
 * holding the conference handle and the id of the document to delete; both ints are stored without
 * checks.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkWhiteboardDeleteDocument implements TsdkCmdBase
{
    static class Param
     {
         public int confHandle;
		 public int documentId;
     }

    public int     cmd;
    public String  description;
    public Param   param;

    public TsdkWhiteboardDeleteDocument(int confHandle, int documentId)
    {
        this.cmd = 68577;
        this.description = "tsdk_whiteboard_delete_document";
        this.param = new Param();
        this.param.confHandle = confHandle;
		this.param.documentId = documentId;
    }
}
