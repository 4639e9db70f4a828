package com.torrerix.android.features.addwithdraw.presentation.ui.activity

import biometrics.activity.BiometricsActivity

/**
 * EllaLiaLimitedUsActivity's base (the tree has none, as AddWithdrawBaseActivity is AddWithdrawActivity's): once a
 * context is available, the activity component hands it the biometric lock's objects.
 */
abstract class EllaLiaLimitedUsBaseActivity : BiometricsActivity() {
    private var injected = false

    init {
        addOnContextAvailableListener { injectDependencies() }
    }

    override fun injectDependencies() {
        if (injected) return
        injected = true
        (generatedComponent() as EllaLiaLimitedUsActivityInjector).inject(this as EllaLiaLimitedUsActivity)
    }
}

/** Implemented by the activity component that injects [EllaLiaLimitedUsActivity]. */
interface EllaLiaLimitedUsActivityInjector {
    fun inject(activity: EllaLiaLimitedUsActivity)
}
