/*
 * Serializable, mutable record of one meal entry with price, rating, remarks and a list of image
 * strings.
 */
package com.lanvedor.udzilv.entity

import java.io.Serializable

data class UdzlMealEntity(
    var mealId: Long = 0L,
    var time: String = "",
    var meal: Int = 1,
    var name: String = "",
    var price: Double = 0.0,
    var rating: Int = 0,
    var position: String = "",
    var remarks: String = "",
    var images: ArrayList<String> = arrayListOf()
) : Serializable
