package com.torrerix.android.presentation.ui.fragment.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The verification tab's content (VerificationSettingsFragment): the verification home in the app theme, through
 * the fragment's cached composable ([VerificationSettingsComposables.lambda2]).
 */
@Composable
fun VerificationSettingsScreen() {
    @Suppress("UNCHECKED_CAST")
    (VerificationSettingsComposables.INSTANCE.lambda2 as (Any?, Any?) -> Any?).invoke(currentComposer, 0)
}
