// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): customisation of the recent-contact
// list (the app sets none).
package com.netease.nim.uikit.api.model.recent;

public class RecentCustomization {
}
