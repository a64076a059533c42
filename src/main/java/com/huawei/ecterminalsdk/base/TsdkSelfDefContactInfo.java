package com.huawei.ecterminalsdk.base;

/** TsdkSelfDefContactInfo */
public class TsdkSelfDefContactInfo {
    /**
     * A contact record with one public field per attribute. Identity for equals and hashCode rests
     * on contactId alone; every other field is ignored there.
     */
    public String address;

    public String birthday;

    public String companyName;

    /**
     * This is the identity key. It is 0 after the no-argument constructor, so all such contacts
     * compare equal until it is set.
     */
    public long contactId;

    public String departmentName;

    public String description;

    public String email;

    public String fax;

    public String foreignName;

    /**
     * Holds the int index of a TsdkGenderType. The constructor and setGender take the enum, but
     * getGender returns this int.
     */
    public int gender;

    public String homePhone;

    public String imAccount;

    /**
     * A plain int stored as given, with no range check.
     */
    public int isInvalid;

    public String mobile;

    public String name;

    public String nickName;

    public String officePhone;

    public String otherMobile;

    public String otherPhone;

    public String otherPhone2;

    /**
     * staffId takes no part in equality. Two contacts with the same staffId but different
     * contactId are not equal.
     */
    public long staffId;

    public String title;

    public String webSite;

    public String zipCode;

    /**
     * 构造函数
     */
    public TsdkSelfDefContactInfo() {

    }

    /**
     * 构造函数
     *
     * @param foreignName 别名
     * @param contactId Id
     * @param title 头衔
     * @param departmentName 部门名
     * @param staffId 员工id
     * @param otherPhone2 otherPhone2
     * @param nickName 呢称
     * @param email 邮箱
     * @param officePhone 办公室电话
     * @param fax 传真
     * @param description 描述
     * @param companyName 公司
     * @param zipCode 邮编
     * @param birthday 出生日
     * @param imAccount IM号
     * @param address 地址
     * @param otherPhone 其他电话
     * @param homePhone 家庭电话
     * @param webSite 网址
     * @param name 名字
     * @param otherMobile 其他移动电话
     * @param mobile 移动电话
     * @param gender 性别
     * @param isInvalid 有效用户与否
     */
    public TsdkSelfDefContactInfo(String foreignName, long contactId, String title, String departmentName,
            long staffId, String otherPhone2, String nickName, String email,
            String officePhone, String fax, String description, String companyName,
            String zipCode, String birthday, String imAccount, String address, String otherPhone,
            String homePhone, String webSite, String name,
            String otherMobile, String mobile,
            TsdkGenderType gender, int isInvalid) {
        // The arguments arrive in a different order from the fields, and many neighbours share a
        // type (String, or long for contactId and staffId). A swapped pair compiles without
        // complaint.
        this.address = address;
        this.birthday = birthday;
        this.companyName = companyName;
        this.contactId = contactId;
        this.departmentName = departmentName;
        this.description = description;
        this.email = email;
        this.fax = fax;
        this.foreignName = foreignName;
        this.homePhone = homePhone;
        this.imAccount = imAccount;
        this.mobile = mobile;
        this.name = name;
        this.nickName = nickName;
        this.officePhone = officePhone;
        this.otherMobile = otherMobile;
        this.otherPhone = otherPhone;
        this.otherPhone2 = otherPhone2;
        this.staffId = staffId;
        this.title = title;
        this.webSite = webSite;
        this.zipCode = zipCode;
        // A null gender throws NullPointerException here, and the constructor does not complete.
        this.gender = gender.getIndex();
        this.isInvalid = isInvalid;
    }

    @Override
    /**
     * equals
     *
     * @param object 对象
     */
    public boolean equals(Object object) {
        // The same reference is always equal, without further checks.
        if (this == object) {
            return true;
        }

        // null is never equal. This check must come before getClass, which would throw on null.
        if (object == null) {
            return false;
        }

        // Requires an exact class match, not instanceof, so a subclass instance passed as the
        // argument always gives false.
        if (object.getClass() == TsdkSelfDefContactInfo.class) {
            // Contacts with the same contactId are equal even when name, phones and every other
            // field differ.
            return ((TsdkSelfDefContactInfo) object).getContactId() == this.getContactId();
        }

        return false;
    }

    /**
     * 获取address
     *
     * @return address
     */
    public String getAddress() {
        return address;
    }

    /**
     * 获取birthday
     *
     * @return birthday
     */
    public String getBirthday() {
        return birthday;
    }

    /**
     * 获取companyName
     *
     * @return companyName
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * 获取ContactId
     *
     * @return ContactId
     */
    public long getContactId() {
        return contactId;
    }

    /**
     * 获取DepartmentName
     *
     * @return DepartmentName
     */
    public String getDepartmentName() {
        return departmentName;
    }

    /**
     * 获取description
     *
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 获取email
     *
     * @return email
     */
    public String getEmail() {
        return email;
    }

    /**
     * 获取fax
     *
     * @return fax
     */
    public String getFax() {
        return fax;
    }

