/*
 * Renders a centered title and one switch row for each non-hidden entry in FeatureFlags.flags,
 * then shows a restart dialog once any switch is toggled. Toggling a row stores that flag in
 * flagInProgress and raises needShowRestartDialog. Those two screen-level states gate the dialog,
 * which passes the flag and a new value to onFlagChanged. That value comes from the map's enabled
 * field, not from the switch.
 */
package app.featureflag

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme2.LocalDimensions
import app.ui.component.PrimaryButton
import app.feature2.FeatureFlag
import app.feature2.FeatureFlags

@Composable
fun FeatureFlagScreen(
    onFlagChanged: (FeatureFlag, Boolean) -> Unit,
) {
    // Holds the flag whose switch was toggled most recently; null until the first toggle, so no
    // dialog appears on first display.
    var flagInProgress by remember {
        mutableStateOf<FeatureFlag?>(null)
    }
    var needShowRestartDialog by remember {
        mutableStateOf(false)
    }
    val dim = LocalDimensions.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dim.medium),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = "Feature Flags",
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.h5,
            textAlign = TextAlign.Center,
        )
        FeatureFlags.flags.forEach { (flag, info) ->
            if (!info.hidden) {
                // Each row keeps its own checked state, seeded once from info.enabled, so the
                // switch flips immediately without the map changing.
                var flagIsChecked by remember { mutableStateOf(info.enabled) }
                FeatureFlagItem(
                    name = info.title,
                    checked = flagIsChecked,
                    onCheckedChange = {
                        flagIsChecked = it
                        flagInProgress = flag
                        needShowRestartDialog = true
                    }
                )
            }
        }

        // The dialog needs both a recorded flag and the raised show flag.
        flagInProgress?.let {
            if (needShowRestartDialog) {
                // Null if the flag is missing from the map; the title then renders as the text
                // null in the message.
                val info = FeatureFlags.flags[it]
                // Both dismissing and confirming apply the inverted flag value
                val flagChanged = !(info?.enabled ?: false)
                AlertDialog(
                    onDismissRequest = {
                        onFlagChanged(it, flagChanged)
                    },
                    confirmButton = {
                        PrimaryButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(dim.small),
                            onClick = {
                                onFlagChanged(it, flagChanged)
                            },
                            content = FeatureFlagComposables.restartButtonContent,
                        )
                    },
                    text = {
                        Text("The feature flag <${info?.title}> is changed to <$flagChanged>.\nThe app is going to be restarted to apply effects.")
                    }
                )
            }
        }
    }
}

/**
 * Lays out one flag as a label that takes all remaining width via weight, with the switch at the
 * row's end.
 */
@Composable
private fun FeatureFlagItem(
    modifier: Modifier = Modifier,
    name: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = name,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        )
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
}
