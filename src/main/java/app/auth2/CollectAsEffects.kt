package app.auth2

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/** Hands each value of the flow to [block] while the screen is started (the home's exchange-rate card calls it so). */
@Composable
fun <T> Flow<T>.collectAsEffect(block: (T) -> Unit) = collectAsEffectWithLifecycle { block(it) }

/** The same, with the flow as an argument (the home's exchange-rate label calls it so). */
@Composable
fun <T> CollectAsEffect(flow: Flow<T>, block: (T) -> Unit) = flow.collectAsEffectWithLifecycle { block(it) }
