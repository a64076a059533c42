/*
 * Builds the tsdk_whiteboard_new_document command from a conference handle alone. It also declares
 * the expected Response shape: an int result plus a param carrying the new document's id.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkWhiteboardNewDocument implements TsdkCmdBase
{
    static class Param
     {
         public int confHandle;
     }

    public int     cmd;
    public String  description;
    public Param   param;

    public TsdkWhiteboardNewDocument(int confHandle)
    {
        this.cmd = 68576;
        this.description = "tsdk_whiteboard_new_document";
        this.param = new Param();
        this.param.confHandle = confHandle;
    }

    /**
     * Response is an inner, non-static class, so creating one directly needs an enclosing
     * instance.
     */
    public class Response
    {
        public int result;

        public class RspParam
        {
            public int documentId;
        }

        public RspParam param;
    }

}
