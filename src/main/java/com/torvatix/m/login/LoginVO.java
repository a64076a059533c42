/*
 * Holds the user data returned by a login as public fields with getters and setters, covering
 * profile, ratings, balances, IM credentials and four nested account objects. It also defines the
 * key strings used when storing login details. Each key is set at its declaration and again in a
 * static block to the same value, and the keys are exposed through the stateless Companion holder,
 * whose getters read the static fields at call time. String fields start as "" and the portal
 * objects are created eagerly, while meetingAccountVo and signingEndTime start as null.
 */
package com.torvatix.m.login;

import com.torvatix.m.BaseVO;

public final class LoginVO extends BaseVO {
	/**
	 * Numeric fields default to zero; actualCharge and shouldCharged are separate values, and no
	 * code here relates one to the other.
	 */
	public int actualCharge;
	public double averageSatisfaction;//评价
	public String certification = ""; //实名
	public String companyName = "";
	public String customerName = ""; //公司
	public String consoleCustomerName="";//控制台公司名称
	public int emailValidation;
	public String gender = ""; //性别
	public String icon = ""; //头像
	public String id = ""; //id
	public int integral; //积分
	public int integralPresent; //vip积分
	/**
	 * Primitive long, so an unset login time reads as 0 rather than null.
	 */
	public long logonTime;
	/**
	 * Unlike the four portal objects below, this field has no initializer, so getMeetingAccountVo
	 * returns null until it is set.
	 */
	public MeetingAccountVo meetingAccountVo;
	public String name = ""; //姓名
	public String parentName = "";
	public String parentUserCode = "";
	public String account = "";
	public String phone = "";
	public int phoneValidation;
	/**
	 * These four are created along with the object, so their getters return a non-null instance
	 * until a setter stores null, and callers can read their fields without a null check up to
	 * then.
	 */
	public PortalUserAccountProfileVo portalUserAccountProfileVo = new PortalUserAccountProfileVo();
	public PortalUserAssignmentVo portalUserAssignmentVoNew = new PortalUserAssignmentVo();
	public PortalUserCompanyVo portalUserCompanyVo = new PortalUserCompanyVo();
	public PortalUserRealNameVo portalUserRealNameVo = new PortalUserRealNameVo();
	public double punctual;
	public double quality;//行业质量
	public int realName;//认证状态
	public String role = ""; //身份
	public String roleId = "";
	public String roleName = "";
	public double satisfaction;//好评率
	public int shouldCharged;
	/**
	 * This is separate from the signingEndTime inside portalUserAssignmentVoNew, and nothing here
	 * copies one into the other.
	 */
	public Long signingEndTime;
	public int status;
	public String systemImKey="";//客服Id
	/**
	 * Balance and withdrawal amounts are int, so they hold whole numbers only and cannot represent
	 * a value above Integer.MAX_VALUE.
	 */
	public int userMoney; //余额
	public int userMoneyWithdrawlOnApprove;
	public int userMoneyWithdrawlTotal;
	/**
	 * Separate from portalUserAssignmentVoNew.vip; getVip returns only this field.
	 */
	public String vip = ""; //vip 图标地址

	/**
	 * These start as empty strings, so after a login without a token getAccessToken returns "" and
	 * a caller that checks only for null will not notice the missing token.
	 */
	public String accessToken = "";
	public String parentId = "";
	public String userCode="";
	public String userName = "";
	public String imAccount="";
	public String imToken ="";

	public String password = ""; //密码
	public String creator = ""; //创建人
	/**
	 * Both timestamps are primitive long, so an unset time reads as 0.
	 */
	public long createTime; //创建时间
	public String email = ""; //邮箱
	public String lastUpdator ="";//更新人
	public long lastUpdateTime;//最近更新时间
	public int ostype;
	/**
	 * pageNo and pageSize default to 0 and are only stored and returned here.
	 */
	public int pageNo;
	public int pageSize;


	/**
	 * customerName and consoleCustomerName are independent fields; setting one does not change the
	 * other.
	 */
	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getConsoleCustomerName() {
		return consoleCustomerName;
	}

	public void setConsoleCustomerName(String consoleCustomerName) {
		this.consoleCustomerName = consoleCustomerName;
	}

	public int getActualCharge() {
		return this.actualCharge;
	}

	public double getAverageSatisfaction() {
		return this.averageSatisfaction;
	}

	public String getCertification() {
		return this.certification;
	}

	public String getCompanyName() {
		return this.companyName;
	}

	public int getEmailValidation() {
		return this.emailValidation;
	}

	public String getGender() {
		return this.gender;
	}

