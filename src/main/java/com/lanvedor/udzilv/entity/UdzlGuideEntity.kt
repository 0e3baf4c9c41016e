/*
 * Serializable guide data; addTime defaults to construction time in milliseconds, and every other
 * field defaults to null.
 */
package com.lanvedor.udzilv.entity

import java.io.Serializable

data class UdzlGuideEntity(
    var addTime : Long = System.currentTimeMillis(),
    var gender : Int ?= null,
    var brithday : String ?= null,
    var height : Double ?= null,
    var weight : Double ?= null,
    var targetWeight : Double ?= null
) : Serializable
