package com.torrerix.android.features.conversion.presentation.viewmodel

import localization.LocalizableString
import app.payment.PaymentMethodInstance
import translation.resolve

/**
 * A missing category or translation tag resolves an empty tag rather than failing.
 */
fun PaymentMethodInstance.translatedCategoryName(): String =
    LocalizableString(category?.translationTag.orEmpty()).resolve()

// Transient instances always show the category name; others prefer their alias.
fun PaymentMethodInstance.displayLabel(): String =
    if (isTransient) {
        translatedCategoryName()
    } else {
        // A null alias falls back to the category name, so the label is never null.
        alias ?: translatedCategoryName()
    }
