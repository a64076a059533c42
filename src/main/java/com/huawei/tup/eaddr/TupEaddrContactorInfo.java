/*
 * Mutable record of one address-book contact: names, department, phone numbers, e-mail, address
 * and signature, all held as Strings. Each field is public and also has a getter and setter that
 * read or write it directly, so both ways of access see the same value. TupEaddrContactorSearchRst
 * carries a list of these as its search results.
 */
package com.huawei.tup.eaddr;

public class TupEaddrContactorInfo {
	public String StaffAccount; //联系人帐号
	public String PersonName;  //联系人姓名
	public String DeptName;  //联系人归属部门名
	public String Gender;  //联系人性别
	public String Mobile; //联系人移动电话
	public String Homephone; //联系人家庭电话
	public String Officephone; //联系人办公室电话
	public String Title;  //联系人职务
	public String Staffno;  //联系人员工号
	
	/**
	 * These two fields have no description of their own. Like the rest, they start null and are
	 * reached through getTerminal/setTerminal, getTerminal2/setTerminal2 or direct access.
	 */
	public String Terminal;
	public String Terminal2; 
	
	public String OfficePhone2;//个人办公号码2
	public String OfficePhone3; //个人办公号码3
	public String OfficePhone4; //个人办公号码4
	public String OfficePhone5; //个人办公号码5
	public String OfficePhone6; //个人办公号码6
	public String Email; //邮箱
	
	public String Address; //地址
	public String ZipCode; //邮政编码
	
	public String Otherphone; //其他电话
	public String Otherphone2; //其他电话2
	public String Signature; //个性签名
	
    /**
     * Leaves every field null; callers fill the object through the setters or by assigning the
     * public fields.
     */
    public TupEaddrContactorInfo() {     
    }
    
	/**
	 * Getters return the stored reference unchanged, so a field that was never set comes back as
	 * null.
	 */
	public String getAddress() {
		return Address;
	}
	public String getDeptName() {
		return DeptName;
	}
	public String getEmail() {
		return Email;
	}
	public String getGender() {
		return Gender;
	}
	public String getHomephone() {
		return Homephone;
	}
	public String getMobile() {
		return Mobile;
	}
	public String getOfficePhone2() {
		return OfficePhone2;
	}
	public String getOfficePhone3() {
		return OfficePhone3;
	}
	public String getOfficePhone4() {
		return OfficePhone4;
	}
	public String getOfficePhone5() {
		return OfficePhone5;
	}
	public String getOfficePhone6() {
		return OfficePhone6;
	}
	/**
	 * getOfficephone/setOfficephone (lower-case p) reach Officephone, while the numbered variants
	 * reach OfficePhone2 to OfficePhone6; the two spellings name different fields.
	 */
	public String getOfficephone() {
		return Officephone;
	}
	public String getOtherphone() {
		return Otherphone;
	}
	public String getOtherphone2() {
		return Otherphone2;
	}
	public String getPersonName() {
		return PersonName;
	}
	public String getSignature() {
		return Signature;
	}
	public String getStaffAccount() {
		return StaffAccount;
	}
	public String getStaffno() {
		return Staffno;
	}
	public String getTerminal() {
		return Terminal;
	}
	public String getTerminal2() {
		return Terminal2;
	}
	public String getTitle() {
		return Title;
	}
	public String getZipCode() {
		return ZipCode;
	}
	/**
	 * Setters store the argument as given, with no trimming, null check or format check, so null
	 * or malformed values pass straight through.
	 */
	public void setAddress(String address) {
		Address = address;
	}
	public void setDeptName(String deptName) {
		DeptName = deptName;
	}
	public void setEmail(String email) {
		Email = email;
	}
	public void setGender(String gender) {
		Gender = gender;
	}
	public void setHomephone(String homephone) {
		Homephone = homephone;
	}
	public void setMobile(String mobile) {
		Mobile = mobile;
	}
	public void setOfficePhone2(String officePhone2) {
		OfficePhone2 = officePhone2;
	}
	public void setOfficePhone3(String officePhone3) {
		OfficePhone3 = officePhone3;
	}
	public void setOfficePhone4(String officePhone4) {
		OfficePhone4 = officePhone4;
	}
	public void setOfficePhone5(String officePhone5) {
		OfficePhone5 = officePhone5;
	}
	public void setOfficePhone6(String officePhone6) {
		OfficePhone6 = officePhone6;
	}
	public void setOfficephone(String officephone) {
		Officephone = officephone;
	}
	public void setOtherphone(String otherphone) {
		Otherphone = otherphone;
	}
	public void setOtherphone2(String otherphone2) {
		Otherphone2 = otherphone2;
	}
	public void setPersonName(String personName) {
		PersonName = personName;
	}
	public void setSignature(String signature) {
		Signature = signature;
	}
	public void setStaffAccount(String staffAccount) {
		StaffAccount = staffAccount;
	}
	public void setStaffno(String staffno) {
		Staffno = staffno;
	}
	public void setTerminal(String terminal) {
		Terminal = terminal;
	}
	public void setTerminal2(String terminal2) {
		Terminal2 = terminal2;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public void setZipCode(String zipCode) {
		ZipCode = zipCode;
	}
	

}
