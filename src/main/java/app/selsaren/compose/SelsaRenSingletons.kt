/*
 * Keeps four composable lambdas as properties of a single object, so each lambda is built once and
 * the same instance is handed out on every use.
 */
package app.selsaren.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.navigation.compose.rememberNavController
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.screen.selsaren.SelsaRenScreen

// Shared composable lambdas used by the peer transfers screen.
internal object SelsaRenSingletons {
    val lambda1: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Search, contentDescription = "")
    }

    val lambda2: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "")
    }

    /**
     * Unlike the two lambdas above, this icon loads a drawable from the app's resources through
     * painterResource when it composes.
     */
    val lambda3: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_download), contentDescription = "")
    }

    /**
     * The screen gets a navigation controller that is remembered at the point where it composes,
     * and a no-op navigate callback, so any navigation request it makes does nothing.
     */
    val lambda4: @Composable () -> Unit = {
        SelsaRenScreen(
            navController = rememberNavController(),
            navigate = { }
        )
    }
}
