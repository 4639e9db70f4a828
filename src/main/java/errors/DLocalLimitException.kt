package errors

/** The amount is past the user's dLocal limits for the payment method; [errorCode] names which one. */
class DLocalLimitException(val errorCode: String) : Exception(errorCode)
