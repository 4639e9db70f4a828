/*
 * Static setters that copy given dependencies into a ProfileSettingsFragment's fields; the class
 * keeps no state.
 */
package com.torrerix.android.presentation.ui.fragment.settings;

import app.language.data.LanguageDataSource;

import biometric.BiometricUtils;

public abstract class ProfileSettingsFragmentMembersInjector {
    public static void injectBiometricUtils(final ProfileSettingsFragment instance, final BiometricUtils biometricUtils) {
        instance.biometricUtils = biometricUtils;
    }

    /**
     * Despite its name, assigns the LanguageDataSource to languageDataSource.
     */
    public static void injectTracker(final ProfileSettingsFragment instance, final LanguageDataSource tracker) {
        instance.languageDataSource = tracker;
    }
}
