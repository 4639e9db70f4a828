package com.torrerix.android.features.verification.presentation.ui.activity

import biometrics.activity.BiometricsActivity

/** Implemented by the activity component: sets VerificationActivity's fields. */
interface VerificationActivityInjector {
    fun inject(activity: VerificationActivity)
}

/**
 * VerificationActivity's generated Hilt base (the tree holds none): injects the activity once a
 * context is available.
 */
abstract class Hilt_VerificationActivity : BiometricsActivity() {
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun inject() {
        if (injected) return
        injected = true
        (generatedComponent() as VerificationActivityInjector).inject(this as VerificationActivity)
    }
}
