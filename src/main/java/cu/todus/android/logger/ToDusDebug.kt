/*
 * Holds compile-time constants. Because isDebug is fixed to false, any code that checks it takes
 * the non-debug path.
 */
package cu.todus.android.logger

object ToDusDebug {
    const val DUAL_APP_ID_999 = "999"
    const val DOT = '.'
    const val APP_PACKAGE_DOT_COUNT = 2
    const val APP_PACKAGE = "cu.todus.android"
    const val APP_PACKAGE_HASH = 749922476
    const val isDebug = false
    const val APP_PACKAGE_CERTIFICATE = 90821921
}
