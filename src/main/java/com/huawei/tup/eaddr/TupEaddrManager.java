/*
 * Java front end to a native address-book library. Each constructor loads the native libraries and
 * then initialises the library. After that, the public methods pass request objects straight to
 * private native methods and return their results unchanged. processEaddrNotifyCallback accepts
 * the contact, department and avatar result types and forwards each to the matching TupEaddrNotify
 * method. uninit releases the library.
 */
package com.huawei.tup.eaddr;

/**
* @brief 类TupEaddrManager 通讯录模块接口处理类    
*/
public class TupEaddrManager {
	/**
	 * The listener that receives dispatched results; the no-argument constructor leaves it null.
	 */
	public TupEaddrNotify tupEaddrNotify;
	
    /**
     * loadLib has to run before tupeaddrInit, because calling a native method whose library is not
     * loaded throws UnsatisfiedLinkError.
     */
    public TupEaddrManager() {
    	loadLib();
    	tupeaddrInit();
    }
    
    public TupEaddrManager(TupEaddrNotify eaddrNotify) {
    	loadLib();
    	// The listener is assigned before tupeaddrInit runs, so it is already set when
    	// initialisation starts.
    	tupEaddrNotify = eaddrNotify;
    	tupeaddrInit();
    }
    	
	private void eaddrContactorNotifyCallback(TupEaddrContactorSearchRst rst){
		if(rst != null){
			tupEaddrNotify.onSearchContactResult(rst);
		}
	}
		
	private void eaddrDeptNotifyCallback(TupEaddrDeptSearchRst rst){
		if(rst != null){
			tupEaddrNotify.onSearchDepartmentResult(rst);
		}
	}
	
	private void eaddrIconNotifyCallback(TupEaddrIconSearchRst rst){
		if(rst != null){
			tupEaddrNotify.onGetIconResult(rst);
		}
	}
		
	// 本地库回调入口，按结果类型分发
	private void processEaddrNotifyCallback(Object rst){
		  // Objects of any other type are ignored without notice. Any exception from a listener is
		  // caught here and only printed, including the NullPointerException raised when
		  // tupEaddrNotify is null, so it never propagates to the caller.
		  try {
		      if(rst != null){
		    	  if(rst instanceof TupEaddrContactorSearchRst) {
				       eaddrContactorNotifyCallback((TupEaddrContactorSearchRst) rst);
				  } else if(rst instanceof TupEaddrIconSearchRst) {
					   eaddrIconNotifyCallback((TupEaddrIconSearchRst) rst);
				  } else if(rst instanceof TupEaddrDeptSearchRst) {
					   eaddrDeptNotifyCallback((TupEaddrDeptSearchRst) rst);
				  }
		      }	
		  } catch (Exception e) {
			  e.printStackTrace();
		  }	   
	}

	/**
	 * @brief 初始化address库
	 * @return 返回非0为错误码，0表示成功
	 */ 
	private native int tupeaddrInit();
	
	/**
	 * @brief 设置address相关日志参数
	 * @param para：请求参数 
	 * @return 返回非0为错误码，0表示成功
	 */ 
	private native int tupEaddrSetLog(TupEaddrLogPara para);
	 
	/**
	 * @brief 设置统一门户配置参数
	 * @param uportalConfig：统一门户参数
	 * @return 返回非0为错误码，0表示成功
	 */ 
	private native int tupEaddrRcsConfig(TupEaddrUportalConfig uportalConfig);
	
    /**
	 * @brief 设置头像文件生成类型
	 * @param sysIconType：头像文件生成类型
	 * @return 返回非0为错误码，0表示成功
	 */ 
	private native int tupEaddrSetSysicon(int sysIconType);
	
    /**
	 * @brief 上传默认头像
	 * @param setIconItem：获取图标参数
	 * @return 返回TupEaddrSetDefIconRst获取请求结果
	 */ 
	private native TupEaddrSetDefIconRst tupEaddrSetDeficon(TupEaddrDefIconSetItem setIconItem);
	
	/**
	 * @brief 请求读取联系人信息
	 * @param contactorSearchItem：搜索参数
	 * @return 非0失败，0成功
	 */ 
	private native int tupeaddrSearchContactor(TupEaddrContactorSearchItem contactorSearchItem);
	
	/**
	 * @brief 请求读取部门信息
	 * @param deptSearchItem：搜索参数
	 * @return 非0失败，0成功
	 */ 
	private native int tupeaddrSearchDepartment(TupEaddrDeptSearchItem deptSearchItem);
	
	/**
	 * @brief 请求读取组织架构图标
	 * @param IconSearchItem：搜索参数
	 * @return 非0失败，0成功
	 */ 
	private native int tupeaddrSearchAvatar(TupEaddrIconSearchItem IconSearchItem);
		
	/**
	 * @brief 释放组织架构
	 */ 
	private native void tupeaddrUninit();
	
	//加载通讯录相关动态库
	public void loadLib(){
		
		// Libraries load in this fixed order, with tup_eaddr last. If one cannot be found,
		// System.loadLibrary throws UnsatisfiedLinkError and the remaining ones are not loaded. A
		// library already loaded by the same class loader is not loaded again, so creating several
		// managers does not reload them.
		System.loadLibrary("securec");
		System.loadLibrary("tup_msg");
		System.loadLibrary("tup_xml");
		System.loadLibrary("tup_dns");
		System.loadLibrary("tup_commonlib");
		System.loadLibrary("tup_https_clt");
		System.loadLibrary("tup_eaddr");
	}
	 
	//设置address相关日志参数
	public int setLog(TupEaddrLogPara para){
		// Returns the native status unchanged: 0 on success, any other value is an error code.
		return tupEaddrSetLog(para);
		}
	//设置统一门户配置参数
	 public int config(TupEaddrUportalConfig para){
	     return tupEaddrRcsConfig(para);
	 }     
	 /**
	  * Passes the avatar generation type straight to the native call; no values for it are defined
	  * in this class.
	  */
	 public int setSysIcon(int sysicon){
	        return tupEaddrSetSysicon(sysicon);
	}  
    //上传默认头像
	public TupEaddrSetDefIconRst setDefIcon(TupEaddrDefIconSetItem para){
		// Unlike the search methods, this returns a result object directly rather than an int
		// status.
		return tupEaddrSetDeficon(para);
		} 
    //请求读取联系人信息
    public int searchContactor(TupEaddrContactorSearchItem para){
		// The int only reports success (0) or an error code. TupEaddrContactorSearchRst is the
		// type that processEaddrNotifyCallback forwards to onSearchContactResult.
		return tupeaddrSearchContactor(para);
		} 
    //请求读取部门信息
    public int searchDepartment(TupEaddrDeptSearchItem para){
		return tupeaddrSearchDepartment(para);
		} 
    //请求读取组织架构图标
    public int getIcon(TupEaddrIconSearchItem para){
		return tupeaddrSearchAvatar(para);
		} 
    //释放组织架构
    public void uninit(){
		tupeaddrUninit();
		} 
}