	public String getIcon() {
		return this.icon;
	}

	public String getId() {
		return this.id;
	}

	public int getIntegral() {
		return this.integral;
	}

	public int getIntegralPresent() {
		return this.integralPresent;
	}

	public long getLogonTime() {
		return this.logonTime;
	}

	public MeetingAccountVo getMeetingAccountVo() {
		return this.meetingAccountVo;
	}

	public String getName() {
		return this.name;
	}

	public String getParentName() {
		return this.parentName;
	}

	public String getAccount() {
		return this.account;
	}

	public String getPhone() {
		return this.phone;
	}

	public int getPhoneValidation() {
		return this.phoneValidation;
	}

	public PortalUserAccountProfileVo getPortalUserAccountProfileVo() {
		return this.portalUserAccountProfileVo;
	}

	/**
	 * The getter keeps the New suffix of its field, so JavaBeans introspection exposes this
	 * property as portalUserAssignmentVoNew.
	 */
	public PortalUserAssignmentVo getPortalUserAssignmentVoNew() {
		return this.portalUserAssignmentVoNew;
	}

	public PortalUserCompanyVo getPortalUserCompanyVo() {
		return this.portalUserCompanyVo;
	}

	public PortalUserRealNameVo getPortalUserRealNameVo() {
		return this.portalUserRealNameVo;
	}

	public double getQuality() {
		return this.quality;
	}

	public int getRealName() {
		return this.realName;
	}

	public String getRole() {
		return this.role;
	}

	public String getRoleId() {
		return this.roleId;
	}

	public double getSatisfaction() {
		return this.satisfaction;
	}

	public int getShouldCharged() {
		return this.shouldCharged;
	}

	/**
	 * Can return null. Assigning the result to a long auto-unboxes it and throws a
	 * NullPointerException if the value was never set.
	 */
	public Long getSigningEndTime() {
		return this.signingEndTime;
	}

	public int getStatus() {
		return this.status;
	}

	public int getUserMoney() {
		return this.userMoney;
	}

	public int getUserMoneyWithdrawlOnApprove() {
		return this.userMoneyWithdrawlOnApprove;
	}

	public int getUserMoneyWithdrawlTotal() {
		return this.userMoneyWithdrawlTotal;
	}

	public String getUserName() {
		return this.userName;
	}

	public String getVip() {
		return this.vip;
	}

	/**
	 * This instance is created during class initialization, before the key fields below are
	 * assigned. That order does no harm, because each Companion getter reads its static field when
	 * called rather than copying it.
	 */
	public static final Companion Companion = new Companion();
	/**
	 *
	 * 存入登录 的sp 信息 用户Id
	 *
	 */
	public static String Login_UserId ="loginUserId";
	/**
	 *
	 * 存入登录 的sp 信息 用户账号
	 *
	 */
	public static String Login_Account ="loginAccount";
	/**
	 * 密码
	 *
	 *
	 */
	public static String Login_password ="loginPassword";

	/**
	 *
	 * 存入登录 的sp 信息 用户token
	 *
	 */
	public static String Login_Token ="loginToken";

	/**
	 *
	 * 存入登录 的sp 信息 用户名称
	 *
	 */
	public static String Login_UserName ="loginUserName";

	/**
	 *
	 * 存入登录 的sp 信息 用户手机号码
	 *
	 */
	public static String Login_UserMobile ="loginUserMobile";

	/**
	 *
	 * 存入登录 的sp 信息 用户邮箱
	 *
	 */
	public static String Login_UserEmail ="loginUserEmail";

	/**
	 *
	 * 存入登录 的sp 信息 用户性别
	 *
	 */
	public static String Login_UserGender ="loginUserGender";

	/**
	 *
	 * 存入登录 的sp 信息 用户是头像
	 *
	 */
	public static String Login_UserIcon ="loginUserIconUrlr";
	/**
	 *
	 * 存入登录 的sp 信息 用户是积分
	 *
	 */
	public static String Login_UserIntegral ="loginUserIntegral";
	/**
	 *
	 * 存入登录 的sp 信息 用户是金额
	 *
	 */
	public static String Login_UserMoney ="loginUserMoney";
	/**
	 *
	 * 存入登录 的sp 信息 用户是VIP
	 *
	 */
	public static String Login_UserVip ="loginUserVip";
	/**
	 *
	 * 存入登录 的sp 信息 用户真实姓名
	 *
	 */
	public static String Login_UserRealName ="loginUserRealName";
	/**
	 *
	 * 存入登录 的sp 信息 用户真实认证
	 *
	 */
	public static String Login_UserCertification ="certification";
	/**
	 *
	 * 存入登录 的sp 信息 图片HTTP前缀
	 *
	 */
	public static String INFO_ICONURL = "http://static-bucket.oss.example/";
	/**
	 *
	 * 存入登录 的sp 信息 用户支付密码
	 *
	 */
	public static String Login_PayPassword = "loginPayPassword";
	/**
	 *
	 * 存入登录 的sp 信息 用户权限
	 *
	 */
	public static String Login_UserRole = "loginUserRole";


