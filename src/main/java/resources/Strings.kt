/*
 * Holds the identity SDK's capture and document-selection message ids as Android string resources.
 */
package resources

import com.torrerix.android.R

/** The identity SDK's texts (string resources). */
object Strings {
    val recoverableCaptureError: Int = R.string.identity_recoverable_capture_error
    val selectionErrorMessage: Int = R.string.identity_document_selection_error
    val cameraCaptureValue: Int = R.string.identity_document_camera_capture
}
