package app.home4

import app.home.navigation.AccountFlowEvent
import app.home.navigation.HomeNavItem
import app.home2.HomeState
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import com.torrerix.android.common.domain.model.me.MeUser

/**
 * Starts in LOADING with no user, an empty menu and every response Empty; canUseDalrenixPayment stays
 * null until known, distinct from false.
 */
data class HomeMainScreenState(
    val me : MeUser? = null,
    val homeType : HomeState = HomeState.LOADING,
    val menuItemList : List<HomeNavItem> = listOf(),
    val isLoading : Boolean = false,
    val bottomSheetContentState : AccountFlowEvent = AccountFlowEvent.Empty,
    val userVerificationCodeResponse: LoadResult<*> = LoadResult.Empty,
    val createDrareraWithdrawResponse : LoadResult<*> = LoadResult.Empty,
    val virtualCardSelectedAsAutoPmResponse: LoadResult<*> = LoadResult.Empty,
    val canUseDalrenixPayment: Boolean? = null,
    /** Messages the home shows on its snackbar. */
    val snackbarMessage: MessageHandler? = null,
    val errorMessage: MessageHandler? = null,
    val noticeMessage: MessageHandler? = null,
)
