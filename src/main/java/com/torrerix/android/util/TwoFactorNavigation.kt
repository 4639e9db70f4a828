package com.torrerix.android.util

import android.content.Context
import com.torrerix.android.presentation.ui.activity.MainFragment

/**
 * Where a legacy screen sends a user asked for a two-factor code they have not set up: the main screen's settings,
 * whose security tab sets it up.
 */
@Suppress("UNUSED_PARAMETER")
fun navigateToTwoFactor(context: Context) {
    MainFragment.requestSettingsTab()
}
