package app.error3

/**
* Basic Exception
**/
class BasicException (message: String) : SdkException(message)
