/*
 * Pairs a host name with a certificate hash; the empty companion lets extensions attach.
 */
package com.garnorel.mobile.util

data class CertificateHash(val hostName: String, val certificateHash: String) {
    companion object
}
