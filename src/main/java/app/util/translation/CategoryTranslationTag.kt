package app.util.translation

import app.operations.OperationPaymentMethodInstance

/** [overlays] A payment method version's name as the texts know it: its category's translation tag (null without one). */
fun OperationPaymentMethodInstance.Version?.categoryTranslationTag(): String? = this?.categoryTranslationTag
