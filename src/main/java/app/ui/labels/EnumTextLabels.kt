/*
 * Maps the KYC enums IdType and MaritalStatus to localized display text. Each constant picks one
 * entry from getDefault().settingsMessages().
 */
package app.ui.labels

import app.kyc.model.IdType
import app.kyc.model.MaritalStatus
import app.di2.getDefault
import localization.LocalizableString

/**
 * This when has no else branch, so adding an IdType constant stops compilation until that constant
 * gets a label here.
 */
fun IdType.partnerIdTypeText(): LocalizableString = when (this) {
    IdType.DNI -> getDefault().settingsMessages().PARTNER_ID_TYPE_DNI
    IdType.CDI -> getDefault().settingsMessages().PARTNER_ID_TYPE_CDI
    IdType.CUIL -> getDefault().settingsMessages().PARTNER_ID_TYPE_CUIL
    IdType.CUIT -> getDefault().settingsMessages().PARTNER_ID_TYPE_CUIT
}

/**
 * WIDOWED maps to the MARITAL_STATUS_WIDOW entry, while the other four constants use their own
 * name as the key suffix.
 */
fun MaritalStatus.maritalStatusText(): LocalizableString = when (this) {
    MaritalStatus.SINGLE -> getDefault().settingsMessages().MARITAL_STATUS_SINGLE
    MaritalStatus.MARRIED -> getDefault().settingsMessages().MARITAL_STATUS_MARRIED
    MaritalStatus.DIVORCED -> getDefault().settingsMessages().MARITAL_STATUS_DIVORCED
    MaritalStatus.UNION -> getDefault().settingsMessages().MARITAL_STATUS_UNION
    MaritalStatus.WIDOWED -> getDefault().settingsMessages().MARITAL_STATUS_WIDOW
}
