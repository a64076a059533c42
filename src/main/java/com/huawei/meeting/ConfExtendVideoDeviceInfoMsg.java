/*
 * Describes one video device of a conference user, as reported by an extended message. parseXml
 * fills the user ID, device ID, status and name from XML tags. The device index and insert flag
 * come only from their setters. The device type keeps its constructor value of 0, because no
 * method here writes it; only direct field access can change it.
 */
package com.huawei.meeting;

public class ConfExtendVideoDeviceInfoMsg extends ConfExtendMsg
{

    public ConfExtendVideoDeviceInfoMsg()
    {
        this.userId = 0L;
        this.deviceId = 0L;
        this.deviceStatus = 0;
        this.deviceType = 0;
        // deviceName and isInsert are not set here, so they start as null and false.
        this.deviceIndex = 0;
    }

    /*******************************************************************
    Function:     getDeviceId
    Description : 获取是视频全局ID
    Input:        无
    Return:       视频全局ID
    *******************************************************************/
    public long getDeviceId()
    {
        return this.deviceId;
    }

    public int getDeviceIndex()
    {
        return this.deviceIndex;
    }

    public String getDeviceName()
    {
        return this.deviceName;
    }

    /*******************************************************************
    Function:     getDeviceStatus
    Description : 获取视频设备状态
    Input:        无
    Return:       视频设备状态
    *******************************************************************/
    public int getDeviceStatus()
    {
        return this.deviceStatus;
    }

    /*******************************************************************
    Function:     getDeviceType
    Description : 获取视频类型
    Input:        无
    Return:       视频类型
    *******************************************************************/
    public int getDeviceType()
    {
        return this.deviceType;
    }

    /*******************************************************************
    Function:     getUserId
    Description : 获取用户ID
    Input:        无
    Return:       用户ID
    *******************************************************************/
    public long getUserId()
    {
        return this.userId;
    }

    /**
     * Reports the flag given to setIsInsert, which is false until that setter is called.
     */
    public boolean isIsInsert()
    {
        return this.isInsert;
    }

    public void parseXml(String szExternalMsg, byte[] pMsg)
    {
        ConfXmlParser parxml = new ConfXmlParser();

        // On a parse failure no field is written, so a reused object keeps its earlier data.
        if (true == parxml.parser(szExternalMsg))
        {
            this.userId = parxml.getLongByTag("userid");
            // The device tag is read as deviceID with a capital D, the same spelling
            // ConfExtendVideoParamMsg uses.
            this.deviceId = parxml.getLongByTag("deviceID");
            this.deviceStatus = parxml.getInterByTag("status");
            this.deviceName = parxml.getStringByTag("deviceName");
        }
    }

    public void setDeviceIndex(int deviceIndex)
    {
        this.deviceIndex = deviceIndex;
    }

    public void setIsInsert(boolean isInsert)
    {
        this.isInsert = isInsert;
    }

    public long userId;
    public long deviceId;
    public int deviceStatus;
    public int deviceType;
    public int deviceIndex;
    public String deviceName;
    public boolean isInsert;
}
