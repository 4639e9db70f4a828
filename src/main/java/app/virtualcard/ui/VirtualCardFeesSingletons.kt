/*
 * Keeps each composable slot lambda as a single shared value, each delegating to one of the
 * SingletonLambda objects' render functions.
 */
package app.virtualcard.ui

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

object VirtualCardFeesSingletons {
    val topBarSlot: @Composable () -> Unit = { SingletonLambda1.render() }
    val contentSlot: @Composable (SnackbarHostState) -> Unit = { SingletonLambda2.render(it) }
    val actionSlot: @Composable () -> Unit = { SingletonLambda3.render() }
}
