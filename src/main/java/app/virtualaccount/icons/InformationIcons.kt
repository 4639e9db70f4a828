package app.virtualaccount.icons

import app.virtualaccount.R

/** The virtual account information screen's icons: its header and what each feature line is (allowed, not allowed, a time). */
object InformationIcons {
    val header = R.drawable.ic_virtual_account
    val allowed = R.drawable.ic_information_allowed
    val notAllowed = R.drawable.ic_information_not_allowed
    val time = R.drawable.ic_information_time
}
