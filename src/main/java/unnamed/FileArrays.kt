package unnamed

import java.io.File

/**
 * The first of the storage directories Android lists (the primary one), or null when there is none.
 */
fun Array<out File?>.firstFile(): File? = firstOrNull()
