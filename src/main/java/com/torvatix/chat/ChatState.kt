/*
 * A process-wide chat flag: only setActive can write it, and anyone can read isActive.
 */
package com.torvatix.chat

/**
 * 聊天（云信）是否在线可用
 */
object ChatState {
    var isActive: Boolean = false
        private set

    @JvmStatic
    fun setActive(active: Boolean) {
        isActive = active
    }
}
