/*
 * Application exception whose message is fixed; its constructor takes no arguments.
 */
package cu.todus.android.exceptions

import unnamed.AppException

class NotCurrentOwnerException: AppException("Not current owner")
