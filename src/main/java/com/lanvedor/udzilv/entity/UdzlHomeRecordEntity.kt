/*
 * Serializable record of four per-meal values, each defaulting to 0.0.
 */
package com.lanvedor.udzilv.entity

import java.io.Serializable

data class UdzlHomeRecordEntity(
    var breakfast : Double = 0.0,
    var lunch : Double = 0.0,
    var dinner : Double = 0.0,
    var extrameal : Double = 0.0
) : Serializable
