/*
 * Pairs a title with parameters; by default the list holds just the title.
 */
package com.soltanex.android.convergence.authentication

data class ParameterConfig(val title: String, val params: List<String> = listOf(title))
