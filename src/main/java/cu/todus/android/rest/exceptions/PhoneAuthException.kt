/*
 * Exception tied to one ErrorType, which can be built from the enum constant or from error text
 * that names one.
 */
package cu.todus.android.rest.exceptions

import java.util.Locale
import unnamed.AppException

class PhoneAuthException : AppException {

    var errorType: ErrorType

    /**
     * Passes the constant's name to the string constructor, which parses it back to this same
     * constant before it is assigned again here.
     */
    constructor(errorType: ErrorType) : this(errorType.name) {
        this.errorType = errorType
    }

    constructor(message: String) : super(message) {
        // Error text is uppercased and its hyphens become underscores, so "user-not-reserved" maps
        // to USER_NOT_RESERVED; text that matches no constant makes valueOf throw
        // IllegalArgumentException.
        errorType = ErrorType.valueOf(message.uppercase(Locale.getDefault()).replace("-", "_"))
    }

    enum class ErrorType {
        INVALID_PHONE_NUMBER,
        NOT_CUBAN_PHONE_NUMBER,
        INSECURE_TOKEN,
        CLIENT_TOKEN_MISMATCH,
        SMS_CODE_MISMATCH,
        USER_NOT_RESERVED,
        RESERVATION_EXPIRED,
        USER_LOGGED,
        USER_NOT_TODUS,
        NETWORK_ERROR,
        ERROR_SEND_SMS,
        INTERNAL_ERROR,
        INVALID_REQUEST
    }
}
