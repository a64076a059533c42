/*
 * Plain mutable holder for one conference attendee's details, with public fields and getters and
 * setters that read or store each value as given, with no checks or conversion.
 */
package com.torvatix.m.video;

public class Attendee {

    /**
     * Every field is public, so other code can read or write it without going through the
     * accessors, which add nothing beyond a plain read or write.
     */
    public String account;
    public String accountId;
    public String email;
    /**
     * These three are boxed Integer rather than int, so they start as null and stay null until
     * set; unboxing an unset one into an int throws NullPointerException.
     */
    public Integer isAutoInvite;
    public Integer isMute;
    public String name;
    /**
     * The field and its accessors spell the suffix "ID" in capitals, unlike accountId above.
     */
    public String participantID;
    public String phone;
    public Integer role;
    public String sms;

    public String getAccount() {
        return account;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getEmail() {
        return email;
    }

    public Integer getIsAutoInvite() {
        return isAutoInvite;
    }

    public Integer getIsMute() {
        return isMute;
    }

    public String getName() {
        return name;
    }

    public String getParticipantID() {
        return participantID;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getRole() {
        return role;
    }

    public String getSms() {
        return sms;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsAutoInvite(Integer isAutoInvite) {
        this.isAutoInvite = isAutoInvite;
    }

    public void setIsMute(Integer isMute) {
        this.isMute = isMute;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParticipantID(String participantID) {
        this.participantID = participantID;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }
}
