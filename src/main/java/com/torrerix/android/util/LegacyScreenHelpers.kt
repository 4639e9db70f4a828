package com.torrerix.android.util

import android.view.View
import app.logging4.LogDispatcher
import app.message.handler.MessageHandler
import com.torrerix.android.data.model.Resource
import com.torrerix.android.utils.ResponseHandler
import formatting.toDecimalPlaces

/*
 * The helpers the rates' chart and the cancel dialog name in this package, over the tree's own: a legacy
 * [Resource] shown with its spinner (`ResponseHandler`: the chart's with its own error block, the dialog's with the
 * error as a snackbar on its root), a number with a fixed count of decimals (`formatting.toDecimalPlaces`), an
 * error line to the app's log.
 */
fun <T> Resource<T>?.handleResponse(spinner: View?, successBlock: (T) -> Unit, errorBlock: (MessageHandler) -> Unit) =
    ResponseHandler.handleWithError(this, spinner, successBlock, errorBlock)

fun <T> Resource<T>?.handle(root: View, progressIndicator: View?, onSuccess: (T) -> Unit) =
    ResponseHandler.handle(this, root, progressIndicator, onSuccess)

fun Double.formatDecimals(decimals: Int): String = toDecimalPlaces(decimals, null)

fun logError(tag: String, message: String) = LogDispatcher.logError("$tag: $message", null)
