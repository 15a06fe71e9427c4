/*
 * Identifies a blog by id, region and handle, and is Serializable so it can travel in navigation
 * Bundles.
 */
package com.soltanex.android.convergence.consultation.viewmodels

import java.io.Serializable

data class BlogIdentifier(
    val id: String,
    val region: String,
    val handle: String
) : Serializable
