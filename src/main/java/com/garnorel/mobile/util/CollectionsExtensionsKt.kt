/*
 * Averages doubles, returning 0.0 instead of NaN, e.g. when the iterable is empty or contains NaN.
 */
@file:JvmName("CollectionsExtensionsKt")

package com.garnorel.mobile.util

fun averageExcludingNan(values: Iterable<Double>): Double {
    val retval = values.average()

    return (if(retval.isNaN()) 0.0 else retval)
}
