package app.label

import app.di2.getDefault
import app.mapping.MeUserLocalizer
import com.torrerix.android.common.domain.model.me.MeUser
import localization.LocalizableString

/** The user's labels on the virtual account screens. */
object UserLabelMapper {
    /** The US account's details note for the user (MeUserLocalizer). */
    fun toLabel(me: MeUser): LocalizableString = MeUserLocalizer.localizeVirtualAccountsDetailsInfo(me)

    /** The title of the sheet that asks the user to accept Bridge's terms. */
    fun toTitle(me: MeUser): LocalizableString = LocalizableString(getDefault().usBankAccountMessages.screen, "ACCEPT_TERMS_MODAL_TITLE")
}
