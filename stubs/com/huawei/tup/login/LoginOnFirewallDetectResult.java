package com.huawei.tup.login;

/*
 * Stand-in for the Huawei conference SDK type LoginOnFirewallDetectResult (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public class LoginOnFirewallDetectResult {
}
