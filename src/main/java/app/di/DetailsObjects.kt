package app.di

import com.torrerix.android.features.activity.presentation.viewmodel.sheet.ActivityDownloadBottomSheetContentViewModel
import pdf.GetActivityPdfUseCase
import app.analytics7.FirebaseEventLogger
import com.torrerix.android.features.operationdetails.presentation.viewmodel.OperationDetailsNavigationViewModel

/*
 * [details] The activity history's statement objects, made by the component over the signed-in client.
 */

/** The statement sheet's view model: the signed-in user and the month's statement data (GetPdfData). */
internal fun AppComponent.activityDownloadViewModel() =
    ActivityDownloadBottomSheetContentViewModel(start.getMeUserUseCase, GetActivityPdfUseCase(authApolloClientProvider))

/** The operation-details graph's view model: its start route, screen views logged. */
internal fun operationDetailsNavigationViewModel() = OperationDetailsNavigationViewModel(FirebaseEventLogger())
