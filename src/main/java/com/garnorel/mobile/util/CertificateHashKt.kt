/*
 * Adds getHashes to the CertificateHash companion; it returns an empty array whatever context is
 * given.
 */
@file:JvmName("CertificateHashKt")

package com.garnorel.mobile.util

import android.content.Context

fun CertificateHash.Companion.getHashes(context: Context): Array<CertificateHash> {
    return emptyArray()
}
