package errors

/** A request's failure as the screens receive it: the [app.state.UiState.Error]'s message handler. */
typealias Failure = app.message.handler.MessageHandler
