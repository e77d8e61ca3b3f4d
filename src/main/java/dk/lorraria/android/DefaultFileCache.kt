/*
 * File-based cache in a cacheDir subfolder named by version code (for example "42"), constructed
 * with 1*60*60*1000 = 3,600,000 ms.
 */
package dk.lorraria.android

import android.content.Context
import dk.lorraria.android.ioc.AppContext
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.util.FileBasedCache
import java.io.File
import javax.inject.Inject

class DefaultFileCache @Inject constructor(@AppContext context: Context, settings: ApplicationSettings) : FileBasedCache(File(context.cacheDir, settings.versionCode.toString()), (1 * 60 * 60 * 1000).toLong())
