package unnamed

import android.content.Context
import java.io.File

/**
 * The app's working directories, made once from the application Context (App.onCreate).
 */
class DirectoryPaths(context: Context) {

    companion object : AppInstanceHolder<DirectoryPaths, Context>(::DirectoryPaths)

    /** Scratch space for files being unpacked or converted; made if absent. */
    val directoryTmp: File = File(context.cacheDir, "tmp").apply { mkdirs() }
}
