/*
 * Presents a file picker as a bottom sheet whose content is built in Compose. Picked URIs go to
 * the onFilesPicked callback, and then the sheet dismisses itself. The screen showing the sheet
 * must set the callback. It is cleared on destroy, so a recreated fragment starts without one.
 */
package com.torrerix.android.common.presentation.ui.component.bottomsheet

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ComposeView
import app.theme2.TorrerixTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt's generated base class performs the injection set up by the annotation.
 */
@AndroidEntryPoint
class FilePickerBottomSheetDialogFragment : Hilt_FilePickerBottomSheetDialogFragment() {

    /**
     * Set by the screen that shows the sheet; while it is null, picking files only dismisses the
     * sheet.
     */
    var onFilesPicked: ((List<Uri>) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                TorrerixTheme {
                    Surface(color = MaterialTheme.colors.background) {
                        // The callback runs before dismiss(), so the caller receives the URIs
                        // while the sheet is still attached.
                        FilePickerBottomSheetContent(
                            onImagesPicked = { uris ->
                                onFilesPicked?.invoke(uris)
                                dismiss()
                            },
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the lambda releases whatever the calling screen captured in it.
        onFilesPicked = null
    }
}
