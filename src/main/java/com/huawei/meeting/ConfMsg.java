package com.huawei.meeting;

/**
 * Message codes and one message value object live in one class. Codes are grouped by range:
 * 1001–1051 conference, 1101–1115 user, 1201–1233 phone, 2001–2099 video, 2100–2163 desktop
 * sharing, 2201–2299 document, 2301–2305 file transfer, 2400–2408 chat, 2601–2623 polling,
 * 2701–2781 audio, 2801–2832 whiteboard, 2901–2906 annotation, 3000 token. Declaration order does
 * not follow the numbers (2011 and 2012 come before 2010, 2209 before 2208, 1233 before 1201), so
 * search the whole class before taking a new number. Every code is a compile-time constant, so
 * classes compiled against it hold the number itself and keep the old value until they are
 * rebuilt.
 */
public class ConfMsg {
   
	
	/** 媒体本端进行请求消息*/
	/** 视频状态开关 */
	public static final int COMPT_MSG_VIDEO_ON_SWITCH = 2001;		
	
	/** 视频设备变化 */
	public static final int COMPT_MSG_VIDEO_ON_DEVICE_CHANGE = 2002;	
	

	/** 视频设备信息 */
	public static final int COMPT_MSG_VIDEO_ON_DEVICE_INFO = 2003;  

	/** 视频设备能力 */
	public static final int COMPT_MSG_VIDEO_ON_DEVICE_CAPBILITY = 2004;



	/** 视频断链 */
	public static final int COMPT_MSG_VIDEO_ON_DISCONNECT = 2005;

	/** 视频重连*/
	public static final int COMPT_MSG_VIDEO_ON_RECONNECT = 2006;	

	/** 视频用户变化 
	    媒体底层在收到MPCD事件通知有用户状态发生变化时，通过此消息返回给应用	
	    用户列表变化增加、删除、视频状态、音频状态变化都通过此消息通知
	*/	
	public static final int COMPT_MSG_VIDEO_ON_USER_STATUSCHANGE = 2007;

	/** 视频设备用户状态变化 ，设备来自音频*/	
	public static final int COMPT_MSG_VIDEO_ON_USERDEVICE_STATUSCHANGE = 2008;

	 /**设备最大视频路数通知*/
	public static final int COMPT_MSG_VIDEO_ON_MAX_OPENVIDEO = 2009;


	/**视频流控通知*/
	public static final int COMPT_MSG_VIDEO_FLOWCONTROL_NOTIFY = 2011;

	/**视频流控告警通知*/
	public static final int COMPT_MSG_VIDEO_WARNING_FLOWCONTROL = 2012;

	/**应用层视频消息通知接口*/
	public static final int COMPT_MSG_VIDEO_ON_NOTIFY = 2010;

	/**取指定类型设备个数*/
	public static final int COMPT_MSG_VIDEO_ON_GETDEVICE_NUM = 2013;

	/* 取指定类型指定序号设备信息*/
	public static final int COMPT_MSG_VIDEO_ON_GETDEVICE_INFO = 2014;

	/**读取视频参数*/
	public static final int COMPT_MSG_VIDEO_GETPARAM = 2015;
 
	/**设置视频参数*/
	public static final int COMPT_MSG_VIDEO_SETPARAM = 2016;

	/*视频开关状态更新*/
	public static final int COMPT_MSG_VIDEO_ON_SWITCH_MOREINFO = 2021;
	
	/*视频加入默认通道操作*/
	public static final int COMPT_MSG_VIDEO_ON_JOINCHANNEL = 2022;
	
	/*视频模块加载第三方采集dll结果通知*/
    public static final int COMPT_MSG_VIDEO_ON_LOAD_THIRDCAPTUREDLL = 2023;
    
    /*视频采集设备能力变化*/
    public static final int COMPT_MSG_VIDEO_ON_DEVICECAPBILITY_NUM = 2024;
   
    /*视频采集设备能力详细信息*/
    public static final int COMPT_MSG_VIDEO_ON_DEVICECAPBILITY_INFO = 2025;
    
    /*平台提供首关键帧通知接口*/
    public static final int COMPT_MSG_VIDEO_ON_FIRST_KEYFRAME = 2026;
    
    /*媒体源数量通知*/
    public static final int COMPT_MSG_VIDEO_MEDIA_SRC_IND = 2031;
    
    /*媒体源选择结果回应*/
    public static final int COMPT_MSG_VIDEO_MEDIA_SINGLE_SELECT_RESULT = 2032;
    
    /*快照数据通知*/
    public static final int COMPT_MSG_VIDEO_ON_SNAPSHOTDATA = 2029;
    
