/*
 * Holds one mutable Int that callers must always supply, since it has no default.
 */
package com.torvatix.m

data class RxMainItem (var item:Int)
