package com.huawei.opensdk.contactservice.eaddr;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) enterprise address book listener.
 */
public interface IEntAddressBookNotification {
    void onEntAddressBookNotify(String event, Object data);
}
