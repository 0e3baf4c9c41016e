/*
 * One serializable weight reading made of an id, a time string and a weight value.
 */
package com.lanvedor.udzilv.entity

import java.io.Serializable

data class UdzlWeightListDataEntity(var dataId: Long, var time: String, var weight: Double) : Serializable
