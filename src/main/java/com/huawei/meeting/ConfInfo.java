/*
 * Gathers conference and user details: site, title, keys, user identity, server addresses, IDs and
 * a raw user-info buffer. It is a plain holder with public fields and matching getters and
 * setters. The exception is setUserInfo, which copies only as many bytes as the previously stored
 * userInfoLen, so callers must call setUserInfoLen before setUserInfo.
 */
package com.huawei.meeting;

import android.util.Log;

public class ConfInfo
{

    public String siteUrl;
    public String siteId;
    public String confTitle;
    public String confKey;
    public String hostKey; //主持人密码
    // 用户ID
    public long userId;
    // 用户类型
    public int userType;
    public String userName;
    public String userUri;
    // 会议ID
    public int confId;
    public int confOption;
    public int callId;
    /**
     * Byte count that setUserInfo copies. It is not derived from the array, so it must be set
     * first.
     */
    public int userInfoLen;
    /**
     * Filled only by setUserInfo with a private copy, so later changes to the caller's array do
     * not reach it.
     */
    public byte[] userInfomation;
    public byte cM;
    public byte cT;
    public String svrIp;
    public String svrinterIp;

    /**
     * Only the numeric IDs and types are reset here. Every String and array field starts null, and
     * cM, cT and userInfoLen start at 0.
     */
    public ConfInfo()
    {
        this.confId = 0;
        this.confOption = 0;
        this.userId = 0;
        this.userType = 0;
        this.callId = 0;
    }

    /*******************************************************************
    Function:    getCallId
    Description: 获取呼叫ID
    Input:       无
    Return:      呼叫ID
    *******************************************************************/
    public int getCallId()
    {
        return callId;
    }

    /*******************************************************************
    Function:    getConfId
    Description: 获取会议ID
    Input:       无
    Return:      会议ID
    *******************************************************************/
    public int getConfId()
    {
        return confId;
    }

    public String getConfKey()
    {
        return this.confKey;
    }

    public int getConfOption()
    {
        return this.confOption;
    }

    public String getConfTitle()
    {
        return this.confTitle;
    }

    public String getHostKey()
    {
        return this.hostKey;
    }

    public byte getM()
    {
        return this.cM;
    }

    public String getSiteId()
    {
        return this.siteId;
    }

    public String getSiteUrl()
    {
        return this.siteUrl;
    }

    public String getSvrIp()
    {
        return this.svrIp;
    }

    public String getSvrinterIp()
    {
        return this.svrinterIp;
    }

    public byte getT()
    {
        return this.cT;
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

    /*******************************************************************
    Function:     getUserInfo
    Description : 获取用户信息
    Input:        无
    Return:       用户信息
    *******************************************************************/
    public byte[] getUserInfo()
    {
        // Returns the internal array itself, not a copy, so writes by the caller change this
        // object's data. It is null until setUserInfo receives a non-null array.
        return userInfomation;
    }

    /*******************************************************************
    Function:     getUserInfoLen
    Description : 获取用户信息长度
    Input:        无
    Return:       用户信息长度
    ********************************************************************/
    public int getUserInfoLen()
    {
        return this.userInfoLen;
    }

    public String getUserName()
    {
        return this.userName;
    }

    /*******************************************************************
    Function:     getUserType
    Description : 获取用户类型
    Input:        无
    Return:       用户类型
    *******************************************************************/
    public int getUserType()
    {
        return this.userType;
    }

    public String getUserUri()
    {
        return this.userUri;
    }

    public void setCallId(int callId)
    {
        this.callId = callId;
    }

    public void setConfId(int confId)
    {
        this.confId = confId;
    }

    public void setConfKey(String confPwd)
    {
        this.confKey = confPwd;
    }

    public void setConfOption(int ConfOption)
    {
        this.confOption = ConfOption;
    }

    public void setConfTitle(String confTitle)
    {
        this.confTitle = confTitle;
    }

    public void setHostKey(String hostKey)
    {
        this.hostKey = hostKey;
    }

    public void setM(byte Me)
    {
        this.cM = Me;
    }

    public void setSiteId(String siteId)
    {
        this.siteId = siteId;
    }

    public void setSiteUrl(String siteUrl)
    {
        this.siteUrl = siteUrl;
    }

    public void setSvrIp(String svrIp)
    {
        this.svrIp = svrIp;
    }

    public void setSvrinterIp(String svrinterIp)
    {
        this.svrinterIp = svrinterIp;
    }

    public void setT(byte Te)
    {
        this.cT = Te;
    }

    /*******************************************************************
    Function:     setUserId
    Description : 设置用户ID
    Input:        userId : 用户ID
     *******************************************************************/
    public void setUserId(long userId)
    {
        this.userId = userId;
    }

    /*******************************************************************
    Function:    setUserInfo
    Description: 设置用户信息
    Input:       userInfo : 用户信息
    Return:      无
    ********************************************************************/
    public void setUserInfo(byte[] userInfo)
    {
        // A null argument is ignored and any previous buffer is kept.
        if (null != userInfo)
        {
            // Logs the expected length only when Conference.IsOpenLogPrint is set.
            if (Conference.IsOpenLogPrint)
            {
                // The logged length is the stored userInfoLen, not the size of the array passed
                // in.
                Log.i("Conf Logic", " UserInfo Len:" + this.userInfoLen);
            }
            // Sizes the copy from userInfoLen, not from userInfo.length. With userInfoLen 4 and a
            // 10-byte input, only bytes 0 to 3 are kept; with userInfoLen 0 the result is an empty
            // array.
            this.userInfomation = new byte[this.userInfoLen];
            // If userInfoLen is larger than the input array, arraycopy throws
            // IndexOutOfBoundsException after the new array has already been assigned. A negative
            // length fails earlier, at the allocation, with NegativeArraySizeException.
            System.arraycopy(userInfo, 0, this.userInfomation, 0,
                             this.userInfoLen);
        }
    }

    /*******************************************************************
    Function:     setUserInfoLen
    Description : 设置用户信息长度
    Input:        userInfoLen : 用户信息长度
    ********************************************************************/
    public void setUserInfoLen(int userInfoLen)
    {
        // Changing the length does not resize an already stored userInfomation. It only affects
        // the next setUserInfo call, so getUserInfoLen may then disagree with the array length.
        this.userInfoLen = userInfoLen;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    /*******************************************************************
    Function:     setUserType
    Description : 设置用户类型
    Input:        userType : 用户类型
    ********************************************************************/
    public void setUserType(int userType)
    {
        this.userType = userType;
    }

    public void setUserUri(String userUri)
    {
        this.userUri = userUri;
    }

}
