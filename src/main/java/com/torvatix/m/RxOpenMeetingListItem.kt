/*
 * Holds one mutable Int that defaults to 0, with equality, hashing and copy by value.
 */
package com.torvatix.m

data class RxOpenMeetingListItem (var item:Int = 0)
