package app.di

import com.torrerix.android.common.presentation.ui.component.bottomsheet.FilePickerBottomSheetDialogFragment
import com.torrerix.android.common.presentation.ui.component.bottomsheet.FilePickerBottomSheetDialogFragmentInjector

/** The shared layer's injectors, implemented by [AppFragmentComponent]. */
interface SharedFragmentInjectors : FilePickerBottomSheetDialogFragmentInjector {
    /** The file picker sheet has no injected fields. */
    override fun injectFilePickerBottomSheetDialogFragment(filePickerBottomSheetDialogFragment: FilePickerBottomSheetDialogFragment) {}
}
