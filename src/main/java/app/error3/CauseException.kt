package app.error3

// Exception with a message and an optional cause
class CauseException(message:String, cause:Exception? = null):SdkException(message, cause)
