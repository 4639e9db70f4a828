package com.torrerix.android.presentation.ui.dialog

import androidx.fragment.app.FragmentManager
import com.torrerix.android.util.localization.localizedString

/** What a mediation is, opened from the info icon of an accepted operation's cancel disclaimer. */
object MediationInfoDialog {
    private const val TAG = "mediation_info_dialog"

    fun show(fragmentManager: FragmentManager) {
        if (fragmentManager.findFragmentByTag(TAG) != null) return
        GenericDialog.newInstance(
            title = "OPERATION_DETAILS:COMMON_MEDIATION_MODAL_HEADER".localizedString,
            content = "OPERATION_DETAILS:COMMON_MEDIATION_MODAL_BODY".localizedString,
            submitButtonText = "OPERATION_DETAILS:COMMON_MEDIATION_MODAL_BUTTON".localizedString,
            onConfirm = null,
        ).show(fragmentManager, TAG)
    }
}