    /*媒体开关通知*/
    public static final int COMPT_MSG_VIDEO_ON_SWITCH_MEDIA = 2030;
   
    /*媒体数据通知*/
    public static final int COMPT_MSG_VIDEO_ON_DATA = 2099;
    
    //音频消息  BEGIN

	/*全体静音*/
	public static final int COMPT_MSG_AUDIO_ON_AUDIO_MUTE_ALL_ATTENDEE = 2701;

	/* 音频2协同成功设备切换通知 */
	public static final int COMPT_MSG_AUDIO_ON_ENGINE_DEVICE_CHANGE = 2702;
	
	/* 音频2引擎不可恢复错误通知 */
	public static final int COMPT_MSG_AUDIO_ON_ENGINE_RUNNING_ERR_NOTIFY = 2703;

	/* 音频2设备插入拔出 */
	public static final int COMPT_MSG_AUDIO_ON_ENGINE_DEV_PLUGIN_NOTIFY = 2704;

	/* 音频2播放路径改变 */
	public static final int COMPT_MSG_AUDIO_ON_ENGINE_ROUTE_CHANGE_NOTIFY = 2705;

	/* 底层通知对音频编解码格式进行协商，返回当前协同的格式，上层可以根据需要使用 */
	public static final int COMPT_MSG_AUDIO_ON_AUDIO_NEGOTIATE_CODEC = 2706;
	
	/* 底层返回音频设备能开的最大路数 */
	public static final int COMPT_MSG_AUDIO_ON_AUDIO_MAX_OPEN_DEVICE = 2708;
	
	/* 音频操作（多媒体能力通知）*/  
	//strMap:nValue1:音频设备(@AUDIO_DEVICE), 
	//		 nValue2:音频设备状态(@AUDIO_DEVICE_STATUS)
	public static final int COMPT_MSG_AUDIO_ON_AUDIO_ACTION  = 2707;
	
	/*音频底层异常异常*/
	public static final int COMPT_MSG_AUDIO_ON_AUDIO_MGW_EXCEPTION = 2710;
	
	/*音频编解码变化通知*/
	public static final int COMPT_MSG_AUDIO_ON_AUDIO_MGWVA_NEGOTIATE_CODEC = 2711;
	
	/*麦克风是否开启状态改变的通知*/
	public static final int COMPT_MSG_AUDIO_ON_AUDIO_DEVICE_STATUS_CHANGE = 2709;
	
	/*获取麦克风状态*/
	public static final int COMPT_MSG_AUDIO_ON_AUDIO_OPEN_MIC = 2712;
	
	

    
    //音频引擎相关的消息 BEGIN
    /*win平台获取麦克风音量*/
	public static final int COMPT_MSG_AUDIO_ON_XML_MIC_VOLUME = 2780;
	/* win平台获取扬声器音量 */
	public static final int COMPT_MSG_AUDIO_ON_XML_SPEAKER_VOLUME = 2781;
	
	//音频引擎消息 相关的消息  END

    
    
  //聊天功能相关消息   BEGIN
    
    /** 会话组创建*/
    public static final int COMPT_MSG_CHAT_ON_GROUP_CREATE = 2400;
    
    /** 会话信息变更*/
    public static final int COMPT_MSG_CHAT_ON_GROUP_INFO_MODIFIED = 2401;
    
    /** 邀请入组*/
    public static final int COMPT_MSG_CHAT_ON_GROUP_INVITE = 2402;
    
    /** 踢出会话组*/
    public static final int COMPT_MSG_CHAT_ON_GROUP_KICKOUT = 2403;
    
    /** 删除会话组*/
    public static final int COMPT_MSG_CHAT_ON_GROUP_DESTROY = 2404;
    
    /** 会话组内联系人上线*/
    public static final int COMPT_MSG_CHAT_ON_GROUP_USER_ONLINE = 2405;
    
    /** 会话组内联系人下线*/
    public static final int COMPT_MSG_CHAT_ON_GROUP_USER_OFFLINE = 2406;
    
    /** 联系人离开会话组（主动离开）*/
    public static final int COMPT_MSG_CHAT_ON_GROUP_USER_LEAVE = 2407;
    
    /** 收到聊天消息*/
    public static final int COMPT_MSG_CHAT_ON_RECV_MSG = 2408;
    
    //聊天功能相关消息 END

    
    
 //文档演示相关消息   BEGIN
    
    /** 添加文档*/
    public static final int COMPT_MSG_DS_ON_DOC_NEW = 2201;
    
    /** 删除文档*/
    public static final int COMPT_MSG_DS_ON_DOC_DEL = 2202;
    
    /** 添加页*/
    public static final int COMPT_MSG_DS_ON_PAGE_NEW = 2203;
    
