/*
 * Groups weight entries under one time string, and the entry list starts empty when omitted.
 */
package com.lanvedor.udzilv.entity

import java.io.Serializable

data class UdzlWeightDataEntity(
    var time: String,
    var weightDataList: ArrayList<UdzlWeightListDataEntity> = arrayListOf()
) : Serializable
