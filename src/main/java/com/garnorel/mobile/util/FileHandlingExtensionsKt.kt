/*
 * Checks whether a PDF viewer is installed and finds named files in the public Downloads
 * directory.
 */
package com.garnorel.mobile.util

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import java.io.File

const val EXTERNAL_STORAGE_REQUEST_CODE = 0

const val PDF_CONTENT_TYPE = "application/pdf"

fun PackageManager.isPdfReaderAvailable(): Boolean {

    // Intent.setType clears the data, so only the PDF MIME type decides whether an activity
    // resolves.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("path-to-document")).apply {
        type = PDF_CONTENT_TYPE

    }

    return intent.resolveActivity(this) != null
}

fun String.getExternalFilePath(): File {

    // The receiver is a file name or relative path under Downloads.
    return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/" + this)

}

fun String.getExternalFile(): File? {

    val documentFile = this.getExternalFilePath()
    if (documentFile.exists()) {
        return documentFile

    } else {
        return null

    }

}
