/*
 * Wraps one list of strings under the name sipList; equality compares the list's contents.
 */
package com.torvatix.m

data class ReqSipVO (var sipList:List<String>)
