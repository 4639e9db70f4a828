package app.mapping

import app.di2.getDefault
import com.torrerix.android.common.domain.model.me.MeUser
import localization.LocalizableString
import localization.resolve

/** Texts of the virtual account screens that depend on the user. */
object MeUserLocalizer {
    /**
     * The note under the US account's details for the user's country (US_ACCOUNT_DETAILS_<country>_MOBILE);
     * a country without one gets the general note.
     */
    fun localizeVirtualAccountsDetailsInfo(meUser: MeUser?): LocalizableString {
        val namespace = getDefault().usBankAccountMessages.screen
        val key = "US_ACCOUNT_DETAILS_${meUser?.country.orEmpty()}_MOBILE"
        val countryNote = LocalizableString(namespace, key)
        return if (countryNote.resolve() != key) countryNote else LocalizableString(namespace, "US_ACCOUNT_DETAILS_MOBILE")
    }
}