    /** 删除页*/
    public static final int COMPT_MSG_DS_ON_PAGE_DEL = 2204;
    
    /** 当前页*/
    public static final int COMPT_MSG_DS_ON_CURRENT_PAGE_IND = 2205;
    
    /** 当前页*/
    public static final int COMPT_MSG_DS_ON_CURRENT_PAGE = 2206;
    
    /** 开始加载文档的通知*/
    public static final int COMPT_MSG_DS_ON_DOCLOAD_START = 2207;
    
    /** 文档下载完成的通知*/
    public static final int COMPT_MSG_DS_ON_DOCLOAD_FINISH = 2209;
    
    /** 文档页加载完成的通知*/
    public static final int COMPT_MSG_DS_ON_PAGE_LOADED = 2208;

    /** 服务器绘制数据、翻页通知*/
    public static final int COMPT_MSG_DS_ON_DRAW_DATA_NOTIFY = 2210;

    /** 从xml中获取当前会议中文档信息*/
    public static final int COMPT_MSG_DS_XML_ON_OPEN = 2211;

    /** 文档页数据已下载本地（需要异步）*/
    public static final int COMPT_MSG_DS_PAGE_DATA_DOWNLOAD = 2212;

    /** 会议文档缩略图的更新差量通知*/
    public static final int COMPT_MSG_DS_THUMBNAIL_UPDATE = 2213;

    /** 会议文档文档页面信息的更新差量通知*/
    public static final int COMPT_MSG_DS_PAGEINFO_UPDATE = 2214;

    /** android 获取文档页数*/
    public static final int COMPT_MSG_DS_ANDROID_DOC_COUNT = 2215;

    /** android 文档页数据超过限制*/
    public static final int COMPT_MSG_DS_ANDROID_PIC_TOO_BIG = 2216;

    /** android 文档页数据正常 */
    public static final int COMPT_MSG_DS_ANDROID_PIC_NORMAL = 2217;  
       
    /** 最大值 */
    public static final int COMPT_MSG_DS_MAX = 2299;
    
 //文档演示相关消息 END



//文件传输相关消息   BEGIN

    /** 删除文件*/
	public static final int COMPT_MSG_FT_ON_FILE_REMOVE = 2301;

	/** 文件信息*/
	public static final int COMPT_MSG_FT_ON_FILE_INFO = 2302;

	/** 进度*/
	public static final int COMPT_MSG_FT_ON_PROGRESS = 2303;

	/** 传输结束*/
	public static final int COMPT_MSG_FT_ON_END = 2304;

	/** 加入会议后收到所有文件已准备好的通知
	 *  nValue1,0表示还有文件未处理完成
	 *  nValue2,0
	 *  pstValue,无*/
	public static final int COMPT_MSG_FT_ON_READLY = 2305;	
	
	//文件传输相关消息   END

    //桌面共享相关消息   BEGIN

	public static final int COMPT_MSG_AS_BASE = 2100;

	/**
	 * Each BASE constant marks the start of a sub-range, and the messages of that sub-range follow
	 * it: screen 2111–2115 after 2110, sharing 2121–2126 after 2120.
	 */
	public static final int COMPT_MSG_AS_ON_SCREEN_BASE = 2110;

	public static final int COMPT_MSG_AS_ON_SCREEN_DATA = 2111;

	public static final int COMPT_MSG_AS_ON_SCREEN_SIZE = 2112;

	public static final int COMPT_MSG_AS_ON_SCREEN_BOND = 2113;

	public static final int COMPT_MSG_AS_ON_SCREEN_BORDER = 2114;

	public static final int COMPT_MSG_AS_ON_SCREEN_KEYFRAME = 2115;

	public static final int COMPT_MSG_AS_ON_SHARING_BASE = 2120;

	public static final int COMPT_MSG_AS_ON_SHARING_STATE = 2121;

	public static final int COMPT_MSG_AS_ON_SHARING_SESSION = 2122;

	public static final int COMPT_MSG_AS_ON_PRIVILEGE = 2123;

	public static final int COMPT_MSG_AS_ON_MODULE = 2124;

	public static final int COMPT_MSG_AS_ON_VERSION = 2125;

	public static final int COMPT_MSG_AS_ON_CHANNEL = 2126;

	/**
	 * No message is declared in this class after this base. The separate annotation group below
	 * uses 2901–2906, not 2131 and up.
	 */
	public static final int COMPT_MSG_AS_ON_ANNOTATION_BASE = 2130;

	/**
	 * User-defined messages 2151 and 2153 sit in the sub-range that starts here at 2150.
	 */
	public static final int COMPT_MSG_AS_ON_USERDEFINE_BASE = 2150;

	public static final int COMPT_MSG_AS_ON_USERDEFINE_MSG = 2151;

