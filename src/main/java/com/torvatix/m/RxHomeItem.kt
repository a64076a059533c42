/*
 * Unlike its sibling items, item has no default and must be passed.
 */
package com.torvatix.m

data class RxHomeItem(var item:Int)
