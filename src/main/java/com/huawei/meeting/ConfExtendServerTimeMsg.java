/*
 * Carries a server time value, either taken from the server_time tag of an extended message's XML
 * or set directly through setServertime. The binary argument of parseXml is ignored.
 */
package com.huawei.meeting;

public class ConfExtendServerTimeMsg extends ConfExtendMsg
{

    public ConfExtendServerTimeMsg()
    {
    }

    public int getServertime()
    {
        return this.servertime;
    }

    /*************************************************
     Function:    parseXml
     Description: xml解析
     Input:       String szExternalMsg :xml串
                 byte[] pMsg : 二进制数据
     Output:      无
     Return:      无
    *************************************************/
    public void parseXml(String szExternalMsg, byte[] pMsg)
    {
        ConfXmlParser parxml = new ConfXmlParser();

        // 解析xml中的扩展字段
        if (true == parxml.parser(szExternalMsg))
        {
            // Left unchanged when parsing fails, so it stays at the int default of 0 on a fresh
            // object.
            this.servertime = parxml.getInterByTag("server_time");
        }
    }

    public void setServertime(int servertime)
    {
        this.servertime = servertime;
    }

    public int servertime;
}
