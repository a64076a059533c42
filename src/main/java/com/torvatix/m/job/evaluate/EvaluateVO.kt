/*
 * Immutable title paired with a list of strings, compared by value.
 */
package com.torvatix.m.job.evaluate

data class EvaluateVO(val title: String, val list: List<String>)