	static  {
		// Static initializers run in textual order, so this block runs after the field
		// initializers above and stores the same strings again, leaving the final values
		// unchanged. The keys are public and not final, so other code may reassign them, and the
		// Companion getters would then return the new values.
		Login_UserId ="loginUserId";
		Login_Account ="loginAccount";
		Login_password ="loginPassword";
		Login_Token ="loginToken";
		Login_UserName ="loginUserName";
		Login_UserMobile ="loginUserMobile";
		Login_UserEmail ="loginUserEmail";
		Login_UserGender ="loginUserGender";
		Login_UserIcon ="loginUserIconUrlr";
		Login_UserIntegral ="loginUserIntegral";
		Login_UserMoney ="loginUserMoney";
		Login_UserVip ="loginUserVip";
		Login_UserRealName ="loginUserRealName";
		// Unlike the other keys, this one has no login prefix in its string, so code that reads
		// the stored entry must use this exact string.
		Login_UserCertification ="certification";
		INFO_ICONURL = "http://static-bucket.oss.example/";
		Login_PayPassword = "loginPayPassword";
		Login_UserRole = "loginUserRole";
	}



	/**
	 * Has no state of its own. Every instance returns the same current static values, so the
	 * shared Companion field and any newly created instance behave alike.
	 */
	public static final class Companion {
		public final String getLogin_Account() {
			return Login_Account;
		}

		public final String getLogin_password() {
			return Login_password;
		}

		public final String getLogin_Token() {
			return Login_Token;
		}

		public final String getLogin_UserId() {
			return Login_UserId;
		}

		public final String getLogin_UserName() {
			return Login_UserName;
		}

		public final String getLogin_UserMobile() {
			return Login_UserMobile;
		}

		public final String getLogin_UserEmail() {
			return Login_UserEmail;
		}

		public final String getLogin_UserGender() {
			return Login_UserGender;
		}

		public final String getLogin_UserIcon() {
			return Login_UserIcon;
		}

		public final String getLogin_UserIntegral() {
			return Login_UserIntegral;
		}

		public final String getLogin_UserMoney() {
			return Login_UserMoney;
		}

		public final String getLogin_UserVip() { return Login_UserVip; }

		public final String getLogin_UserRealName() {
			return Login_UserRealName;
		}

		public final String getLogin_UserCertification() {
			return Login_UserCertification;
		}

		public final String getINFO_ICONURL() {
			return INFO_ICONURL;
		}

		public final String getLogin_PayPassword() {
			return Login_PayPassword;
		}

		public final String getLogin_UserRole() {
			return Login_UserRole;
		}

		/**
		 * A public no-argument constructor, so callers are not limited to the shared Companion
		 * instance.
		 */
		public Companion() {
		}
	}

	public String getCreator() {
		return this.creator;
	}

	public long getCreateTime() {
		return this.createTime;
	}

	public String getEmail() {
		return this.email;
	}

	public String getLastUpdator() {return this.lastUpdator; }

	public long getLastUpdateTime() { return this.lastUpdateTime; }

	public int getOstype() {return this.ostype; }

	public int getPageNo() {return this.pageNo; }

	public int getPageSize() {return this.pageSize; }

	public String getPassword() {return this.password; }

	public void setCreator(String creator) { this.creator = creator; }

	public void setCreateTime(long createTime) { this.createTime = createTime; }

	public void setEmail(String email) { this.email = email; }

	public void setLastUpdator(String lastUpdator) { this.lastUpdator = lastUpdator; }

	public void setLastUpdateTime(long lastUpdateTime) { this.lastUpdateTime = lastUpdateTime; }

	public void setOstype(int ostype) { this.ostype = ostype; }

	public void setPageNo(int pageNo) { this.pageNo = pageNo; }

	public void setPageSize(int pageSize) { this.pageSize = pageSize; }

	public void setPassword(String password) { this.password = password; }

	public void setActualCharge(int actualCharge) { this.actualCharge = actualCharge; }

	public void setAverageSatisfaction(double averageSatisfaction) { this.averageSatisfaction = averageSatisfaction; }

