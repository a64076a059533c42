/*
 * Carries one directory user's profile as public fields: a numeric staffId and contactId, about
 * thirty strings, and three int codes. Identity rests on staffId alone, because equals and
 * hashCode both read it and ignore every other field. Two records with the same staffId but
 * different names therefore compare equal. Gender is the only field whose setter takes an enum,
 * and it keeps just the index, while its getter hands back the raw int. The large constructor
 * takes its arguments in an order unlike the field list, so callers must match them by position
 * with care.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkImUserInfo {

    /**
     * This is the only key for equals and hashCode. The no-arg constructor leaves it at 0, so all
     * records built that way compare equal to each other until it is set.
     */
    public long staffId;

    public String staffAccount;

    public String oldAccount;

    public String name;

    public String nativeName;

    public String shortPhone;

    public String mobile;

    public String email;

    /**
     * Holds the int index of a TsdkGenderType, not the enum itself, and is 0 until set.
     */
    public int gender;

    public String zipCode;

    public String birthday;

    public String officePhone;

    public String departmentId;

    public String departmentNameCn;

    public String departmentNameEn;

    public String title;

    public String signature;

    public String address;

    public String homePhone;

    public String otherMobile;

    public String voip;

    public String otherPhone;

    public String otherPhone2;

    public String fax;

    public String webSite;

    public String description;

    /**
     * Kept as a raw int with no range check, and the setter accepts any value.
     */
    public int isSecrecy;

    public int isInvalid;

    public String staffNo;

    public String age;

    public String fullSpelling;

    /**
     * This is separate from staffId, and equals and hashCode never read it.
     */
    public long contactId;

    public String bindNumber;

    public String ipPhoneNumber;

    public String lastUpdateTime;

    public String imageId;

    public String imageSyncTime;

    /**
     * Leaves strings null and numbers 0, including staffId.
     */
    public TsdkImUserInfo() {
    }

    /**
     * The arguments come in an order unlike the field declarations and must be passed by position.
     * Each one is stored as given, except the gender enum, which is reduced to its index.
     */
    public TsdkImUserInfo(String fullSpelling, String lastUpdateTime, String imageId, long contactId, String bindNumber,
                          String departmentNameCn,
                          int isInvalid, String title, String departmentNameEn, String homePhone, int isSecrecy,
                          String ipPhoneNumber, String departmentId,
                          long staffId, String otherPhone2, String email, String officePhone, String fax,
                          String description, String account,
                          String shortPhone, String zipCode, String birthday, String address, String nativeName,
                          String otherPhone, String voip, String webSite,
                          String name, String otherMobile, String staffNumber, TsdkGenderType tsdkGenderType,
                          String age, String imageSyncTime,
                          String oldAccount, String mobile, String signature) {
        this.fullSpelling = fullSpelling;
        this.lastUpdateTime = lastUpdateTime;
        this.imageId = imageId;
        this.contactId = contactId;
        this.bindNumber = bindNumber;
        this.departmentNameCn = departmentNameCn;
        this.isInvalid = isInvalid;
        this.title = title;
        this.departmentNameEn = departmentNameEn;
        this.homePhone = homePhone;
        this.isSecrecy = isSecrecy;
        this.ipPhoneNumber = ipPhoneNumber;
        this.departmentId = departmentId;
        this.staffId = staffId;
        this.otherPhone2 = otherPhone2;
        this.email = email;
        this.officePhone = officePhone;
        this.fax = fax;
        this.description = description;
        // The parameter named account fills staffAccount, while oldAccount is a separate argument
        // near the end of the list.
        this.staffAccount = account;
        this.shortPhone = shortPhone;
        this.zipCode = zipCode;
        this.birthday = birthday;
        this.address = address;
        this.nativeName = nativeName;
        this.otherPhone = otherPhone;
        this.voip = voip;
        this.webSite = webSite;
        this.name = name;
        this.otherMobile = otherMobile;
        // The staffNumber argument lands in staffNo.
        this.staffNo = staffNumber;
        // Calling getIndex on a null tsdkGenderType throws NullPointerException, so the whole
        // construction fails when no gender is passed.
        this.gender = tsdkGenderType.getIndex();
        this.age = age;
        this.imageSyncTime = imageSyncTime;
        this.oldAccount = oldAccount;
        this.mobile = mobile;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class match rather than instanceof. An instance of a subclass never equals
        // a TsdkImUserInfo, even with the same staffId, and this keeps equals symmetric.
        if (obj == null || obj.getClass() != TsdkImUserInfo.class) {
            return false;
        }
        TsdkImUserInfo contact = (TsdkImUserInfo) obj;
        // Compares only staffId and ignores every other field, including staffAccount and name.
        return contact.getStaffId() == getStaffId();
    }

    @Override
    public int hashCode() {
        // Hashes the decimal text of staffId, which keeps it consistent with equals. For example,
        // staffId 42 becomes "42", whose String hash is 52 * 31 + 50 = 1662.
        return ("" + getStaffId()).hashCode();
    }

    public long getStaffId() {
        return staffId;
    }

    /**
     * Changing staffId on an object already held in a HashSet, or used as a HashMap key, changes
     * its hash. Lookups then miss the entry, so remove it before the change and reinsert it
     * afterwards.
     */
    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }

    public String getStaffAccount() {
        return staffAccount;
    }

    public void setStaffAccount(String staffAccount) {
        this.staffAccount = staffAccount;
    }

    public String getOldAccount() {
        return oldAccount;
    }

    public void setOldAccount(String oldAccount) {
        this.oldAccount = oldAccount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNativeName() {
        return nativeName;
    }

    public void setNativeName(String nativeName) {
        this.nativeName = nativeName;
    }

    public String getShortPhone() {
        return shortPhone;
    }

    public void setShortPhone(String shortPhone) {
        this.shortPhone = shortPhone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the stored index, not a TsdkGenderType, so turning it back into an enum is up to the
     * caller.
     */
    public int getGender() {
        return gender;
    }

    /**
     * Keeps only the enum's index. A null argument throws NullPointerException and leaves the old
     * value in place.
     */
    public void setGender(TsdkGenderType tsdkGenderType) {
        this.gender = tsdkGenderType.getIndex();
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentNameCn() {
        return departmentNameCn;
    }

    public void setDepartmentNameCn(String departmentNameCn) {
        this.departmentNameCn = departmentNameCn;
    }

    public String getDepartmentNameEn() {
        return departmentNameEn;
    }

    public void setDepartmentNameEn(String departmentNameEn) {
        this.departmentNameEn = departmentNameEn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getOtherMobile() {
        return otherMobile;
    }

    public void setOtherMobile(String otherMobile) {
        this.otherMobile = otherMobile;
    }

    public String getVoip() {
        return voip;
    }

    public void setVoip(String voip) {
        this.voip = voip;
    }

    public String getOtherPhone() {
        return otherPhone;
    }

    public void setOtherPhone(String otherPhone) {
        this.otherPhone = otherPhone;
    }

    public String getOtherPhone2() {
        return otherPhone2;
    }

    public void setOtherPhone2(String otherPhone2) {
        this.otherPhone2 = otherPhone2;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getWebSite() {
        return webSite;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIsSecrecy() {
        return isSecrecy;
    }

    /**
     * Any int is accepted, and no enum mapping happens here.
     */
    public void setIsSecrecy(int isSecrecy) {
        this.isSecrecy = isSecrecy;
    }

    public int getIsInvalid() {
        return isInvalid;
    }

    public void setIsInvalid(int isInvalid) {
        this.isInvalid = isInvalid;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * Age is kept as a string, so nothing parses it or checks its range.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getFullSpelling() {
        return fullSpelling;
    }

    public void setFullSpelling(String fullSpelling) {
        this.fullSpelling = fullSpelling;
    }

    public long getContactId() {
        return contactId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public String getBindNumber() {
        return bindNumber;
    }

    public void setBindNumber(String bindNumber) {
        this.bindNumber = bindNumber;
    }

    public String getIpPhoneNumber() {
        return ipPhoneNumber;
    }

    public void setIpPhoneNumber(String ipPhoneNumber) {
        this.ipPhoneNumber = ipPhoneNumber;
    }

    /**
     * Times are kept as strings in whatever form the caller supplies, and nothing here parses or
     * compares them.
     */
    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageSyncTime() {
        return imageSyncTime;
    }

    public void setImageSyncTime(String imageSyncTime) {
        this.imageSyncTime = imageSyncTime;
    }
}
