package app.filter3

import app.graphql.runtime.T_2
import app.graphql.operations.FilteredPaymentMethodQuery
import app.graphql.operations.SelsaRenFilterModalQuery
import app.mapper2.TransactionTypeMapper
import app.operations.accept.FilterModalPaymentMethod
import app.operations.accept.FilterPaymentMethodInstance
import app.operations.accept.SelsaRenFilterInfo
import app.schema.PreferencesUserSelsaRenFilterInput
import com.torrerix.android.utils.getStringOrNull

/**
 * Operation type count that the filter input treats the same as no operation types.
 */
private const val TWO_OPERATION_TYPES = 2

/**
 * Amounts and transaction count go out as strings; a null field is passed to T_2.b as null rather
 * than dropped.
 */
internal fun SelsaRenFilterInfo.toApolloFilterInput(): PreferencesUserSelsaRenFilterInput =
    PreferencesUserSelsaRenFilterInput(
        maxAmount =
        T_2.b(
            maxAmount?.toString(),
        ),
        minAmount =
        T_2.b(
            minAmount?.toString(),
        ),
        minimumPeerScore = T_2.b(minimumPeerScore),
        minimumPeerTransactions = T_2.b(minimumPeerTransactions?.toString()),
        // A missing list or one with exactly two operation types is sent as an empty list
        operationTypes =
        T_2.b(
            (operationTypes?.takeIf { it.size != TWO_OPERATION_TYPES } ?: emptyList()).map {
                // Empty and two-entry lists are sent as an empty list, so filtering on both
                // operation types matches selecting none.
                TransactionTypeMapper.toModelType(it)
            },
        ),
        paymentMethodCategoryIds = T_2.b(paymentMethodCategoryIds),
        peerCountryIds = T_2.b(peerCountryIds),
        peerVerified = T_2.b(peerVerified),
    )

/**
 * Every field tolerates a missing preferences or filter object: id falls back to an empty string,
 * and the others stay null.
 */
internal fun SelsaRenFilterModalQuery.Data.toDomainFilterData(): SelsaRenFilterInfo =
    SelsaRenFilterInfo(
        id = preferences?.id.orEmpty(),
        maxAmount =
            preferences?.selsaRenFilter?.maxAmount?.toBigDecimalOrNull(),
        minAmount =
            preferences?.selsaRenFilter?.minAmount?.toBigDecimalOrNull(),
        minimumPeerScore =
            preferences?.selsaRenFilter?.minimumPeerScore,
        minimumPeerTransactions =
            preferences?.selsaRenFilter?.minimumPeerTransactions?.toIntOrNull(),
        operationTypes =
            preferences?.selsaRenFilter?.operationTypes?.filterNotNull()?.map {
                // Null operation types are removed before mapping, so the domain list never holds
                // nulls.
                TransactionTypeMapper.toDomainType(it)
            },
        paymentMethodCategoryIds =
            preferences?.selsaRenFilter?.paymentMethodCategoryIds?.filterNotNull(),
        peerCountryIds =
            preferences?.selsaRenFilter?.peerCountryIds?.filterNotNull(),
        peerVerified =
            preferences?.selsaRenFilter?.peerVerified,
        paymentMethodInstances =
            myPaymentMethodsInstances?.mapNotNull { instance ->
                instance
                    ?.let {
                        // Null instances are skipped; category and provider ids stay null when the
                        // version or its category is missing.
                        FilterPaymentMethodInstance(
                            id = it.id,
                            markedAsDefault = it.markedAsDefault,
                            categoryId = it.version?.id,
                            licenseId = it.version?.category?.id,
                            licenseProviderId = it.version?.category?.ancestor?.id,
                            licenseProviderTranslationTag = it.version?.category?.ancestor?.translationTag,
                        )
                    }
            },
    )

/**
 * A null canAccept counts as false, and missing ids, tags, logo or lists become empty values
 * instead of null.
 */
internal fun FilteredPaymentMethodQuery.FilteredPaymentMethodData.toDomainFilterPaymentMethod(): FilterModalPaymentMethod =
    FilterModalPaymentMethod(
        canAccept = canAccept == true,
        id = category?.id.orEmpty(),
        translationTag = category?.translationTag.orEmpty(),
        logoUrl = category?.image?.urls?.getStringOrNull("logo").orEmpty(),
        paymentMethodCategoryIds = category?.versions?.mapNotNull { it?.id }.orEmpty(),
        paymentMethodInstanceIds = category?.instances?.mapNotNull { it?.id }.orEmpty(),
    )
