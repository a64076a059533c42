/*
 * Groups three sections of a portal user's information: an account profile, a company record and a
 * real-name record. Each section is a nested static class held by reference and is null until set.
 * The nested classes are plain holders with public fields and getter/setter pairs, sharing no
 * state with each other. Nothing here creates the sections or checks their contents, so readers
 * must null-check each section before touching its fields. Unlike EnterpriseVO, none of these
 * types implements Parcelable.
 */
package com.torvatix.m.signing;

import com.torvatix.m.BaseVO;

public final class PortalInfoVO extends BaseVO {
    /**
     * Personal profile section, including identity card data and an office address. It stays null
     * until setPortalUserAccountProfileVo is called.
     */
    public PortalUserAccountProfileVo portalUserAccountProfileVo;
    /**
     * Company section with the same string fields as EnterpriseVO plus an id. It is null until
     * set.
     */
    public PortalUserCompanyVo portalUserCompanyVo;
    /**
     * Real-name section, which here holds only an email address. It is null when absent.
     */
    public PortalUserRealNameVo portalUserRealNameVo;

    public final PortalUserAccountProfileVo getPortalUserAccountProfileVo() {
        return this.portalUserAccountProfileVo;
    }

    public final PortalUserCompanyVo getPortalUserCompanyVo() {
        return this.portalUserCompanyVo;
    }

    public final PortalUserRealNameVo getPortalUserRealNameVo() {
        return this.portalUserRealNameVo;
    }

    /**
     * Stores the reference itself, so later changes made through the nested object are visible
     * through this getter.
     */
    public final void setPortalUserAccountProfileVo(PortalUserAccountProfileVo portalUserAccountProfileVo) {
        this.portalUserAccountProfileVo = portalUserAccountProfileVo;
    }

    public final void setPortalUserCompanyVo(PortalUserCompanyVo portalUserCompanyVo) {
        this.portalUserCompanyVo = portalUserCompanyVo;
    }

    public final void setPortalUserRealNameVo(PortalUserRealNameVo portalUserRealNameVo) {
        this.portalUserRealNameVo = portalUserRealNameVo;
    }

    /**
     * Profile holder for an individual: id, name, phone, fax, identity card number and both card
     * images, plus province, city, county and office address. Every field is a mutable string that
     * may be null. Setters accept any value without validation.
     */
    public static final class PortalUserAccountProfileVo {
        public String city;
        public String county;
        public String fax;
        /**
         * Identifier of this profile record, kept as a string with no format checked here.
         */
        public String id;
        public String idCardImgPositive;
        public String idCardImgReverse;
        public String idNumber;
        public String name;
        /**
         * A single free-text address. The region parts live separately in province, city and
         * county.
         */
        public String officeAddress;
        public String phone;
        public String province;

        public final String getCity() {
            return this.city;
        }

        public final String getCounty() {
            return this.county;
        }

        public final String getFax() {
            return this.fax;
        }

        public final String getId() {
            return this.id;
        }

        public final String getIdCardImgPositive() {
            return this.idCardImgPositive;
        }

        public final String getIdCardImgReverse() {
            return this.idCardImgReverse;
        }

        public final String getIdNumber() {
            return this.idNumber;
        }

        public final String getName() {
            return this.name;
        }

        public final String getOfficeAddress() {
            return this.officeAddress;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getProvince() {
            return this.province;
        }

        public final void setCity(String str) {
            this.city = str;
        }

        public final void setCounty(String str) {
            this.county = str;
        }

        public final void setFax(String str) {
            this.fax = str;
        }

        public final void setId(String str) {
            this.id = str;
        }

        public final void setIdCardImgPositive(String str) {
            this.idCardImgPositive = str;
        }

        public final void setIdCardImgReverse(String str) {
            this.idCardImgReverse = str;
        }

        public final void setIdNumber(String str) {
            this.idNumber = str;
        }

        public final void setName(String str) {
            this.name = str;
        }

        public final void setOfficeAddress(String str) {
            this.officeAddress = str;
        }

        public final void setPhone(String str) {
            this.phone = str;
        }

        public final void setProvince(String str) {
            this.province = str;
        }
    }

    /**
     * Company holder with fourteen mutable strings. These are the thirteen fields EnterpriseVO has
     * plus an id. It is not Parcelable and does not extend BaseVO, so moving one into an
     * EnterpriseVO means copying the fields one by one.
     */
    public static final class PortalUserCompanyVo {
        public String businessLicenseImg;
        public String businessLicenseNumber;
        public String businessPeopleName;
        public String companyEmail;
        public String fax;
        /**
         * Identifier of the company record. EnterpriseVO has no matching field, so it is lost in
         * any copy to that class.
         */
        public String id;
        public String identityCardBack;
        public String identityCardFront;
        public String name;
        public String officeAddress;
        /**
         * City, county and province are kept in separate fields, mirroring the officeXxx fields of
         * EnterpriseVO one for one.
         */
        public String officeCity;
        public String officeCounty;
        public String officeProvince;
        public String phone;

        public final String getBusinessLicenseImg() {
            return this.businessLicenseImg;
        }

        public final String getBusinessLicenseNumber() {
            return this.businessLicenseNumber;
        }

        public final String getBusinessPeopleName() {
            return this.businessPeopleName;
        }

        public final String getCompanyEmail() {
            return this.companyEmail;
        }

        public final String getFax() {
            return this.fax;
        }

        public final String getId() {
            return this.id;
        }

        public final String getIdentityCardBack() {
            return this.identityCardBack;
        }

        public final String getIdentityCardFront() {
            return this.identityCardFront;
        }

        public final String getName() {
            return this.name;
        }

        public final String getOfficeAddress() {
            return this.officeAddress;
        }

        public final String getOfficeCity() {
            return this.officeCity;
        }

        public final String getOfficeCounty() {
            return this.officeCounty;
        }

        public final String getOfficeProvince() {
            return this.officeProvince;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final void setBusinessLicenseImg(String str) {
            this.businessLicenseImg = str;
        }

        public final void setBusinessLicenseNumber(String str) {
            this.businessLicenseNumber = str;
        }

        public final void setBusinessPeopleName(String str) {
            this.businessPeopleName = str;
        }

        public final void setCompanyEmail(String str) {
            this.companyEmail = str;
        }

        public final void setFax(String str) {
            this.fax = str;
        }

        public final void setId(String str) {
            this.id = str;
        }

        public final void setIdentityCardBack(String str) {
            this.identityCardBack = str;
        }

        public final void setIdentityCardFront(String str) {
            this.identityCardFront = str;
        }

        public final void setName(String str) {
            this.name = str;
        }

        public final void setOfficeAddress(String str) {
            this.officeAddress = str;
        }

        public final void setOfficeCity(String str) {
            this.officeCity = str;
        }

        public final void setOfficeCounty(String str) {
            this.officeCounty = str;
        }

        public final void setOfficeProvince(String str) {
            this.officeProvince = str;
        }

        public final void setPhone(String str) {
            this.phone = str;
        }
    }

    /**
     * Holds only one email string, null until setEmail stores a value.
     */
    public static final class PortalUserRealNameVo {
        public String email;

        public final String getEmail() {
            return this.email;
        }

        /**
         * Accepts any string or null with no format check.
         */
        public final void setEmail(String str) {
            this.email = str;
        }
    }
}
