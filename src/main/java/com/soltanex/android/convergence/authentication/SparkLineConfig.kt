/*
 * Groups a title with current and forecast strings, either of which may be null.
 */
package com.soltanex.android.convergence.authentication

data class SparkLineConfig(val title: String, val current: String?, val forecast: String?)
