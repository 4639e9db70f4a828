package errormodel

/** The error info of a failed request (the app's MessageHandler), as the invitation lookup names it. */
typealias ErrorInfo = app.message.handler.MessageHandler
