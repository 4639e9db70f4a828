package app.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The balance's exchange-rate line: the label, its errors handed on as throwables. */
@Composable
fun HomeLocalExchangeRateHost(onError: (Throwable) -> Unit, modifier: Modifier = Modifier) =
    HomeLocalExchangeRateLabel(onError = { onError(IllegalStateException(it.message)) }, modifier = modifier)
