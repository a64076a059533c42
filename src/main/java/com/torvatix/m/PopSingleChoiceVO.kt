/*
 * Selectable entry with an id of any type, a name, and a choice flag that starts false.
 */
package com.torvatix.m

data class PopSingleChoiceVO(
    var id: Any,
    var name: String,
    var choice: Boolean = false,

    )
