package dk.lorraria.android.services.impl

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size

// Limits pictures to 1600x1600 and 8 MB, shrinking in steps of 10 for at most 2 iterations.
val CompressionConfig: Compression.() -> Unit = {
    resolution(1600, 1600)
    size(8 * 1024 * 1024L, 10, 2)
}
