/*
 * Holds shared composable lambdas for the dashboard investments screen, each built once through
 * composableLambdaInstance with a fixed key and tracking turned off. One fills a modal bottom
 * sheet with InvestmentsInformationContent, and two draw an Icon. Three render
 * DashboardInvestmentsScreenContent against fixed states: a single loaded activity group, balance
 * and activity both loading, and both failed. Those screen states pass no-op callbacks and
 * isRefreshing false, so they show but never react to input. The loaded state's dates go through
 * requireNotNull, so a parse failure throws while composing.
 */
package app.zalrovio.screen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.activity.ActivityItem
import app.common.parseDate
import app.dashboard.ActivityGroup
import app.dashboard.DashboardInvestmentsUiState
import app.domain.enums.SimplifiedTransactionType
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import zalrovio.component.InvestmentsInformationContent
import designsystem.ModalBottomSheetScope

/**
 * All six instances are created when the object initializes. Because they are vals, every caller
 * gets the same lambda instance on each recomposition instead of a new allocation.
 */
internal object ComposableSingletonsDashboardInvestmentsScreen {

    /**
     * The ModalBottomSheetScope receiver means this can only be invoked inside a bottom sheet
     * scope, even though the body never uses the receiver.
     */
    val lambda1: @Composable (ModalBottomSheetScope.() -> Unit) = composableLambdaInstance(
        key = 1112214025,
        isTracked = false,
        value = { InvestmentsInformationContent() }
    )

    /**
     * Passing null as the content description gives the icon no accessibility label.
     */
    val lambda2: @Composable (() -> Unit) = composableLambdaInstance(
        key = -876029998,
        isTracked = false,
        value = { Icon(m0.a_2.a(l0.a_2.a), null) }
    )

    /**
     * Same shape as lambda2, differing only in the image argument and the key.
     */
    val lambda3: @Composable (() -> Unit) = composableLambdaInstance(
        key = -771078936,
        isTracked = false,
        value = { Icon(o0.a_2.a(l0.b_2.b_3.a), null) }
    )

    // Preview state with a single completed activity item
    val lambda4: @Composable (() -> Unit) = composableLambdaInstance(
        key = -136911524,
        isTracked = false,
        value = {
            val successEntry = LoadResult.Success(
                listOf(
                    ActivityGroup(
                        headerId = "",
                        items = listOf(
                            ActivityItem(
                                id = "d8ec66f3-2184-4e47-a2c3-8f06666ea530",
                                paymentTransactionId = "2184QM4E47QPA2C3",
                                date = requireNotNull("2025-05-19T16:16:18.884Z".parseDate()),
                                completedAt = requireNotNull("2025-05-19T16:16:18.884Z".parseDate()),
                                accountBalanceId = "8a1046d5-0e70-42a2-a4bc-66aed1e05d23",
                                feeAmount = "\$9.17 USD",
                                requestedAmount = "\$10.00 USD",
                                beneficiaryAmount = "\$9.17 USD",
                                sentAmount = "\$10.00 USDC",
                                lastBalance = "\$19,804.43 USDC",
                                name = "",
                                isPending = false,
                                isDisabled = false,
                                operationType = TransactionType.SELL,
                                operationTitleKey = "OPERATIONS:TYPE_WITHDRAW",
                                status = TransactionStatus.COMPLETED,
                                statusTitleKey = "OPERATIONS:STATUS_COMPLETED",
                                methodInstanceId = "torrerix:e-transfer:zelle",
                                categoryId = "CATEGORY_TREE:TORRERIX_E_TRANSFER_ZELLE",
                                beneficiaryMethodId = "torrerix:e-transfer:zelle",
                                beneficiaryCategoryId = "CATEGORY_TREE:TORRERIX_E_TRANSFER_ZELLE",
                                note = "",
                                email = "test@domain.com",
                                userId = "e517b4d5-c246-4cdb-a7ae-ff67814c0de8",
                                fullName = "John Test Doe",
                                phone = "johnt5da6o4f3",
                                isFlagged = false,
                                merchantName = "",
                                merchantId = "",
                                reason = null,
                                simplifiedOperationType = SimplifiedTransactionType.SELL,
                            )
                        ),
                    )
                )
            )

            DashboardInvestmentsScreenContent(
                state = DashboardInvestmentsUiState(
                    activityGroups = successEntry
                ),
                isRefreshing = false,
                onFirstAction = {},
                onSecondAction = {},
                onThirdAction = {},
                onFourthAction = {},
                onFifthAction = {},
                onSixthAction = {},
            )
        }
    )

    /**
     * Only balance and activityGroups are set to Loading; every other DashboardInvestmentsUiState
     * field keeps its default. This differs from lambda4, which sets activityGroups alone and
     * leaves balance at its default.
     */
    val lambda5: @Composable (() -> Unit) = composableLambdaInstance(
        key = 1560017913,
        isTracked = false,
        value = {
            DashboardInvestmentsScreenContent(
                state = DashboardInvestmentsUiState(
                    balance = LoadResult.Loading,
                    activityGroups = LoadResult.Loading,
                ),
                isRefreshing = false,
                onFirstAction = {},
                onSecondAction = {},
                onThirdAction = {},
                onFourthAction = {},
                onFifthAction = {},
                onSixthAction = {},
            )
        }
    )

    /**
     * Each LoadResult.Error gets its own MessageHandler built with default arguments, so the two
     * failures carry separate handler instances.
     */
    val lambda6: @Composable (() -> Unit) = composableLambdaInstance(
        key = -237764051,
        isTracked = false,
        value = {
            DashboardInvestmentsScreenContent(
                state = DashboardInvestmentsUiState(
                    balance = LoadResult.Error(MessageHandler()),
                    activityGroups = LoadResult.Error(MessageHandler()),
                ),
                isRefreshing = false,
                onFirstAction = {},
                onSecondAction = {},
                onThirdAction = {},
                onFourthAction = {},
                onFifthAction = {},
                onSixthAction = {},
            )
        }
    )
}
