package app.operationdetails

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.torrerix.android.features.operationdetails.presentation.model.TryAgainData

/**
 * The operation details' destination: the screen over its
 * view model, the home option passed on by its name.
 */
@Composable
fun screenWithViewModel(
    navController: NavController,
    parentFragmentManager: FragmentManager,
    onBack: () -> Unit,
    onGoToHome: () -> Unit,
    onGoToHomeOption: (optionId: String) -> Unit,
    onGoToReferrals: () -> Unit,
    onGoToConversionSecondOperation: (operationId: String) -> Unit,
    onTryAgain: (TryAgainData) -> Unit,
) = OperationDetailsScreen(
    navController = navController,
    fragmentManager = parentFragmentManager,
    onBack = onBack,
    onGoToHome = onGoToHome,
    onGoToHomeOption = { option -> onGoToHomeOption(option.name) },
    onGoToReferrals = onGoToReferrals,
    onGoToConversionSecondOperation = onGoToConversionSecondOperation,
    onTryAgain = onTryAgain,
)
