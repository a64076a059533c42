/*
 * Avatar lookup result of the type forwarded to TupEaddrNotify.onGetIconResult: a return code,
 * sequence number, avatar file name and system icon id.
 */
package com.huawei.tup.eaddr;

/**
* @brief 请求读取组织架构图标返回参数
*/
public class TupEaddrIconSearchRst {
   
   public int ret; //返回结果
   public int SeqNo; //序列号
   public String AvatarFile; //头像文件
   public int SysAvatarID; //系统图标ID（当系统头像时由系统设置）
   
   /**
    * Every field starts at 0 or null until it is set.
    */
   public TupEaddrIconSearchRst() {
   }
   
   public String getAvatarFile() {
       return AvatarFile;
   }
   public int getRet() {
       return ret;
   }
   public int getSeqNo() {
       return SeqNo;
   }
   public int getSysAvatarID() {
       return SysAvatarID;
   }

   public void setAvatarFile(String avatarFile) {
	   AvatarFile = avatarFile;
   }

   public void setRet(int ret) {
       this.ret = ret;
   }

   public void setSeqNo(int seqNo) {
       SeqNo = seqNo;
   }

   public void setSysAvatarID(int sysAvatarID) {
       SysAvatarID = sysAvatarID;
   }
   
}
