package com.torrerix.android.common.presentation.ui.component

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.component.ResultStatus
import androidx.compose.material3.Snackbar as Snackbar3
import androidx.compose.material3.SnackbarData as SnackbarData3
import androidx.compose.material3.SnackbarHost as SnackbarHost3
import androidx.compose.material3.SnackbarHostState as SnackbarHostState3

/*
 * The app's snackbar host (TorrerixSnackbarHost) under the names screens use, for material and
 * material3 host states alike.
 */

@Composable
fun AppSnackbarHost(hostState: SnackbarHostState) = TorrerixSnackbarHost(hostState)

@Composable
fun AppSnackbarHost(snackbarHostState: SnackbarHostState3) = SnackbarHost3(
    hostState = snackbarHostState,
    modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
) { data -> AppSnackbar(data) }

@Composable
fun snackbarHost(hostState: SnackbarHostState) = TorrerixSnackbarHost(hostState)

@Composable
fun snackbarHost(hostState: SnackbarHostState3) = AppSnackbarHost(hostState)

@Composable
@JvmName("showSnackbarHost")
fun SnackbarHostState.snackbarHost() = TorrerixSnackbarHost(this)

@Composable
@JvmName("showSnackbarHost3")
fun SnackbarHostState3.snackbarHost() = AppSnackbarHost(this)

/** One material3 snackbar: the result banner of a [showSnackbar] message, else the plain snackbar. */
@Composable
fun AppSnackbar(data: SnackbarData3) = ResultSnackbar(data.visuals.message) { Snackbar3(data) }

/** Shows [title] and [message] as a result banner of [status] in [snackbarHostState] (showSnackbar). */
suspend fun showResultSnackbar(
    snackbarHostState: SnackbarHostState,
    title: String,
    message: String,
    status: ResultStatus,
    duration: SnackbarDuration = SnackbarDuration.Short,
) = showSnackbar(snackbarHostState, title, message, status, duration)

/** The app's snackbar host, reached as `AppSnackbarHost.snackbarHost(hostState)`. */
object AppSnackbarHost {
    @Composable
    fun snackbarHost(hostState: SnackbarHostState) = TorrerixSnackbarHost(hostState)

    /** One shown snackbar, drawn the app's way (the log-in screen's snackbar lambda, `app.presentation.login.ComponentComposable`). */
    @Composable
    fun snackbarHost(data: SnackbarData3) = AppSnackbar(data)
}
