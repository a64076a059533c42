/*
 * Holds one name and phone pair read from the phone book. The fields are public and mutable, and
 * also have getters.
 */
package com.torvatix.sjoem.contacts;

/**
 * A contact of the phone book: the name and the phone number it is stored under.
 */
public class ContactsVO {
    public String name;
    public String phone;

    public ContactsVO(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
