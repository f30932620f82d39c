/*
 * Turns a sign-up exception into its user-facing text by choosing one string resource per error
 * type and resolving it with the caller's context.
 */
package unnamed

import android.content.Context
import cu.todus.android.R
import cu.todus.android.rest.exceptions.PhoneAuthException
import cu.todus.android.rest.exceptions.PhoneAuthException.ErrorType

/** The text of each sign-up error (DialogHelper's error toast). */
object PhoneAuthErrorMapper {
    fun map(context: Context, e: PhoneAuthException): String = context.getString(
        when (e.errorType) {
            ErrorType.INVALID_PHONE_NUMBER -> R.string.phone_auth_invalid_phone_number
            ErrorType.NOT_CUBAN_PHONE_NUMBER -> R.string.phone_auth_not_cuban_phone_number
            ErrorType.INSECURE_TOKEN, ErrorType.CLIENT_TOKEN_MISMATCH -> R.string.phone_auth_client_mismatch
            ErrorType.SMS_CODE_MISMATCH -> R.string.phone_auth_sms_code_mismatch
            ErrorType.USER_NOT_RESERVED -> R.string.phone_auth_user_not_reserved
            ErrorType.RESERVATION_EXPIRED -> R.string.phone_auth_reservation_expired
            ErrorType.USER_LOGGED -> R.string.phone_auth_user_logged
            ErrorType.USER_NOT_TODUS -> R.string.phone_auth_user_not_registered
            ErrorType.ERROR_SEND_SMS -> R.string.phone_auth_error_send_sms
            // Network, internal and invalid-request errors all show the same general network text.
            ErrorType.NETWORK_ERROR, ErrorType.INTERNAL_ERROR, ErrorType.INVALID_REQUEST -> R.string.NETWORK_ERROR
        }
    )
}
