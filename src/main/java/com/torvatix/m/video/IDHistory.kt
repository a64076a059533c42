package com.torvatix.m.video

/**
 * A conference the user joined, kept (as JSON) to offer it again on the join screen.
 */
data class IDHistory(var confId: String, var subject: String?, var password: String)
