/*
 * Builds the activity's navigation arguments from a Bundle and requires a non-null "fragment"
 * string.
 */
package com.torrerix.android.presentation.ui.activity

import android.os.Bundle
import androidx.annotation.NonNull
import androidx.navigation.NavArgs

data class GenericActivityArgs(
        @NonNull
        val fragment: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GenericActivityArgs {
            // The class loader is set before reading so the bundle unparcels its values with this
            // class's loader.
            bundle.setClassLoader(GenericActivityArgs::class.java.classLoader)
            val __fragment : String?
            if (bundle.containsKey("fragment")) {
                __fragment = bundle.getString("fragment")
                if (__fragment == null) {
                    throw IllegalArgumentException("Argument \"fragment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fragment\" is missing and does not have an android:defaultValue")
            }
            return GenericActivityArgs(__fragment)
        }
    }
}
