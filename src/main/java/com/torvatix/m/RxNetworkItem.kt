/*
 * Holds one mutable Int that defaults to 0; two instances are equal when their Ints match.
 */
package com.torvatix.m

data class RxNetworkItem (var item:Int = 0)
