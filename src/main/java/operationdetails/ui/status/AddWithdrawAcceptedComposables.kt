/*
 * Holds ready-made composable lambdas for the accepted add/withdraw status: one for an icon and
 * one for a full AddWithdrawAcceptedScreen built from fixed sample text and SampleData. Callers
 * pass these properties around and call them inside a composition. Every user action is wired to
 * an empty lambda, so the content only renders and never reacts.
 */
package operationdetails.ui.status

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.navigation.compose.rememberNavController
import app.addwithdraw.AddWithdrawAcceptedScreenState
import app.di2.LocaleKt
import app.operationdetails2.SheetState
import app.operations.SecondInstructionBlock
import app.sample.SampleData
import localization.LocalizableString
import strings.StringResolver

/**
 * The opt-in is required because rememberModalBottomSheetState is marked as experimental Material
 * API.
 */
@OptIn(ExperimentalMaterialApi::class)
object AddWithdrawAcceptedComposables {
    val acceptedIconComposable: @androidx.compose.runtime.Composable () -> Unit = {
        Icon(
            imageVector = m0.a_2.a(l0.a_2.a),
            contentDescription = "",
        )
    }

    /**
     * The scaffold, bottom sheet and nav controller states are remembered inside the lambda, so
     * each place that hosts it gets its own instances. The sheet starts hidden both as
     * ModalBottomSheetValue.Hidden and as SheetState.Hidden, which keeps the two views of the
     * sheet in agreement. The positional {} arguments fill the screen's callback parameters in
     * declaration order, so reordering those parameters would silently shift which empty lambda
     * goes where.
     */
    val acceptedContentComposable: @androidx.compose.runtime.Composable () -> Unit = {
        AddWithdrawAcceptedScreen(
            addWithdrawAcceptedScreenState =
                AddWithdrawAcceptedScreenState(
                    null,
                    total =
                        StringResolver.resolve(
                            LocaleKt.default.payment().total("$114,672.07 ARS"),
                        ),
                    paymentMethod =
                        StringResolver.resolve(
                            LocaleKt.default.payment().paymentMethod("PAYMENT METHOD"),
                        ),
                    paymentMethodDetailsList = SampleData.sampleDetails,
                    secondInstructionBlock =
                        SecondInstructionBlock(
                            message =
                                StringResolver.resolve(
                                    LocalizableString(
                                        LocaleKt.default.maker().category,
                                        "BUY_MAKER_CONFIRMATION_WALL_TEXT",
                                    ),
                                ),
                        ),
                ),
            rememberScaffoldState(),
            bottomModalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
            bottomModalSheetContentType = SheetState.Hidden,
            {},
            navController = rememberNavController(),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}
