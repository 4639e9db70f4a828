package com.torrerix.android.features.payments.presentation.ui.activity

import biometrics.activity.BiometricsActivity

/** Injects PaymentsActivity's members from the activity component, once, as soon as a context is available. */
interface PaymentsActivityInjector {
    fun inject(activity: PaymentsActivity)
}

/** The generated base of PaymentsActivity (Hilt's Hilt_ class): its member injection. */
abstract class Hilt_PaymentsActivity : BiometricsActivity() {
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun inject() {
        if (injected) return
        injected = true
        (generatedComponent() as PaymentsActivityInjector).inject(this as PaymentsActivity)
    }
}