	public static final int COMPT_MSG_AS_ON_USERDEFINE_CONTROL = 2153;

	public static final int COMPT_MSG_AS_ON_XML_GET_PARAM = 2160;

	public static final int COMPT_MSG_AS_ON_AUX_DEC_FRIST_FRAME = 2163;

    //桌面共享相关消息   END

    
//白板相关消息   BEGIN


	/** 添加文档*/
	public static final int COMPT_MSG_WB_ON_DOC_NEW = 2801;

	/** 删除文档*/
	public static final int COMPT_MSG_WB_ON_DOC_DEL = 2802;

	/** 添加页*/
	public static final int COMPT_MSG_WB_ON_PAGE_NEW = 2803;

	/** 删除页*/
	public static final int COMPT_MSG_WB_ON_PAGE_DEL = 2804;

	/** 当前页 回应 */
	public static final int COMPT_MSG_WB_ON_CURRENT_PAGE_IND = 2805;

	/** 当前页 */
	public static final int COMPT_MSG_WB_ON_CURRENT_PAGE = 2806;

	/** 界面刷新，曲线数据 */
	public static final int COMPT_MSG_WB_ON_PAGE_DATA = 2807;

	/** 服务器绘制数据、翻页通知*/
	public static final int COMPT_MSG_WB_ON_DRAW_DATA_NOTIFY = 2808;

	/** 页数据已下载本地（需要异步）*/
	public static final int COMPT_MSG_WB_PAGE_DATA_DOWNLOAD = 2809;

	/** wb从xml中获取新建文档信息*/
	public static final int COMPT_MSG_WB_XML_ON_NEW_DOC = 2810;

	/** wb从xml中获取新注册页ID的信息 */
	public static final int COMPT_MSG_WB_XML_ON_NEW_PAGE = 2811;

	/** wb从xml中获取复制页的信息 */
	public static final int COMPT_MSG_WB_XML_ON_COPY_PAGE = 2812;

	/** 白板缩略图的更新差量通知*/
	public static final int COMPT_MSG_WB_THUMBNAIL_UPDATE = 2813;

	/** 白板文档页面信息的更新差量通知*/
	public static final int COMPT_MSG_WB_PAGEINFO_UPDATE = 2814;

	/** android 获取页Id*/
	public static final int COMPT_MSG_WB_ANDROID_GETPAGEID = 2829;

	/** android 获取页Id对应的页号*/
	public static final int COMPT_MSG_WB_ANDROID_GETPAGENO = 2830;
	
	/** android 获取页信息*/
	public static final int COMPT_MSG_WB_ANDROID_GETPAGEINFO = 2832;
//白板相关消息   END


//标注相关消息   BEGIN

	public static final int COMPT_MSG_ANNO_CREATE_NEWID = 2901;

	public static final int COMPT_MSG_ANNO_TEXTCREATE_NEWID = 2902;

	public static final int COMPT_MSG_ANNO_TEXT_GETINFO = 2903;

	public static final int COMPT_MSG_ANNO_HITTEST = 2904;

	public static final int COMPT_MSG_ANNO_HITTEST2 = 2905;

	public static final int COMPT_MSG_ANNO_GETINFO = 2906;
//标注相关消息   END

	public static final int COMPT_TOKEN_MSG = 3000;

	     	                                                                                                                                                         
	/** 轮询组件创建完毕 */
	public static final int COMPT_MSG_POLLING_ON_COMP_READY = 2601;
	
	/** 收到轮询题目*/
	public static final int COMPT_MSG_POLLING_ON_RECV_POLL = 2602;

	/** 收到轮询回答*/
	public static final int COMPT_MSG_POLLING_ON_RECV_ANSWER = 2603;
	
	/** 删除轮询*/
	public static final int COMPT_MSG_POLLING_ON_DELETE_POLL = 2604;
	
	/** 轮询ID修改*/
	public static final int COMPT_MSG_POLLING_ON_POLL_ID_CHANGED = 2605;
	
	/** 全局参数更新响应*/
	public static final int COMPT_MSG_POLLING_ON_GLOBAL_PARAM_UPDATE = 2606;	   
	
	/** 轮询参数更新响应*/
	public static final int COMPT_MSG_POLLING_ON_POLL_PARAM_UPDATE = 2607;	
 
	/** 新建轮询通知*/
	public static final int COMPT_MSG_POLLING_XML_ON_NEW_POLL = 2610;
	
	/** 新建题目通知*/
	public static final int COMPT_MSG_POLLING_XML_ON_NEW_QUESTION = 2611;
	
	/** 获取轮询标题*/
	public static final int COMPT_MSG_POLLING_XML_ON_GET_POLL_TITLE = 2612;
	
