/*
 * Handles the end of signature capture by re-enabling the back button and restoring accessibility
 * of the navigation bar and content container.
 */
package com.jalrador.sdk2.inquiry.ui

import android.graphics.Bitmap
import android.view.View
import com.jalrador.sdk2.inquiry.steps.ui.components.ESignatureComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent

private class SignatureSavedHandler(
    private val renderer: InquiryUiRenderer,
    private val component: UiComponent,
) : (Boolean, Bitmap?) -> Unit {
    /**
     * Interaction is restored in both cases; when the signature was cleared, the image value set
     * earlier is left in place.
     */
    override fun invoke(isCleared: Boolean, signatureImage: Bitmap?): Unit = with(renderer) {
        binding.navigationBar.backButton.isEnabled = true
        binding.navigationBar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.contentContainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // Only update the signature image if the signature was not cleared
        if (!isCleared) {
            (component as ESignatureComponent).imageStyle().setValue(signatureImage)
        }
    }
}
