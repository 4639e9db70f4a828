package com.torrerix.android.presentation.ui.fragment.sendrequest

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The loading screen's navigation arguments, as Safe Args would generate them: whether the operation is a send, the
 * message and recipient handed on, and the operation to load (null: none).
 */
data class LoadingFragmentArgs(
    val isSend: Boolean,
    val message: String? = null,
    val recipient: String? = null,
    val operationId: String? = null,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putBoolean("isSend", isSend)
        putString("message", message)
        putString("recipient", recipient)
        putString("operationId", operationId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoadingFragmentArgs {
            bundle.classLoader = LoadingFragmentArgs::class.java.classLoader
            return LoadingFragmentArgs(
                bundle.getBoolean("isSend"), bundle.getString("message"), bundle.getString("recipient"), bundle.getString("operationId"),
            )
        }
    }
}
