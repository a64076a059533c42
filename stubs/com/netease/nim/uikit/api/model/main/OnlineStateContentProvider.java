// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): the app's provider of online-state
// texts. The stand-in's screens show no online state, so it asks the provider nothing.
package com.netease.nim.uikit.api.model.main;

public interface OnlineStateContentProvider {
}