	/** 获取轮询自定义数据*/
	public static final int COMPT_MSG_POLLING_XML_ON_GET_POLL_USERDATA = 2613;
	
	/** 获取轮询数量*/
	public static final int COMPT_MSG_POLLING_XML_ON_GET_POLL_COUNT = 2614;
	
	/** 根据索引获取轮询ID*/
	public static final int COMPT_MSG_POLLING_XML_ON_GET_POLLID_BYINDEX = 2615;
	
	/** 获取轮询创建者用户ID*/
	public static final int COMPT_MSG_POLLING_XML_ON_GET_CREATOR_USERID = 2616;
	
	/** 获取题目数量*/
	public static final int COMPT_MSG_POLLING_XML_ON_GET_QUESTION_COUNT = 2617;
	
	/** 获取题目*/
	public static final int COMPT_MSG_POLLING_XML_ON_GET_QUESTION = 2618;
	
	/** 获取题目自定义数据*/
	public static final int COMPT_MSG_POLLING_XML_ON_GET_QUESTION_USERDATA = 2619;
	
	/** 获取题目ID*/
	public static final int COMPT_MSG_POLLING_XML_ON_GET_QUESTIONID_BYINDEX = 2620;
	
	/** 获取答案*/
	public static final int COMPT_MSG_POLLING_XML_ON_GET_QUESTION_ANSWER = 2621;
	
	/** 获取答案自定义数据*/
	public static final int COMPT_MSG_POLLING_XML_ON_GET_QUESTION_ANSWER_USERDATA = 2622;
	
	/** 加载xml文件*/
	public static final int COMPT_MSG_POLLING_XML_ON_LOAD_FROM_FILE = 2623;


	//会议相关消息
	/**
	 * 加入会议的响应MSG
	 * nValue1=会议ID
	 * strObj=会议信息
	 */
	public static final int CONF_MSG_ON_CONFERENCE_JOIN = 1001;

	/**
	 * 会议结束广播消息
	 * nValue1=会议ID
	 * strObj=会议信息
	 */
	public static final int CONF_MSG_ON_CONFERENCE_TERMINATE = 1002;

	/**
	 * 离开/结束会议响应MSG
	 * nValue1=会议ID
	 * strObj=会议信息
	 */
	public static final int CONF_MSG_ON_CONFERENCE_LEAVE = 1003;

	/**
	 * 组件完成加载
	 */
	public static final int CONF_MSG_ON_COMPONENT_LOAD = 1031;
	
	/**
	 * 组件状态更新
	 * nValue1=组件ID
	 * strObj=更新信息
	 */
	public static final int CONF_MSG_ON_COM_STATUS_UPDATE = 1004;


	/**
	 * 组件特权更新
	 * nValue1=COM_STATUS_CHANGE
	 * strObj=公共参数的名字-值对
	 */		
	public static final int CONF_MSG_ON_PRIVILEGE_UPDATE = 1005;

	/**
	 * 会议模式更新
	 * nValue1=LAYOUT_SCENE
	 * strObj=更新信息
	 */	
	public static final int CONF_MSG_ON_CONF_MODEL_UPDATE = 1006;	

	/**
	 * 会议窗口布局发生变化
	 * nValue1=COM_STATUS_CHANGE
	 * strObj=更新信息
	 */	
	public static final int CONF_MSG_ON_LAYOUT_UPDATE = 1007;
	//聊天消息更新
	public static final int CONF_MSG_ON_MESSAGE_UPADATE = 1008;
	//组件全屏
	public static final int CONF_MSG_ON_COM_FULL_SCREEN = 1009;
	//流控
	public static final int CONF_MSG_ON_FLOW_CONTROL = 1010;

    /**
	 * 会议延迟通告
	 * nValue1 = 延迟级别
	 * nValue2 = 延迟值
	 * strObj = NULL
	 */		
	public static final int CONF_MSG_ON_NETSTATUS_REPORT = 1051;
	
	/**
	 * 开启口令推送（保活检查时，会相应此消息）
	 * nValue1 = 用户ID
	 * nValue2 = token
	 * strObj = NULL
	 */
	public static final int CONF_MSG_ON_REG_TOKEN_IND = 1013;

	/**
	 * 口令被抢占
	 * nValue1 = 保留
	 * nValue2 = 保留
	 * strObj = NULL
	 */
	public static final int CONF_MSG_ON_LOCK_RSP = 1011;

	/**
	 * 口令抢占提示
	 * nValue1 = 保留
	 * nValue2 = 保留
	 * strObj = NULL
	 */
	public static final int CONF_MSG_ON_LOCK_REPORT_IND = 1012;
	
