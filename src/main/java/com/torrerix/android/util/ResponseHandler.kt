package com.torrerix.android.util

import android.view.View
import app.message.handler.MessageHandler
import com.torrerix.android.data.model.Resource

/** The older dialogs' name for the legacy screens' [com.torrerix.android.utils.ResponseHandler]: progress, data or error. */
object ResponseHandler {
    fun <T> handle(
        resource: Resource<T>?,
        progressIndicator: View?,
        onSuccess: (T) -> Unit,
        onError: (MessageHandler) -> Unit,
    ) = com.torrerix.android.utils.ResponseHandler.handleWithError(resource, progressIndicator, onSuccess, onError)

    /** The form without onError (the legacy recipient step's): an error shows as a snackbar over [root]. */
    fun <T> handle(
        resource: Resource<T>?,
        root: View,
        progressIndicator: View?,
        onSuccess: (T) -> Unit,
    ) = com.torrerix.android.utils.ResponseHandler.handle(resource, root, progressIndicator, onSuccess)
}
