/*
 * Null checks on any value, callable as extension functions.
 */
package com.soltanex.android.utils.extensions

fun Any?.isNull(): Boolean = this == null

fun Any?.isNotNull(): Boolean = this != null
