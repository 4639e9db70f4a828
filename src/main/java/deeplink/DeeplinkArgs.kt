package deeplink

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torrerix.android.domain.models.auth.MainFragmentNavSource

/**
 * The home destination's arguments: where the user came from (`mainFragmentNavSource`, as the
 * log-in's and the password sheet's actions to the home put it).
 */
data class DeeplinkArgs(val source: MainFragmentNavSource) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putSerializable(SOURCE, source) }

    companion object {
        private const val SOURCE = "mainFragmentNavSource"

        @JvmStatic
        fun fromBundle(bundle: Bundle): DeeplinkArgs {
            bundle.classLoader = DeeplinkArgs::class.java.classLoader
            require(bundle.containsKey(SOURCE)) { "Required argument \"$SOURCE\" is missing and does not have an android:defaultValue" }
            @Suppress("DEPRECATION")
            val source = bundle.getSerializable(SOURCE) as? MainFragmentNavSource
                ?: throw IllegalArgumentException("Argument \"$SOURCE\" is marked as non-null but was passed a null value.")
            return DeeplinkArgs(source)
        }
    }
}
