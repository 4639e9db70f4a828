package com.torrerix.android.presentation.ui.activity

import app.analytics.sources.StaticTracker
import com.torrerix.android.presentation.ui.dialog.GenericDialog
import messages.MessageCategory

/** GenericDialog.newInstance in the argument names the splash activity uses. */
internal fun GenericDialog.Companion.newInstance(
    headerText: String,
    messageText: String,
    btnText: String,
    isCancelable: Boolean,
    onConfirm: (() -> Unit)?,
): GenericDialog = newInstance(headerText, messageText, btnText, isCancelable, onConfirm)

/** The STATIC texts' namespace, as the splash activity names it. */
internal fun StaticTracker.translations(): MessageCategory = section
