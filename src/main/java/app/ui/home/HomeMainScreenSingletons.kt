/*
 * Holds one empty column-scoped composable lambda for scaffold content, which emits nothing.
 */
package app.ui.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object HomeMainScreenSingletons {
    val scaffoldContent: @Composable ColumnScope.() -> Unit = {
    }
}
