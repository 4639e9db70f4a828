/*
 * Shows result messages as alert banners by carrying them through a Material SnackbarHostState as
 * plain text. showSnackbar packs a title, message and ResultStatus into JSON behind a ":::"
 * prefix. TorrerixSnackbarHost hands each queued snackbar to AppSnackbar, and ResultSnackbar
 * decodes that text back into a banner. The prefix and the JSON field names are the only contract
 * between the two ends, so both sides must change together. Any other message, or one whose JSON
 * fails to decode, falls back to a standard Snackbar.
 */
package com.torrerix.android.common.presentation.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalDimensions
import app.ui.alertbox.AlertBannerScreen
import app.ui.alertbox.AlertBannerState
import app.ui.alertbox.AlertBannerType
import app.ui.component.ResultStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The JSON payload. Being private, it is encoded and decoded only in this file, so the field names
 * stay in step.
 */
private data class TorrerixSnackbarData(
    val title: String,
    val message: String,
    val toastType: ResultStatus,
)

/**
 * Hosts the snackbars of one SnackbarHostState, drawing each through AppSnackbar.
 */
@Composable
fun TorrerixSnackbarHost(snackbarHostState: SnackbarHostState) {
    /**
     * The status and navigation bar paddings keep the banner out from under the system bars.
     */
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = Modifier.statusBarsPadding().navigationBarsPadding()
    ) { data ->
        AppSnackbar(data)
    }
}

/** One snackbar of the app's hosts: a result banner for a message from [showSnackbar], else the plain snackbar. */
@Composable
fun AppSnackbar(data: SnackbarData) = ResultSnackbar(data.message) { Snackbar(snackbarData = data) }

/** Draws [message] as the banner of its ":::" payload, or calls [plainSnackbar] for any other message. */
@Composable
internal fun ResultSnackbar(message: String, plainSnackbar: @Composable () -> Unit) {
    run {
        // Messages prefixed with ":::" carry a JSON-encoded TorrerixSnackbarData payload
        if (message.startsWith(":::")) {
            // Drops the three prefix characters, leaving only the JSON.
            val jsonPayload = message.substring(3)
            // Keyed on the payload, so parsing runs once per message and not on every
            // recomposition.
            val alertData = remember(jsonPayload) {
                // Malformed JSON yields null here instead of throwing, which sends the message to
                // the plain snackbar.
                runCatching {
                    Gson().fromJson(jsonPayload, object : TypeToken<TorrerixSnackbarData>() {}.type) as TorrerixSnackbarData
                }.getOrNull()
            }
            
            if (alertData != null) {
                val dimensions = LocalDimensions.current

                // The large top inset lowers the banner below the top of the screen.
                Box(
                    modifier = Modifier
                        .padding(
                            start = dimensions.medium, top = dimensions.xxxLarge, end = dimensions.medium, bottom = 0.dp
                        )
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    AlertBannerScreen(
                        modifier = Modifier
                            .align(
                                Alignment.Center
                            )
                            .fillMaxSize(),
                        state = AlertBannerState(
                            type = when (alertData.toastType) {
                                // Banners are drawn without their icon for both statuses.
                                ResultStatus.SUCCESS -> AlertBannerType.SuccessType(
                                    showIcon = false
                                )

                                ResultStatus.ERROR -> AlertBannerType.ErrorType(
                                    showIcon = false
                                )
                            }, title = alertData.title, body = alertData.message
                        ),
                    )
                }
            } else {
                // Here the snackbar shows the raw text, ":::" prefix and JSON included.
                plainSnackbar()
            }
        } else {
            plainSnackbar()
        }
    }
}

/**
 * Encodes a result for TorrerixSnackbarHost. For example, title "Saved", message "Done" and
 * SUCCESS are sent as ":::" followed by Gson's JSON of those three fields.
 */
suspend fun showSnackbar(
    snackbarHostState: SnackbarHostState,
    title: String,
    message: String,
    toastType: ResultStatus,
    duration: SnackbarDuration = SnackbarDuration.Short
) {
    val payload = TorrerixSnackbarData(title, message, toastType)
    // SnackbarHostState.showSnackbar suspends until the snackbar is dismissed or times out, so the
    // caller's coroutine waits too.
    snackbarHostState.showSnackbar(
        message = ":::${Gson().toJson(payload)}",
        duration = duration
    )
}
