/*
 * Carries a company's registration and contact details as mutable strings and lets Android pass
 * them between components in a Parcel. writeToParcel writes twelve of the thirteen string fields
 * in a fixed order, and the Parcel constructor reads them back in that same order. The two
 * sequences must change together, or every later field shifts into the wrong slot.
 * businessPeopleName is not part of the parcel, so an instance rebuilt by CREATOR has it null.
 * CREATOR is the static factory that the Parcelable contract looks up to rebuild single instances
 * and arrays.
 */
package com.torvatix.m.signing;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvatix.m.BaseVO;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EnterpriseVO extends BaseVO implements Parcelable {
    /**
     * The Parcelable contract requires a public static field named exactly CREATOR. The marker
     * overload used here only delegates to the no-argument constructor, so passing null is
     * harmless.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    public String businessLicenseImg;
    public String businessLicenseNumber;
    public String businessPeopleName;
    public String companyEmail;
    public String fax;
    public String identityCardBack;
    public String identityCardFront;
    public String name;
    public String officeAddress;
    public String officeCity;
    public String officeCounty;
    public String officeProvince;
    public String phone;

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public EnterpriseVO() {
    }

    @Override
    public int describeContents() {
        // Returns zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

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

    /**
     * Parcel strings carry no names, only positions. This constructor must therefore read in the
     * exact order writeToParcel wrote: image, identity front, identity back, name, phone, email,
     * county, province, city, address, fax, license number. A written null reads back as null.
     */
    public EnterpriseVO(Parcel parcel) {
        this.businessLicenseImg = parcel.readString();
        this.identityCardFront = parcel.readString();
        this.identityCardBack = parcel.readString();
        this.name = parcel.readString();
        this.phone = parcel.readString();
        this.companyEmail = parcel.readString();
        this.officeCounty = parcel.readString();
        this.officeProvince = parcel.readString();
        this.officeCity = parcel.readString();
        this.officeAddress = parcel.readString();
        this.fax = parcel.readString();
        this.businessLicenseNumber = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.businessLicenseImg);
        parcel.writeString(this.identityCardFront);
        parcel.writeString(this.identityCardBack);
        parcel.writeString(this.name);
        parcel.writeString(this.phone);
        parcel.writeString(this.companyEmail);
        parcel.writeString(this.officeCounty);
        parcel.writeString(this.officeProvince);
        parcel.writeString(this.officeCity);
        parcel.writeString(this.officeAddress);
        parcel.writeString(this.fax);
        parcel.writeString(this.businessLicenseNumber);
    }

    public static final class CREATOR implements Parcelable.Creator<EnterpriseVO> {
        public CREATOR() {
        }

        /**
         * Overload taking the Kotlin default-argument marker, reached only from the CREATOR field
         * initializer. The marker is ignored.
         */
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public EnterpriseVO createFromParcel(Parcel parcel) {
            return new EnterpriseVO(parcel);
        }

        @Override
        public EnterpriseVO[] newArray(int i) {
            // Returns an array of i null slots, which Parcel fills when reading an array of these
            // objects.
            return new EnterpriseVO[i];
        }
    }
}
