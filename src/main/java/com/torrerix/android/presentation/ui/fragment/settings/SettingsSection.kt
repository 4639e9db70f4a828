/*
 * Pairs a section label with the action run when it is chosen.
 */
package com.torrerix.android.presentation.ui.fragment.settings

internal data class SettingsSection(
    val title: String,
    val onNavigate: () -> Unit,
)