	/**
	 * 会控扩展消息,如toprights新格式token设置响应，会议规模变化
	 * nValue1 = 用户ID
	 * nValue2 = token
	 * strObj = NULL
	 */
	public static final int CONF_MSG_ON_EXTEND_RSP = 1014;
	
	/**
	 * 会控扩展消息,如toprights新格式token设置响应，会议规模变化
	 * nValue1 = MSG Code
	 * nValue2 = 保留
	 * strObj = JSON格式消息体
	 */
	public static final int CONF_MSG_ON_EXTEND_IND = 1015;
	
    /**
	 * 会议有效时间提醒
	 * nValue1 = 提醒时间
	 * nValue2 = 会议持续时间
	 * strObj = NULL
	 */
	public static final int CONF_MSG_ON_TIME_REMAINING_IND = 1016;

    /**
	 * 邀请是否被接收
	 * nValue1 = user ID
	 * nValue2 = 是否接收（0：否，1：是）
	 * strObj = NULL
	 */
	public static final int CONF_MSG_ON_APPSVR_INVITE_CFM = 1017;

    /**
	 * 插入表项
	 * nValue1 = 保留
	 * nValue2 = 保留
	 * strObj = NULL
	 */
	public static final int CONF_MSG_ON_TABLE_INSERT_IND = 1018;

	/**
	 * 删除表项
	 * nValue1 = 保留
	 * nValue2 = 保留
	 * strObj = NULL
	 */
	public static final int CONF_MSG_ON_TABLE_DELETE_IND = 1019;

    /**
	 * Ping complete
	 * nValue1 = 本地端口
	 * nValue2 = 保留
	 * strObj = 结果码
	 */
	public static final int CONF_MSG_ON_PING_COMPLETE = 1020;
	
    /**
	 * Ping progress
	 * nValue1 = 本地端口
	 * nValue2 = 保留
	 * strObj = 结果码
	 */
	public static final int CONF_MSG_ON_PING_PROGRESS_REPORT = 1021;

    /**
	 * Disconnect
	 * 上下文相关
	 */
	public static final int CONF_MSG_ON_DISCONNECT = 1022;

    /**
	 * Reconnect
	 * 上下文相关
	 */
	public static final int CONF_MSG_ON_RECONNECT = 1023;

	// 语音激励人数变化
	public static final int CONF_MSG_ON_MAX_VOICE = 1033;

	// 通知消息 
	public static final int CONF_MSG_ON_NOTICE_IND = 1032;
	
	// 麦克共享
	public static final int CONF_MSG_ON_AUDIO_SHARE_UPADATE = 1025;

	// 服务器时间
	public static final int CONF_MSG_SERVER_TIME = 1034;

	// 静音
	public static final int CONF_MSG_ON_MUTE = 1041;
   
    
    //	用户相关消息
    /**
	 * 用户主会场变更通知
	 */
	public static final int CONF_MSG_USER_ON_HOST_CHANGE_IND = 1101;
	/** 用户主会场变更结果通知 
	 * nValue1   选项值	=>ERR_OK 成功，否则失败
	 * nValue2   用户	userId
	*/
	public static final int CONF_MSG_USER_ON_HOST_CHANGE_CFM = 1102;

	/**
	 * 用户主会场移交通知
	 */
	public static final int CONF_MSG_USER_ON_HOST_GIVE_IND = 1103;
	/**
	 * 用户主会场移交结果查询
	 */
	public static final int CONF_MSG_USER_ON_HOST_GIVE_CFM = 1104;

	/**
	 * 用户主持人变更通知
	 */
	public static final int CONF_MSG_USER_ON_PRESENTER_CHANGE_IND = 1105;
	/** 用户主持人变更结果通知 
	 * nValue1   选项值	=>ERR_OK 成功，否则失败
	 * nValue2   用户	userId
	*/
	public static final int CONF_MSG_USER_ON_PRESENTER_CHANGE_CFM = 1106;

	/**
	 * 用户主持人移交通知
	 */
	public static final int CONF_MSG_USER_ON_PRESENTER_GIVE_IND = 1107;

	/**
	 * 用户主持人移交结果查询
	 */
	public static final int CONF_MSG_USER_ON_PRESENTER_GIVE_CFM = 1108;

	/**
	 * 用户加入会议通知
	 */
	public static final int CONF_MSG_USER_ON_ENTER_IND = 1109;

	/**
	 * 用户离会通知
	 */
	public static final int CONF_MSG_USER_ON_LEAVE_IND = 1110;

	/**
	 * 与会者信息修改
	 */
	public static final int CONF_MSG_USER_ON_MODIFY_IND = 1111;

	/**
	 * 主持人和与会者交互消息
	 */
	public static final int CONF_MSG_USER_ON_MESSAGE_IND = 1112;
	
