/*
 * Reports a tap on one list item, passing the item itself and its position in the list.
 */
package com.torvatix.sjoem.adapter.listener

import android.view.View

/**
 * A tap on an item of a list (view is null when the tap did not come from a view).
 */
interface AddItemClickListener<T> {
    fun onClick(view: View?, item: T, position: Int)
}
