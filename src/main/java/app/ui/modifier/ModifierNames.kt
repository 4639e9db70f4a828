package app.ui.modifier

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.ui.effects.softShadow as effectsSoftShadow

/** The soft card shadow (app.ui.effects.softShadow). */
fun Modifier.softShadow(selected: Boolean = false): Modifier = effectsSoftShadow(selected)

/** The look of the app's cards: their soft shadow. */
fun Modifier.defaultCardStyle(): Modifier = effectsSoftShadow()

/** Exposes the test tags below this node as resource ids when [expose] (for UI tests outside Compose). */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.exposeTestTags(expose: Boolean): Modifier = semantics { testTagsAsResourceId = expose }