	/**
	 * 用户离线通知
	 */
	public static final int CONF_MSG_USER_ON_OFFLINE_IND = 1113;
	
	/**
	 * 用户离线后重连通知
	 */
	public static final int CONF_MSG_USER_ON_RECONNECT_IND = 1114;
	
	/**
	 * 用户基本信息修改通知
	 */
	public static final int CONF_MSG_USER_ON_INFO_UPDATE = 1115;


    
            
            /* 会议消息*/
    		/**系统设置支持会议-辅流配置呈现能力设置
    		 * nValue1,0是否设置成功
    		 * nValue2，当前最大分辨率@DATA_CAPINFO
    		 * strObj，当前最大分辨率@DATA_CAPINFO
    		 */
    		public static final int CONF_MSG_ON_CONF_DATA_CAPINFO_IND = 1233;
		
		/** 电话呼叫开始通知
		*	nValue1 0
		*	nValue2 0
		*	strObj 0
		*/
	public static final int CONF_MSG_ON_PHONE_ENTER_IND = 1201;
	
	
	/**  电话呼叫离开通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_LEAVE_IND = 1202;
	
	/**  同步主会场状态通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_STATUS_IND = 1203;
	/**  同步通道状态通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_SESSION_JOIN = 1204;
	/**  同步通道打开通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_SESSION_OPEN = 1205;
	/**  同步通道关闭通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_SESSION_CLOSE = 1206;
	
	/**  静音状态通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_MUTE_STATUS_IND = 1207;
	
	/**  麦克通道状态通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_CALL_NID_IND = 1208;
	
	/**  电话呼叫音频状态
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_CALL_AUDIO_STATUS_IND = 1209;
	
	/**  电话呼叫名称
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_CALL_NAME_IND = 1210;
	
	/**  电话呼叫PIN码
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_CALL_PIN_NUM_IND = 1211;
	
	/**  电话呼叫视频状态
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_CALL_VIDEO_STATUS_IND = 1212;
	
	/**  电话呼叫用户状态通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_CALL_USER_STATUS_IND = 1213;

	/**  电话呼叫用户类型通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_CALL_USER_TYPE_IND = 1214;

	/**  电话呼叫视频标志通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_CALL_VIDEO_CAPABLE_IND = 1215;

	/**  电话指令麦克开关CFM通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_PC_USER_MIC_MUTE_REQ = 1216;

	/**  电话指令摄像头开关CFM通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_PC_USER_CAMERA_OPEN_REQ = 1217;

	/**  当前会议状态
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_ON_XML_STATUS_GET = 1218;

	/**  IVR请求通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_IVR_REQ_IND = 1219;

	/**  服务器异常通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_MGW_MESSAGE_IND = 1220;

	/**  设置会议密码通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_GET_PIN = 1221;

	/**  电话加入会议失败通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_CALL_FAILED = 1222;

	/**  电话加入会议成功通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_CALL_SUCCESSED = 1223;

	/**  会议锁定通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_LOCK = 1226;

	/**  录制开始或者结束通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_RECORD_IND = 1228;

	/**  当前会议模式变化通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_CONF_MODE = 1227;
	
	/**  会议信息
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_CONF_INFO = 1229;
	
	/**  会议URI
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_URI_IND = 1230;
	
	/**  会议广播通知
	*	nValue1 0
	*	nValue2 0
	*	strObj 0
	*/
	public static final int CONF_MSG_ON_PHONE_BROADCAST_MULTIFRAME = 1231;

	/**
	 * The fields are public and non-final, so any holder of the object can change them after
	 * construction. The getters return the current value, not the constructed one.
	 */
	public int msgType = 0;
	public int nValue1 = 0;
	/**
	 * Unlike nValue1, nValue2 is a long, so values stored here may exceed the int range. Casting
	 * it to int keeps only the low 32 bits.
	 */
	public long nValue2 = 0L;

	/**
	 * No check is made. Any code, including one not declared in this class, and any values are
	 * stored as given.
	 */
	public ConfMsg(int msgType, int nValue1, long nValue2) {
		this.msgType = msgType;
		this.nValue1 = nValue1;
		this.nValue2 = nValue2;
	}

	public int getMsgType() {
		return msgType;
	}

	public int getnValue1() {
		return nValue1;
	}

	public long getnValue2() {
		return nValue2;
	}

	@Override
	public String toString() {
		// For new ConfMsg(1001, 7, 0L) this gives "ConfMsg [msgType=1001, nValue1=7, nValue2=0]".
		// The long prints without an L suffix.
		return "ConfMsg [msgType=" + msgType + ", nValue1=" + nValue1 + ", nValue2=" + nValue2 + "]";
	}

