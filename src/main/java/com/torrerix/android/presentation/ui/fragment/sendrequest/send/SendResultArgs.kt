/*
 * Four argument classes turn a navigation Bundle into a typed value, and each fromBundle reads one
 * required string and one boolean under fixed keys. A missing string throws
 * IllegalArgumentException naming its key, while a missing boolean reads as false. The classes
 * share no state.
 */
package com.torrerix.android.presentation.ui.fragment.sendrequest.send

import android.os.Bundle
import androidx.navigation.NavArgs

/*
 * The navigation arguments of the send result screens, as Safe Args would generate them (each reads the operation's
 * JSON and whether leaving the screen goes back to the home).
 */

data class SendCanceledViewModel(val operationData: String, val popToHome: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendCanceledViewModel {
            // Setting the class loader before any read makes the Bundle unparcel its contents with
            // this class's loader.
            bundle.classLoader = SendCanceledViewModel::class.java.classLoader
            val operationData = requireNotNull(bundle.getString("operationData")) { "Argument \"operationData\" is missing" }
            // getBoolean gives false for an absent key; for example, a bundle holding only
            // operationData yields popToHome = false.
            return SendCanceledViewModel(operationData, bundle.getBoolean("popToHome"))
        }
    }
}

data class SendCompletedViewModel(val operationHash: String, val isExitFlow: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendCompletedViewModel {
            bundle.classLoader = SendCompletedViewModel::class.java.classLoader
            // A null or absent operationHash stops construction here, so the screen never holds a
            // null hash.
            val operationHash = requireNotNull(bundle.getString("operationHash")) { "Argument \"operationHash\" is missing" }
            return SendCompletedViewModel(operationHash, bundle.getBoolean("isExitFlow"))
        }
    }
}

data class SendErrorViewModel(val operationId: String, val shouldExit: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendErrorViewModel {
            bundle.classLoader = SendErrorViewModel::class.java.classLoader
            val operationId = requireNotNull(bundle.getString("operationId")) { "Argument \"operationId\" is missing" }
            return SendErrorViewModel(operationId, bundle.getBoolean("shouldExit"))
        }
    }
}

data class SendPendingFragmentArgs(val operationId: String, val popToHome: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendPendingFragmentArgs {
            bundle.classLoader = SendPendingFragmentArgs::class.java.classLoader
            // The key strings must match the names under which the navigation call stored the
            // values.
            val operationId = requireNotNull(bundle.getString("operationId")) { "Argument \"operationId\" is missing" }
            return SendPendingFragmentArgs(operationId, bundle.getBoolean("popToHome"))
        }
    }
}