    /**
     * 获取foreignName
     *
     * @return foreignName
     */
    public String getForeignName() {
        return foreignName;
    }

    /**
     * 获取gender
     *
     * @return gender
     */
    public int getGender() {
        // Returns the stored index, not a TsdkGenderType.
        return gender;
    }

    /**
     * 获取homePhone
     *
     * @return homePhone
     */
    public String getHomePhone() {
        return homePhone;
    }

    /**
     * 获取imAccount
     *
     * @return imAccount
     */
    public String getImAccount() {
        return imAccount;
    }

    /**
     * 获取IsInvalid
     *
     * @return IsInvalid
     */
    public int getIsInvalid() {
        return isInvalid;
    }

    /**
     * 获取mobile
     *
     * @return mobile
     */
    public String getMobile() {
        return mobile;
    }

    /**
     * 获取name
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * 获取nickName
     *
     * @return nickName
     */
    public String getNickName() {
        return nickName;
    }

    /**
     * 获取OfficePhone
     *
     * @return OfficePhone
     */
    public String getOfficePhone() {
        return officePhone;
    }

    /**
     * 获取otherMobile
     *
     * @return otherMobile
     */
    public String getOtherMobile() {
        return otherMobile;
    }

    /**
     * 获取otherPhone
     *
     * @return otherPhone
     */
    public String getOtherPhone() {
        return otherPhone;
    }

    /**
     * 获取otherPhone2
     *
     * @return otherPhone2
     */
    public String getOtherPhone2() {
        return otherPhone2;
    }

    /**
     * 获取staffId
     *
     * @return staffId
     */
    public long getStaffId() {
        return staffId;
    }

    /**
     * 获取title
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 获取WebSite
     *
     * @return WebSite
     */
    public String getWebSite() {
        return webSite;
    }

    /**
     * 获取ZipCode
     *
     * @return ZipCode
     */
    public String getZipCode() {
        return zipCode;
    }

    /**
     * 获取hashCode
     *
     * @return hashCode
     */
    @Override
    public int hashCode() {
        // Hashes the decimal string of contactId, so equal contactIds always give equal hashes,
        // matching equals. For example, contactId 42 gives "42".hashCode() = 52 * 31 + 50 = 1662.
        return (this.getContactId() + "").hashCode();
    }

    /**
     * 设置address
     *
     * @param address 地址
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 设置birthday
     *
     * @param birthday 出生日
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * 设置companyName
     *
     * @param companyName 公司名
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * 设置ContactId
     *
     * @param contactId contactId
     */
    public void setContactId(long contactId) {
        // Changing contactId changes equals and hashCode. If the object is in a HashSet or is a
        // HashMap key when this happens, it stays filed under the old hash.
        this.contactId = contactId;
    }

    /**
     * 设置DepartmentName
     *
     * @param departmentName 部门名
     */
    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * 设置description
     *
     * @param description 描述
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 设置email
     *
     * @param email 邮箱
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * 设置fax
     *
     * @param fax 传真
     */
    public void setFax(String fax) {
        this.fax = fax;
    }

    /**
     * 设置foreignName
     *
     * @param foreignName 国外名字
     */
    public void setForeignName(String foreignName) {
        this.foreignName = foreignName;
    }

    /**
     * 设置gender
     *
     * @param gender 性别
     */
    public void setGender(TsdkGenderType gender) {
        // A null gender throws NullPointerException, and the stored index is left unchanged.
        this.gender = gender.getIndex();
    }

    /**
     * 设置homePhone
     *
     * @param homePhone 家庭电话
     */
    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    /**
     * 设置imAccount
     *
     * @param imAccount imAccount
     */
    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    /**
     * 设置IsInvalid
     *
     * @param isInvalid 是否是有效联系人
     */
    public void setIsInvalid(int isInvalid) {
        // Any int is stored; nothing is validated.
        this.isInvalid = isInvalid;
    }

    /**
     * 设置mobile
     *
     * @param mobile 移动电话
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * 设置name
     *
     * @param name 名字
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 设置nickName
     *
     * @param nickName 呢称
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * 设置OfficePhone
     *
     * @param officePhone 办公电话
     */
    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    /**
     * 设置otherMobile
     *
     * @param otherMobile 另外的移动电话
     */
    public void setOtherMobile(String otherMobile) {
        this.otherMobile = otherMobile;
    }

    /**
     * 设置otherPhone
     *
     * @param otherPhone 别的电话
     */
    public void setOtherPhone(String otherPhone) {
        this.otherPhone = otherPhone;
    }

    /**
     * 设置otherPhone2
     *
     * @param otherPhone2 otherPhone2
     */
    public void setOtherPhone2(String otherPhone2) {
        this.otherPhone2 = otherPhone2;
    }

    /**
     * 设置staffId
     *
     * @param staffId staffId
     */
    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }

    /**
     * 设置title
     *
     * @param title 头衔
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 设置WebSite
     *
     * @param webSite 网址
     */
    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    /**
     * 设置ZipCode
     *
     * @param zipCode 邮编
     */
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
