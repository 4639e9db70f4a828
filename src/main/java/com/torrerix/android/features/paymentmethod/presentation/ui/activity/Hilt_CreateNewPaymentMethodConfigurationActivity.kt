package com.torrerix.android.features.paymentmethod.presentation.ui.activity

import biometrics.activity.BiometricsActivity

/** Injects CreateNewPaymentMethodConfigurationActivity's members from the activity component, once, as soon as a context is available. */
interface CreateNewPaymentMethodConfigurationActivityInjector {
    fun inject(activity: CreateNewPaymentMethodConfigurationActivity)
}

/** The generated base of CreateNewPaymentMethodConfigurationActivity (Hilt's Hilt_ class): its member injection. */
abstract class Hilt_CreateNewPaymentMethodConfigurationActivity : BiometricsActivity() {
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun inject() {
        if (injected) return
        injected = true
        (generatedComponent() as CreateNewPaymentMethodConfigurationActivityInjector).inject(this as CreateNewPaymentMethodConfigurationActivity)
    }
}
