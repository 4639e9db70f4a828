package designsystem

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.message.handler.LoadResult

/** The error of [loadResult], if it is one, in a snackbar of [snackbarHostState]. */
@Composable
fun LoadResultSnackbar(loadResult: LoadResult<*>, snackbarHostState: SnackbarHostState) =
    app.ui.component.ResponseErrorSnackbarEffect(loadResult, snackbarHostState)
