/*
 * Mutable record of a name, an integer and a type that defaults to -1.
 */
package com.torvatix.m

data class JobItem(
    var name:String="",
    var i:Int=0,
    var type:Int=-1
)
