// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): an item of NIMPopupMenu (the app only
// names the type).
package com.netease.nim.uikit.common.ui.popupmenu;

public class PopupMenuItem {
}
