/*
 * Holds three icon file paths (small, medium and large) that are passed to
 * TupEaddrManager.setDefIcon to upload the default avatar.
 */
package com.huawei.tup.eaddr;

public class TupEaddrDefIconSetItem { 
	public String pcSmallIcon_file; //小头像文件 
	public String pcMediumIcon_file; //中图标文件
	public String pcLargeIcon_file; //大图标文件    
	
	public TupEaddrDefIconSetItem() {
		
	}
	/**
	 * Parameters come in small, medium, large order and are stored unchanged.
	 */
	public TupEaddrDefIconSetItem(String pcSmallIcon_file,
			String pcMediumIcon_file, String pcLargeIcon_file) {
		super();
		this.pcSmallIcon_file = pcSmallIcon_file;
		this.pcMediumIcon_file = pcMediumIcon_file;
		this.pcLargeIcon_file = pcLargeIcon_file;
	}
	
	/**
	 * Accessor names drop the pc prefix of the fields, e.g. getLargeIcon_file reads
	 * pcLargeIcon_file.
	 */
	public String getLargeIcon_file() {
		return pcLargeIcon_file;
	}
	public String getMediumIcon_file() {
		return pcMediumIcon_file;
	}
	public String getSmallIcon_file() {
		return pcSmallIcon_file;
	}
	public void setLargeIcon_file(String largeIconFile) {
		pcLargeIcon_file = largeIconFile;
	}
	public void setMediumIcon_file(String mediumIconFile) {
		pcMediumIcon_file = mediumIconFile;
	}
	public void setSmallIcon_file(String smallIconFile) {
		pcSmallIcon_file = smallIconFile;
	} 
	     
}
