/*
 * Holds the video encoding parameters of one device, read from XML tags by parseXml: device ID, x
 * and y resolution, frame rate, bit rate and an FEC value. All of them start at 0 and stay so
 * until a parse succeeds. The binary argument is not used.
 */
package com.huawei.meeting;

public class ConfExtendVideoParamMsg extends ConfExtendMsg
{

    public ConfExtendVideoParamMsg()
    {
        this.deviceId = 0L;
        this.xresolution = 0;
        this.yresolution = 0;
        this.framerate = 0;
        this.bitrate = 0;
        this.fecValue = 0;
    }

    public int getBitrate()
    {
        return this.bitrate;
    }

    public long getDeviceId()
    {
        return this.deviceId;
    }

    public int getFecValue()
    {
        return this.fecValue;
    }

    public int getFramerate()
    {
        return this.framerate;
    }

    public int getXresolution()
    {
        return this.xresolution;
    }

    public int getYresolution()
    {
        return this.yresolution;
    }

    /*************************************************
     Function:    parseXml
     Description: xml解析函数
     Input:       String szExternalMsg: xml消息体
                 byte[] pMsg : 二进制数据
     Output:      无
     Return:      无
    *************************************************/
    public void parseXml(String szExternalMsg, byte[] pMsg)
    {
        ConfXmlParser parxml = new ConfXmlParser();

        // Nothing is written when parsing fails, so old values survive a bad message.
        if (true == parxml.parser(szExternalMsg))
        {
            this.deviceId = parxml.getLongByTag("deviceID");
            // xResolution goes to xresolution and yResolution goes to yresolution; swapping these
            // two lines would transpose the reported size.
            this.xresolution = parxml.getInterByTag("xResolution");
            this.yresolution = parxml.getInterByTag("yResolution");
            this.framerate = parxml.getInterByTag("nFrameRate");
            this.bitrate = parxml.getInterByTag("nBitRate");
            this.fecValue = parxml.getInterByTag("nFecValue");
        }
    }

    public long deviceId;
    public int xresolution;
    public int yresolution;
    public int framerate;
    public int bitrate;
    public int fecValue;
}
