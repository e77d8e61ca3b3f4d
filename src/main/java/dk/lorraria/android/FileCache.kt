package dk.lorraria.android

/**
 * Marker annotation for the file cache
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class FileCache
