/*
 * Wraps a ContactsVO for an indexed list, copying only name and phone. The registered-user fields
 * and the flags are filled in later, through the public fields or setAvailable.
 */
package com.torvatix.m;

import com.torvatix.sjoem.contacts.ContactsVO;
import com.torvatix.sjoem.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * One row of the phone-contacts screen: a phone contact and, for a top row, the registered user
 * who has that number (userId, userName, icon; available once the relation exists).
 */
public class ContactsTorvatixVO extends BaseIndexPinyinBean {
    /**
     * These fields are public as well as exposed by getters, and nothing keeps them in step with
     * the ContactsVO after construction.
     */
    public String name;
    public String phone;
    public String userId;
    public String userName;
    public String icon;
    /**
     * Both flags are false until the caller sets them.
     */
    public boolean top;
    public boolean available;

    public ContactsTorvatixVO(ContactsVO contact) {
        // A null contact leaves name and phone null, which getTarget then returns as the index
        // target.
        if (contact != null) {
            this.name = contact.getName();
            this.phone = contact.getPhone();
        }
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isTop() {
        return top;
    }

    /** The index letter comes from the name; a top row keeps the tag it was given. */
    @Override
    public String getTarget() {
        return name;
    }

    @Override
    public boolean isNeedToPinyin() {
        return !top;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
