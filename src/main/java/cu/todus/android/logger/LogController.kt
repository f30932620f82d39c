/*
 * Provides a singleton object with one initialize entry point that takes a Context.
 */
package cu.todus.android.logger

import android.content.Context

object LogController {

    fun initialize(context: Context) {

    }
}
