package com.torrerix.android.utils

import android.view.View
import app.message.handler.MessageHandler
import app.snackbar.SnackbarHelper
import app.state.UiState
import com.torrerix.android.data.model.Resource

/**
 * Renders a [Resource] on a legacy screen: the progress view shows while it loads and hides on
 * the outcome; the data goes to onSuccess; an error goes to onError, or (in the forms without
 * onError) shows as an error snackbar on the root view. A null resource does nothing.
 */
object ResponseHandler {

    fun <T> handle(
        resource: Resource<T>?,
        root: View,
        progressIndicator: View?,
        onSuccess: (T) -> Unit,
    ) = handleWithError(resource, progressIndicator, onSuccess) { error ->
        val text = error.codeOrLocizeMsg
            ?: error.stringResource?.let { root.context.getString(it) }
        if (!text.isNullOrEmpty()) {
            SnackbarHelper.createSnackbar(true, root, text, 0)?.show()
        }
    }

    fun <T> handleWithError(
        resource: Resource<T>?,
        progressIndicator: View?,
        onSuccess: (T) -> Unit,
        onError: (MessageHandler) -> Unit,
    ) {
        when (resource) {
            null -> Unit
            is Resource.Loading -> progressIndicator?.visibility = View.VISIBLE
            is Resource.Success -> {
                progressIndicator?.visibility = View.GONE
                onSuccess(resource.data)
            }
            is Resource.Error -> {
                progressIndicator?.visibility = View.GONE
                onError(resource.error)
            }
        }
    }

    fun <T> handleResponse(resource: Resource<T>?, root: View, progressIndicator: View?, onSuccess: (T) -> Unit) =
        handle(resource, root, progressIndicator, onSuccess)

    /** The same for a view model's [UiState] (idle does nothing). */
    fun <T> handleResponse(state: UiState<T>?, root: View, progressIndicator: View?, onSuccess: (T) -> Unit) =
        handle(
            when (state) {
                is UiState.Loading -> Resource.Loading()
                is UiState.Success -> Resource.Success(state.data)
                is UiState.Error -> Resource.Error(state.error)
                else -> null
            },
            root, progressIndicator, onSuccess,
        )

    fun <T> handleResponseWithError(
        resource: Resource<T>?,
        progressIndicator: View?,
        onSuccess: (T) -> Unit,
        onError: (MessageHandler) -> Unit,
    ) = handleWithError(resource, progressIndicator, onSuccess, onError)

    fun <T> observeWithBinding(resource: Resource<T>?, root: View, progressIndicator: View?, onSuccess: (T) -> Unit) =
        handle(resource, root, progressIndicator, onSuccess)

    fun <T> observeWithError(
        resource: Resource<T>?,
        progressIndicator: View?,
        onSuccess: (T) -> Unit,
        onError: (MessageHandler) -> Unit,
    ) = handleWithError(resource, progressIndicator, onSuccess, onError)
}
