/*
 * Immutable serializable recipe record that pairs a title with an image resource id and name.
 */
package com.lanvedor.udzilv.entity

import java.io.Serializable

data class UdzlRecipeEntity(
    val title: String,
    val imageResId: Int,
    val imageName: String
) : Serializable
