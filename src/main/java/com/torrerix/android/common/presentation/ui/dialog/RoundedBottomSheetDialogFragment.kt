/*
 * Makes every subclass report one theme resource and build its bottom sheet dialog with that
 * theme.
 */
package com.torrerix.android.common.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import resources.ThemeRes

/**
 * BottomSheetDialogFragment with rounded corners applied.
 */
abstract class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int = ThemeRes.bottomSheetTheme

    /**
     * Reads theme, so an override of getTheme in a subclass also styles this dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

}
