package com.torrerix.android.databinding

/** The legacy settings host's binding (`fragment_settings_main`): the host binding that holds its fragment container. */
typealias FragmentSettingsMainBinding = app.ui.binding2.FragmentHostBindingBase
