/*
 * Wraps an ArrayList of MeetingItem entries; the list starts null and the getter returns the
 * stored instance, not a copy.
 */
package com.torvatix.m.my;

import com.torvatix.m.BaseVO;
import com.torvatix.v.fragment.video.adapter.MeetingItem;

import java.util.ArrayList;

public final class UserAccountVO extends BaseVO {
	public ArrayList<MeetingItem> list;

	public final ArrayList<MeetingItem> getList() {
		return this.list;
	}

	public final void setList(ArrayList<MeetingItem> list) {
		this.list = list;
	}
}
