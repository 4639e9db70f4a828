package com.torrerix.android.presentation.ui.activity

import biometrics.activity.BiometricsActivity

/**
 * EditUsernameActivity's base (the tree has none, as AddWithdrawBaseActivity is AddWithdrawActivity's): once a
 * context is available, the activity component hands it the biometric lock's objects.
 */
abstract class EditUsernameBaseActivity : BiometricsActivity() {
    private var injected = false

    init {
        addOnContextAvailableListener { injectDependencies() }
    }

    override fun injectDependencies() {
        if (injected) return
        injected = true
        (generatedComponent() as EditUsernameActivityInjector).inject(this as EditUsernameActivity)
    }
}

/** Implemented by the activity component that injects [EditUsernameActivity]. */
interface EditUsernameActivityInjector {
    fun inject(activity: EditUsernameActivity)
}
