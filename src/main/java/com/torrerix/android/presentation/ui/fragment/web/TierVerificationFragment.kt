/*
 * Web view screen that shows the fixed verification page under a translated title. Back moves up
 * the navigation graph with navigateUp.
 */
package com.torrerix.android.presentation.ui.fragment.web

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.torrerix.android.common.presentation.ui.fragment.WebViewFragment
import com.torrerix.android.util.Localization.LocalizedStrings
import com.torrerix.android.util.NavigationUtils

class TierVerificationFragment : WebViewFragment(true) {

    override fun navigateBack() {
        findNavController().navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        NavigationUtils.log("URL", "https://redirector.example/api/redirector/settings/verification")
        showPage(
            LocalizedStrings.translate("SETTINGS:VERIFICATION_REQUIRED"),
            "https://redirector.example/api/redirector/settings/verification",
        )
    }
}
