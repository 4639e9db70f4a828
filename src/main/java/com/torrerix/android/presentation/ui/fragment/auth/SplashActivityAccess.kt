package com.torrerix.android.presentation.ui.fragment.auth

import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import app.analytics.sources.LoginMessages
import app.ui.binding.ProgressLayoutBinding
import com.torrerix.android.presentation.ui.activity.SplashActivity
import localization.LocalizableString
import messages.MessageCategory
import network.NetworkMonitoringService

/** The activity's connectivity state, as the splash screen reads it. */
internal fun SplashActivity.getConnectionStatus(): LiveData<Boolean> = connectionState

/** The activity's connectivity monitor, as the splash screen reads it. */
internal fun SplashActivity.getStatusMonitor(): NetworkMonitoringService = networkMonitoringService

/** True once the PIN screen the activity started (request 12678) has returned RESULT_OK. */
internal fun SplashActivity.isPinVerified(): Boolean = resultOk

/** The progress layout's overlay, as the splash screen names it: the container of its progress bar. */
internal val ProgressLayoutBinding.overlay: FrameLayout get() = progressContainer

/** The log-in texts (LOGIN namespace), where the splash screen's messages are. */
internal fun LocalizableString.Companion.localizedStrings(): LoginMessages = loginMessages

/** The namespace of the log-in texts, as the splash screen names it. */
internal fun LoginMessages.dictionary(): MessageCategory = category
