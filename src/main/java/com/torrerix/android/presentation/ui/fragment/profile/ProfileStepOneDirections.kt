package com.torrerix.android.presentation.ui.fragment.profile

import androidx.navigation.NavDirections
import androidx.core.os.bundleOf
import com.torrerix.android.R

/** The profile's first step's action (Safe Args' form): the address it hands to the second step. */
object ProfileStepOneDirections {
    fun createAndPassDataToStepTwo(
        stateOfResidence: String,
        addressOne: String,
        addressTwo: String,
        city: String,
        postalCode: String,
    ): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.createAndPassDataToStepTwo
        override val arguments = bundleOf(
            "stateOfResidence" to stateOfResidence,
            "addressOne" to addressOne,
            "addressTwo" to addressTwo,
            "city" to city,
            "postalCode" to postalCode,
        )
    }
}
