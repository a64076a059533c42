/*
 * Holds one mutable Int that defaults to 0, with equality and copy by value.
 */
package com.torvatix.m

data class RxLogoutItem (var item:Int = 0)
