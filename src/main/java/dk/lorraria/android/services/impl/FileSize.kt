package dk.lorraria.android.services.impl

import java.io.File

/**
 * The file's size in megabytes (1024 x 1024 bytes), for the upload log.
 */
internal fun File.getSizeInMb(): Double = length() / (1024.0 * 1024.0)
