/*
 * Holds composable lambdas for the mediation status of an add/withdraw: an icon and an
 * AddWithdrawMediationScreen filled with sample values. Every text value is resolved through
 * StringResolver, either from a LocalizableString made of a category and a key, or from a
 * formatter on the default locale. The sample user and payment details come from SampleData, and
 * all four callbacks do nothing.
 */
package operationdetails.ui.status

import androidx.compose.material.Icon
import app.addwithdraw.AddWithdrawMediationState
import app.di2.LocaleKt
import app.sample.SampleData
import localization.LocalizableString
import strings.StringResolver

object AddWithdrawMediationComposables {
    val mediationIconComposable: @androidx.compose.runtime.Composable () -> Unit = {
        Icon(
            imageVector = o0.a_2.a(l0.b_2.b_3.a),
            contentDescription = "",
        )
    }

    /**
     * The state is rebuilt on every call of the lambda, because the resolved strings are neither
     * remembered nor cached. The three arguments to mediationDescription are passed in a fixed
     * order (amount, bank, code), and that order must match the formatter's parameters.
     */
    val mediationContentComposable: @androidx.compose.runtime.Composable () -> Unit = {
        AddWithdrawMediationScreen(
            addWithdrawMediationState =
                AddWithdrawMediationState(
                    bodyMessage =
                        StringResolver.resolve(
                            LocalizableString(
                                LocaleKt.default.addWithdraw().category,
                                "WITHDRAW_HEADER",
                            ),
                        ),
                    paymentMethodDetailsList = SampleData.sampleDetails,
                    toolName =
                        StringResolver.resolve(
                            LocalizableString(
                                LocaleKt.default.maker().category,
                                "SELL_MAKER_MEDIATION_HEADER",
                            ),
                        ),
                    descriptionText =
                        StringResolver.resolve(
                            LocaleKt.default.maker().mediationDescription(
                                "10.00 USDC",
                                "USA Bank",
                                "ABCD1234",
                            ),
                        ),
                    commentKey =
                        StringResolver.resolve(
                            LocalizableString(
                                LocaleKt.default.support().category,
                                "HAVING_PROBLEMS_WITH_EXTERNAL_SERVICE",
                            ),
                        ),
                    sampleUser = SampleData.sampleUser,
                ),
            {},
            {},
            {},
            {},
        )
    }
}
