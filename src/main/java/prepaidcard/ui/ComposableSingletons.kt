/*
 * Holds four composable lambdas as fields, each forwarding its argument, if any, to the Content
 * function of a matching nested object. Being object fields, they are created once and reused on
 * every call.
 */
package prepaidcard.ui

import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import c1.e_2
import com.torrerix.android.common.presentation.ui.component.AppSnackbar
import k0.h1_2
import k0.t0_2
import prepaidcard.ui.component.VirtualCardTransactionsHistory
import se.UiComponentFactory

internal object ComposableSingletons{
    val iconLambda: @Composable() () -> Unit = { IconLambda.Content() };

    val topBarLambda: @Composable() (h1_2) -> Unit = { TopBarLambda.Content(it) };

    val paddingLambda: @Composable() (Z.x_2) -> Unit = { PaddingLambda.Content(it) };

    val buttonLambda: @Composable() () -> Unit = { ButtonLambda.Content() };

    internal object IconLambda {
        @Composable()
        fun Content(){
            t0_2.b(e_2.d(UiComponentFactory.icon), "")
        }
    }

    internal object TopBarLambda {
        @Composable()
        fun Content(it: h1_2){
            AppSnackbar(it)
        }
    }

    internal object PaddingLambda {
        @Composable()
        fun Content(it: Z.x_2){
            // The padding value is applied after Modifier.h(), and the history list gets an
            // onClick lambda that ignores clicks.
            val modifier = Modifier.h().padding(it)
            VirtualCardTransactionsHistory(modifier, onClick = {})
        }
    }

    internal object ButtonLambda {
        @Composable()
        fun Content(){
            // The screen receives an empty lambda as its only argument.
            VirtualCardTransactionHistoryScreen({})
        }
    }
}
