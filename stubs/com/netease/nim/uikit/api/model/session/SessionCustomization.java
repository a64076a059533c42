// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): customisation of a session screen
// (the app sets none).
package com.netease.nim.uikit.api.model.session;

public class SessionCustomization {
}