	public void setCertification(String certification) { this.certification = certification; }

	public void setCompanyName(String companyName) { this.companyName = companyName; }

	public void setEmailValidation(int emailValidation) { this.emailValidation = emailValidation; }

	public void setGender(String gender) { this.gender = gender; }

	public void setIcon(String icon) { this.icon = icon; }

	public void setId(String id) { this.id = id; }

	public void setIntegral(int integral) { this.integral = integral; }

	public void setIntegralPresent(int integralPresent) { this.integralPresent = integralPresent; }

	public void setLogonTime(long logonTime) { this.logonTime = logonTime; }

	/**
	 * Stores the reference as given, including null; this class never creates the object itself.
	 */
	public void setMeetingAccountVo(MeetingAccountVo meetingAccountVo) { this.meetingAccountVo = meetingAccountVo; }

	public void setName(String name) { this.name = name; }

	public void setParentName(String parentName) { this.parentName = parentName; }

	public void setAccount(String account) { this.account = account; }

	public void setPhone(String phone) { this.phone = phone; }

	public void setPhoneValidation(int phoneValidation) { this.phoneValidation = phoneValidation; }

	/**
	 * Replaces the instance created at construction; passing null makes
	 * getPortalUserAccountProfileVo return null.
	 */
	public void setPortalUserAccountProfileVo(PortalUserAccountProfileVo portalUserAccountProfileVo) { this.portalUserAccountProfileVo = portalUserAccountProfileVo; }

	public void setPortalUserAssignmentVoNew(PortalUserAssignmentVo portalUserAssignmentVoNew) { this.portalUserAssignmentVoNew = portalUserAssignmentVoNew; }

	public void setPortalUserCompanyVo(PortalUserCompanyVo portalUserCompanyVo) { this.portalUserCompanyVo = portalUserCompanyVo; }

	public void setPortalUserRealNameVo(PortalUserRealNameVo portalUserRealNameVo) { this.portalUserRealNameVo = portalUserRealNameVo; }

	public void setQuality(double quality) { this.quality = quality; }

	public void setRealName(int realName) { this.realName = realName; }

	public void setRole(String role) { this.role = role; }

	public void setRoleId(String roleId) { this.roleId = roleId; }

	public void setSatisfaction(double satisfaction) { this.satisfaction = satisfaction; }

	public void setShouldCharged(int shouldCharged) { this.shouldCharged = shouldCharged; }

	/**
	 * Accepts null, which restores the unset state that getSigningEndTime reports as null.
	 */
	public void setSigningEndTime(Long signingEndTime) { this.signingEndTime = signingEndTime; }

	public void setStatus(int status) { this.status = status; }

	public void setUserMoney(int userMoney) { this.userMoney = userMoney; }

	public void setUserMoneyWithdrawlOnApprove(int userMoneyWithdrawlOnApprove) { this.userMoneyWithdrawlOnApprove = userMoneyWithdrawlOnApprove; }

	public void setUserMoneyWithdrawlTotal(int userMoneyWithdrawlTotal) { this.userMoneyWithdrawlTotal = userMoneyWithdrawlTotal; }

	public void setUserName(String userName) { this.userName = userName; }

	public void setVip(String vip) { this.vip = vip; }

	public String getAccessToken() {
		return this.accessToken;
	}

	public String getParentId() {
		return this.parentId;
	}

	public void setAccessToken(String accessToken) { this.accessToken = accessToken; }

	/**
	 * parentId, parentName and parentUserCode are stored separately, and this class never keeps
	 * them in step.
	 */
	public void setParentId(String parentId) { this.parentId = parentId; }

	public String getSystemImKey() {
		return systemImKey;
	}

	public void setSystemImKey(String systemImKey) {
		this.systemImKey = systemImKey;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getParentUserCode() {
		return parentUserCode;
	}

	public void setParentUserCode(String parentUserCode) {
		this.parentUserCode = parentUserCode;
	}

	/**
	 * imAccount and imToken default to empty strings and are set independently, so one can be
	 * present while the other is still empty.
	 */
	public String getImAccount() {
		return imAccount;
	}

	public void setImAccount(String imAccount) {
		this.imAccount = imAccount;
	}

	public String getImToken() {
		return imToken;
	}

	public void setImToken(String imToken) {
		this.imToken = imToken;
	}

	/**
	 * punctual defaults to 0.0, like quality and satisfaction, and no code here computes it from
	 * other fields.
	 */
	public double getPunctual() {
		return punctual;
	}

	public void setPunctual(double punctual) {
		this.punctual = punctual;
	}

}
