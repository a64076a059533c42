/*
 * Carries a person's profile and identity details as nineteen mutable strings and lets Android
 * pass them between components in a Parcel. writeToParcel writes every field, and the Parcel
 * constructor reads them back. Because a parcel stores values by position, both methods must list
 * the fields in the same order. A field added to one but not the other shifts every value after
 * it. CREATOR is the static factory the Parcelable contract uses to rebuild single instances and
 * arrays. The remaining members are plain accessors that store any value, null included, without
 * checks.
 */
package com.torvatix.m.signing;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvatix.m.BaseVO;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PersonVO extends BaseVO implements Parcelable {
    /**
     * The Parcelable contract finds the factory through a public static field with exactly this
     * name. The marker constructor ignores its null argument and only calls the no-argument one.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    public String city;
    public String country;
    public String county;
    public String educationalBackground;
    public String email;
    public String enterprise;
    public String fax;
    public String field;
    public String icon;
    public String idCardImgPositive;
    public String idCardImgReverse;
    public String idNumber;
    public String name;
    public String phone;
    public String profile;
    public String province;
    /**
     * Held as one string rather than a list, so any structure inside it is up to the callers that
     * read it.
     */
    public String roles;
    public String userCase;
    public String userId;

    /**
     * Leaves all nineteen fields null, for callers that populate the object through setters.
     */
    public PersonVO() {
    }

    @Override
    public int describeContents() {
        // Returns zero because only strings are written and no file descriptors travel with the
        // parcel.
        return 0;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCounty() {
        return this.county;
    }

    public final String getEducationalBackground() {
        return this.educationalBackground;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getEnterprise() {
        return this.enterprise;
    }

    public final String getFax() {
        return this.fax;
    }

    public final String getField() {
        return this.field;
    }

    public final String getIcon() {
        return this.icon;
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

    public final String getPhone() {
        return this.phone;
    }

    public final String getProfile() {
        return this.profile;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getRoles() {
        return this.roles;
    }

    public final String getUserCase() {
        return this.userCase;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setCity(String str) {
        this.city = str;
    }

    public final void setCountry(String str) {
        this.country = str;
    }

    public final void setCounty(String str) {
        this.county = str;
    }

    public final void setEducationalBackground(String str) {
        this.educationalBackground = str;
    }

    public final void setEmail(String str) {
        this.email = str;
    }

    public final void setEnterprise(String str) {
        this.enterprise = str;
    }

    public final void setFax(String str) {
        this.fax = str;
    }

    public final void setField(String str) {
        this.field = str;
    }

    public final void setIcon(String str) {
        this.icon = str;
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

    public final void setPhone(String str) {
        this.phone = str;
    }

    public final void setProfile(String str) {
        this.profile = str;
    }

    public final void setProvince(String str) {
        this.province = str;
    }

    public final void setRoles(String str) {
        this.roles = str;
    }

    public final void setUserCase(String str) {
        this.userCase = str;
    }

    public final void setUserId(String str) {
        this.userId = str;
    }

    /**
     * Reads the nineteen strings in the order writeToParcel wrote them: user id, both id-card
     * images, roles, name, phone, email, the four region fields from country down to county,
     * education, icon, enterprise, field, userCase, profile, idNumber, fax. Reordering any line
     * here without the matching write line puts values in the wrong fields.
     */
    public PersonVO(Parcel parcel) {
        this.userId = parcel.readString();
        this.idCardImgPositive = parcel.readString();
        this.idCardImgReverse = parcel.readString();
        this.roles = parcel.readString();
        this.name = parcel.readString();
        this.phone = parcel.readString();
        this.email = parcel.readString();
        this.country = parcel.readString();
        this.province = parcel.readString();
        this.city = parcel.readString();
        this.county = parcel.readString();
        this.educationalBackground = parcel.readString();
        this.icon = parcel.readString();
        this.enterprise = parcel.readString();
        this.field = parcel.readString();
        this.userCase = parcel.readString();
        this.profile = parcel.readString();
        this.idNumber = parcel.readString();
        this.fax = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.userId);
        parcel.writeString(this.idCardImgPositive);
        parcel.writeString(this.idCardImgReverse);
        parcel.writeString(this.roles);
        parcel.writeString(this.name);
        parcel.writeString(this.phone);
        parcel.writeString(this.email);
        parcel.writeString(this.country);
        parcel.writeString(this.province);
        parcel.writeString(this.city);
        parcel.writeString(this.county);
        parcel.writeString(this.educationalBackground);
        parcel.writeString(this.icon);
        parcel.writeString(this.enterprise);
        parcel.writeString(this.field);
        parcel.writeString(this.userCase);
        parcel.writeString(this.profile);
        parcel.writeString(this.idNumber);
        parcel.writeString(this.fax);
    }

    public static final class CREATOR implements Parcelable.Creator<PersonVO> {
        public CREATOR() {
        }

        /**
         * Overload taking the Kotlin default-argument marker, which is ignored. It exists for the
         * CREATOR field initializer.
         */
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public PersonVO createFromParcel(Parcel parcel) {
            return new PersonVO(parcel);
        }

        @Override
        public PersonVO[] newArray(int i) {
            // Allocates an array of i null elements for Parcel's typed-array reading.
            return new PersonVO[i];
        }
    }
}
