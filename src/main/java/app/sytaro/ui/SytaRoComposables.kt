/*
 * Supplies composable content: three RowScope lambdas each render one Text resolved from a fixed
 * localization key within the category of getDefault().operationDetailsMessages(), and a fourth
 * draws SytaRoSection with default state and callbacks that do nothing.
 */
package app.sytaro.ui

import androidx.compose.foundation.layout.RowScope as C_2
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.di2.getDefault
import com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro.SytaRoSectionState
import localization.LocalizableString
import resolver.StringResolver

object SytaRoComposables {
    /**
     * The messages lookup and StringResolver.resolve run every time this lambda runs, because
     * neither result is remembered; only the key differs among the three text lambdas.
     */
    internal val `lambda-1`: @Composable (C_2.() -> Unit) = {
        val messages = getDefault().operationDetailsMessages()
        val text = StringResolver.resolve(
            localizableString = LocalizableString(
                category = messages.category,
                key = "BLOCK_CASHIER_CTA"
            )
        )
        Text(
            text = text
        )
    }

    internal val `lambda-2`: @Composable (C_2.() -> Unit) = {
        val messages = getDefault().operationDetailsMessages()
        val text = StringResolver.resolve(
            localizableString = LocalizableString(
                category = messages.category,
                key = "UNBLOCK_CASHIER_CTA"
            )
        )
        Text(
            text = text
        )
    }

    internal val `lambda-3`: @Composable (C_2.() -> Unit) = {
        val messages = getDefault().operationDetailsMessages()
        val text = StringResolver.resolve(
            localizableString = LocalizableString(
                category = messages.category,
                key = "COMMON_MATCHING_PEER_UNPREFER"
            )
        )
        Text(
            text = text
        )
    }

    /**
     * Both remember blocks keep one SytaRoSectionState and one SnackbarHostState across
     * recompositions, so the section is not handed a new state object each time; onEvent and
     * onReloadOperationDetails are empty, so interactions have no effect here.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        SytaRoSection(
            state = remember {
                SytaRoSectionState()
            },
            snackbarHostState = remember {
                SnackbarHostState()
            },
            onEvent = {},
            onReloadOperationDetails = {},
        )
    }
}
