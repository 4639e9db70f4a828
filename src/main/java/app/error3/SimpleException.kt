package app.error3

// Exception with a message and no cause
class SimpleException(message:String):SdkException(message)
