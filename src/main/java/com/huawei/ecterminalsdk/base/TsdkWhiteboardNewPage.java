/*
 * Builds the tsdk_whiteboard_new_page command for one document in a conference, with a page width
 * and height. It also declares the expected Response shape: a result plus the new page's id.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkWhiteboardNewPage implements TsdkCmdBase
{
    static class Param
     {
         public int confHandle;
		 public int documentId;
		 public int height;
		 public int width;
     }

    public int     cmd;
    public String  description;
    public Param   param;

    /**
     * Width comes first and height last, unlike the Param field order, so positional calls must
     * follow this signature. All four values are stored unchecked.
     */
    public TsdkWhiteboardNewPage(int width, int confHandle, int documentId, int height)
    {
        this.cmd = 68578;
        this.description = "tsdk_whiteboard_new_page";
        this.param = new Param();
        this.param.width = width;
        this.param.confHandle = confHandle;
		this.param.documentId = documentId;
		this.param.height = height;
    }

    public class Response
    {
        public int result;

        public class RspParam
        {
            public int pageId;
        }

        public RspParam param;
    }

}
