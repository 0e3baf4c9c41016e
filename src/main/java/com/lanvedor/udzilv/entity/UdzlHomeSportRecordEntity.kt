/*
 * Serializable holder of a single calorie value that defaults to 0.0.
 */
package com.lanvedor.udzilv.entity

import java.io.Serializable

data class UdzlHomeSportRecordEntity(
    var calorie : Double = 0.0
) : Serializable
