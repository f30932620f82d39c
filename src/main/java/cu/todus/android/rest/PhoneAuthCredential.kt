/*
 * Credential that holds the uid, phone number, password and User profile for a phone login, and
 * extends BaseCredential.
 */
package cu.todus.android.rest

import cu.todus.android.db.entity.User
import unnamed.BaseCredential

class PhoneAuthCredential(var uid: String,
                          var phone: String,
                          var password: String, var profile: User) : BaseCredential()
