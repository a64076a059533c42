package com.huawei.meeting;

public class ConfExtendSnapDataMsg extends ConfExtendMsg
{
    public ConfExtendSnapDataMsg()
    {
        this.snapInfo = null;
    }

    /*******************************************************************
    Function:    getSnapInfo
    Description: 获取快照数据
    Input:       无
    Return:      快照数据
    *******************************************************************/
    public byte[] getSnapInfo()
    {
        return this.snapInfo;
    }

    /*************************************************
     Function:    parseXml
     Description: 解析xml
     Input:       String szExternalMsg : xml串
                 byte[] pMsg : 数据流
     Output:      无
     Return:      无
    *************************************************/
    public void parseXml(String szExternalMsg, byte[] pMsg)
    {
        // The snapshot comes from the binary payload, not the XML. szExternalMsg is ignored, and a
        // null pMsg leaves snapInfo unchanged.
        if (pMsg != null)
        {
            this.setSnapInfo(pMsg);
        }
    }

    /**
     * setSnapInfo
     *
     * @param bSnapInfo byte[]
     */
    public void setSnapInfo(byte[] bSnapInfo)
    {
        if (null != bSnapInfo)
        {
            // Stores a copy, so later changes to the caller's array do not reach snapInfo.
            this.snapInfo = new byte[bSnapInfo.length];
            System.arraycopy(bSnapInfo, 0, this.snapInfo, 0,
                             bSnapInfo.length);
        }
    }

    public byte[] snapInfo;//快照消息
}
