package com.torrerix.android.features.verification.presentation.ui.activity

import biometrics.activity.BiometricsActivity

/** Implemented by the activity component: sets VerificationRequiredActivity's fields. */
interface VerificationRequiredActivityInjector {
    fun inject(activity: VerificationRequiredActivity)
}

/**
 * VerificationRequiredActivity's generated Hilt base (the tree holds none): injects the activity once a
 * context is available.
 */
abstract class Hilt_VerificationRequiredActivity : BiometricsActivity() {
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun inject() {
        if (injected) return
        injected = true
        (generatedComponent() as VerificationRequiredActivityInjector).inject(this as VerificationRequiredActivity)
    }
}
