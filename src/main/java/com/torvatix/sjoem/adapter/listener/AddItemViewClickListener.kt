/*
 * Lets a list report tick changes on its items to its owner, and ask the owner to scroll a view
 * into sight.
 */
package com.torvatix.sjoem.adapter.listener

import android.view.View

/**
 * An item was checked (isCheck) or unchecked in a list, and a request to scroll a view into sight.
 */
interface AddItemViewClickListener<T> {
    fun onClick(item: T, isCheck: Boolean)

    fun scrollTo(view: View?)
}
