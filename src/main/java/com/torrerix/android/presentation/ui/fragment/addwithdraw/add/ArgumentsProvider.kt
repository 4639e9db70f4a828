/*
 * Supplies the fragment's arguments bundle for lazy navigation-argument parsing, and throws
 * IllegalStateException when the bundle is null.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw.add

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
