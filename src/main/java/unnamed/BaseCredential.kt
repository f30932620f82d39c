package unnamed

/** What a sign-in method hands over to start a session (PhoneAuthCredential). */
abstract class BaseCredential