	public enum VIDEO_NOTIFY_OPER {
		/**
		 * value is ordinal() plus one, so OPEN is 1 and CLOSE is 2. No constant has 0.
		 */
		VIDEO_NOTIFY_OPEN(1),
		VIDEO_NOTIFY_CLOSE(2);

		public final int value;

		VIDEO_NOTIFY_OPER(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

	/** 视频开关状态 */
	public enum COMPT_MSG_VIDEO_ON_SWITCH {
		/**
		 * Values do not follow declaration order. OPEN is ordinal 0 but value 1, CLOSE is ordinal
		 * 1 but value 0, and 3 is skipped before PAUSE(4). Convert to and from ints through value,
		 * never ordinal(). This enum has the same name as the int constant 2001 above. Java keeps
		 * types and fields apart, so ConfMsg.COMPT_MSG_VIDEO_ON_SWITCH means the int in an
		 * expression and this enum in a type position.
		 */
		OPEN(1),
		CLOSE(0),
		RESUME(2),
		PAUSE(4);

		public int value;

		COMPT_MSG_VIDEO_ON_SWITCH(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

	public enum PhoneCallStatus {
		/**
		 * Here value equals ordinal(), 0 through 7. No lookup from int is provided. Iterate
		 * values() and compare value, and treat an int outside 0–7 as matching none.
		 */
		Dialing(0),
		Ringing(1),
		Answered(2),
		Failed_NoAnswer(3),
		Failed_busy(4),
		HangOff(5),
		Connected(6),
		No_License(7);

		public int value;

		PhoneCallStatus(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

	public enum PhoneCallUserRole {
		/**
		 * Here value equals ordinal(), 0 to 2. Only value is fixed by the constructor argument, so
		 * reordering changes ordinal() but not value.
		 */
		MCPUT_VISIT(0),
		MCPUT_ATTENDEE(1),
		MCPUT_HOST(2);

		public final int value;

		PhoneCallUserRole(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

	public enum PhoneCallUserType {
		/**
		 * Only 4 and 8 exist. The values are not contiguous, so an int from a message cannot index
		 * values().
		 */
		MCPUT_TP(4),
		MCPUT_PHONE(8);

		public final int value;

		PhoneCallUserType(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

	public enum SpeakerStatus {
		/**
		 * Here value equals ordinal(), 0 to 3. Only value is fixed by the argument, so convert
		 * through it if the constants may be reordered.
		 */
		SPEAKER_STATUS_NULL(0),
		SPEAKER_STATUS_PC(1),
		SPEAKER_STATUS_TELLER(2),
		SPEAKER_STATUS_WISDOM(3);

		public final int value;

		SpeakerStatus(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

	public enum VIDEO_MODE {
		/**
		 * Here value equals ordinal(), 0 to 3, as with SpeakerStatus above.
		 */
		VIDEO_MODE_HOST(0),
		VIDEO_MODE_PRESENTER(1),
		VIDEO_MODE_SPOKESMAN(2),
		VIDEO_MODE_VIDEOCYCLE(3);

		public final int value;

		VIDEO_MODE(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

	public enum AUDIO_DEVICE {
		/**
		 * These are the values named for nValue1 of COMPT_MSG_AUDIO_ON_AUDIO_ACTION, paired with
		 * AUDIO_DEVICE_STATUS in nValue2.
		 */
		AUDIO_MIC(0),
		AUDIO_SPEAKER(1);

		public final int value;

		AUDIO_DEVICE(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

	public enum AUDIO_DEVICE_STATUS {
		/**
		 * Here OPEN is 0 and CLOSE is 1, the reverse of COMPT_MSG_VIDEO_ON_SWITCH. A 0 read from a
		 * message means open only when it is decoded as an audio device status. These are the
		 * values named for nValue2 of COMPT_MSG_AUDIO_ON_AUDIO_ACTION.
		 */
		AUDIO_STATUS_OPEN(0),
		AUDIO_STATUS_CLOSE(1),
		AUDIO_STATUS_MUTE(2),
		AUDIO_STATUS_NO_DEVICE(3);

		public final int value;

		AUDIO_DEVICE_STATUS(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

	public enum VideoDeviceStatus {
		/**
		 * This enum has no explicit value, so its only int form is ordinal(): Open 0, Close 1.
		 * That number shifts if the constants are reordered or one is inserted ahead of them.
		 */
		Open,
		Close
	}

	public enum VideoDeviceChange {
		/**
		 * Add is 1 and Delete is 0, the reverse of their ordinals, so convert through value, not
		 * ordinal().
		 */
		Add(1),
		Delete(0);

		public final int value;

		VideoDeviceChange(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

}
