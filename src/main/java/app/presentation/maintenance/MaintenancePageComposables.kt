/*
 * Supplies two composable slots for the maintenance page: button text read from an Android string
 * resource, and a body that renders MaintenancePageScreen.
 */
package app.presentation.maintenance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

internal object MaintenancePageComposables {
    val primaryButtonComposable : @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.maintenance_page_button_2))
    }

    val bodyComposable: @Composable () -> Unit = {
        MaintenancePageScreen()
    }
}
