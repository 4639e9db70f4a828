package app.di

import com.torrerix.android.features.activity.presentation.viewmodel.sheet.ActivityDownloadBottomSheetContentViewModel
import pdf.GetActivityPdfUseCase

/*
 * [details] The activity history's statement objects, made by the component over the signed-in client.
 */

/** The statement sheet's view model: the signed-in user and the month's statement data (GetPdfData). */
internal fun AppComponent.activityDownloadViewModel() =
    ActivityDownloadBottomSheetContentViewModel(start.getMeUserUseCase, GetActivityPdfUseCase(authApolloClientProvider))
