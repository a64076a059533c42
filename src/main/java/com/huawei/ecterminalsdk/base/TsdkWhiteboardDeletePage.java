/*
 * Builds the tsdk_whiteboard_delete_page command: a fixed command number, its name, and a Param
 * holding the conference handle, page id and document id.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkWhiteboardDeletePage implements TsdkCmdBase
{
    static class Param
     {
         public int confHandle;
		 public int pageId;
		 public int documentId;
     }

    public int     cmd;
    public String  description;
    public Param   param;

    /**
     * The page id comes before the document id, so positional callers must not swap the two.
     */
    public TsdkWhiteboardDeletePage(int confHandle, int pageId, int documentId)
    {
        this.cmd = 68579;
        this.description = "tsdk_whiteboard_delete_page";
        this.param = new Param();
        this.param.confHandle = confHandle;
		this.param.pageId = pageId;
		this.param.documentId = documentId;
    }
}
