/*
 * Collects every phone number in the device's contacts, each paired with its contact's display
 * name, by querying the phone table of the contacts provider through the ContentResolver.
 */
package com.torvatix.sjoem.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;

/**
 * Reads the phone book: every phone number with the contact's display name.
 */
public final class ContactUtils {

    private ContactUtils() {
    }

    /** Numbers lose spaces and dashes, so they match what the server stores. */
    public static ArrayList<ContactsVO> getPhoneContacts(Context context) {
        ArrayList<ContactsVO> contacts = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        // The projection asks for name then number, which are columns 0 and 1 below. There is no
        // selection or sort, so a contact with two numbers gives two entries.
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        // A null cursor gives an empty list instead of an exception.
        if (cursor == null) {
            return contacts;
        }
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                // Rows without a number are skipped, but a null name is kept. For example, "12
                // 34-56" is stored as "123456".
                if (number != null) {
                    contacts.add(new ContactsVO(name, number.replace(" ", "").replace("-", "")));
                }
            }
        } finally {
            // The finally block closes the cursor even when reading a row throws.
            cursor.close();
        }
        return contacts;
    }
}
