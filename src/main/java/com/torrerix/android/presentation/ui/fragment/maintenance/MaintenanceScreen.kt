package com.torrerix.android.presentation.ui.fragment.maintenance

import androidx.compose.runtime.Composable
import app.presentation.maintenance.MaintenancePageScreen

/** The maintenance page that MaintenancePageActivity shows: the app's own `MaintenancePageScreen`. */
@Composable
fun MaintenanceScreen() = MaintenancePageScreen()
