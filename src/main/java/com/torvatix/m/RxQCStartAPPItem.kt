/*
 * Carries the required mutable strings meetingid and pwd, compared and copied by value.
 */
package com.torvatix.m

data class RxQCStartAPPItem (var meetingid:String, var pwd:String)
