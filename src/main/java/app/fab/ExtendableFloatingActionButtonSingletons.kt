/*
 * Builds a nested Compose tree from lambdas held in one object. `surface` hosts `scaffold`, whose
 * FAB slot is `floatingActionButton` and whose content is an empty padded Box. The FAB slot wraps
 * `fabContent` in a CoachMarkLayout that has a no-op dismiss and no coach mark content. As object
 * vals, each lambda is created once and reused on every composition.
 */
package app.fab

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.state.CoachMarkLayout
import coachmarkscope.CoachMarkController

public object ExtendableFloatingActionButtonSingletons {
  /**
   * This draws nothing for any coach mark argument, so CoachMarkLayout never shows coach mark
   * content.
   */
  public val emptyCoachMark: @Composable CoachMarkController.(Any) -> Unit = {
  }

  public val fabContent: @Composable CoachMarkController.() -> Unit = {
    ExtendableFloatingActionButton({}, {}, {})
  }

  public val floatingActionButton: @Composable () -> Unit = {
    CoachMarkLayout(
      onDismiss = {},
      coachMarkContent = emptyCoachMark,
      content = fabContent,
    )
  }

  /**
   * Only the Scaffold's inner padding is applied; the Box has no children.
   */
  public val scaffoldContent: @Composable (PaddingValues) -> Unit = { padding ->
    Box(Modifier.padding(padding))
  }

  public val scaffold: @Composable () -> Unit = {
    Scaffold(
      floatingActionButton = floatingActionButton,
      content = scaffoldContent,
    )
  }

  public val surface: @Composable () -> Unit = {
    Surface(
      color = MaterialTheme.colors.c(),
      content = scaffold,
    )
  }
}
