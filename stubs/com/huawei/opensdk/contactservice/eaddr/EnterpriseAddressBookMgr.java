package com.huawei.opensdk.contactservice.eaddr;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) enterprise address book manager: the
 * app only registers its listener; the app keeps its contacts on its own server, and no address
 * book search is made here.
 */
public class EnterpriseAddressBookMgr {
    private static final EnterpriseAddressBookMgr INSTANCE = new EnterpriseAddressBookMgr();

    private IEntAddressBookNotification notification;

    public static EnterpriseAddressBookMgr getInstance() {
        return INSTANCE;
    }

    public void registerNotification(IEntAddressBookNotification notification) {
        this.notification = notification;
    }
}
