package com.huawei.meeting;

/*
 * Stand-in for the Huawei data-conference component's preview holder (the SDK's jars and native
 * libraries are not available): only its singleton.
 */
public class ConfPrew {
    public static ConfPrew instance;

    public static synchronized ConfPrew getInstance() {
        if (instance == null) {
            instance = new ConfPrew();
        }
        return instance;
    }
}
