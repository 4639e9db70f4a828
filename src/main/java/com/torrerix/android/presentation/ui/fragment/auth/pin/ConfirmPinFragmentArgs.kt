/*
 * Rebuilds the confirm-PIN screen's single argument from a navigation Bundle and requires a
 * non-null string under the "pin" key.
 */
package com.torrerix.android.presentation.ui.fragment.auth.pin

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmPinFragmentArgs(
    val pin: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmPinFragmentArgs {
            bundle.classLoader = ConfirmPinFragmentArgs::class.java.classLoader

            // A missing key and an explicit null give separate messages, and both throw
            // IllegalArgumentException instead of falling back to a default.
            val pin = if (bundle.containsKey("pin")) {
                bundle.getString("pin") ?: throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
            }
            return ConfirmPinFragmentArgs(pin)
        }
    }
}
