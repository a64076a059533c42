package com.huawei.opensdk.ec_sdk_demo.logic.eaddrbook;

import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast;
import com.huawei.opensdk.contactservice.eaddr.IEntAddressBookNotification;

/*
 * Stand-in for the Huawei SDK demo's enterprise address book logic: broadcasts what the address
 * book manager reports.
 */
public class EnterpriseAddrBookFunc implements IEntAddressBookNotification {
    private static final EnterpriseAddrBookFunc INSTANCE = new EnterpriseAddrBookFunc();

    public static EnterpriseAddrBookFunc getInstance() {
        return INSTANCE;
    }

    @Override
    public void onEntAddressBookNotify(String event, Object data) {
        LocBroadcast.getInstance().sendBroadcast(event, data);
    }
}
