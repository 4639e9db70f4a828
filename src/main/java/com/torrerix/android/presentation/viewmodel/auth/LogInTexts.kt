package com.torrerix.android.presentation.viewmodel.auth

import localization.LocalizableString

/** The log-in texts' namespace, under the name the log-in view model reads it by. */
fun LocalizableString.Companion.getProvider21() = loginMessages
