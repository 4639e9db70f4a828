/*
 * Converts the SelsaRen filter between the domain model and the GraphQL types. Outgoing filters
 * become the preferences input, while filter-modal and filtered-payment-method query data become
 * domain objects. Amounts and transaction counts go out as strings and are parsed back with
 * toBigDecimalOrNull and toIntOrNull, so an unparsable server value reads back as null.
 * Transaction types pass through TransactionTypeMapper in both directions, and missing nested
 * query fields fall back to empty strings, empty lists or null rather than failing.
 */
package app.filter3

import com.apollographql.apollo3.api.Optional
import app.graphql.operations.FilteredPaymentMethodQuery
import app.graphql.operations.SelsaRenFilterModalQuery
import app.mapper2.TransactionTypeMapper
import app.operations.accept.FilterModalPaymentMethod
import app.operations.accept.FilterPaymentMethodInstance
import app.operations.accept.SelsaRenFilterInfo
import app.schema.PreferencesUserSelsaRenFilterInput
import app.common.getStringOrNull

/**
 * This is the operationTypes size that is replaced by an empty list on the way out, so a filter
 * with two types selected sends none.
 */
private const val TWO_OPERATION_TYPES = 2

/**
 * Amounts and transaction count go out as strings; a null field is passed to Optional.b as null rather
 * than dropped.
 */
internal fun SelsaRenFilterInfo.toApolloFilterInput(): PreferencesUserSelsaRenFilterInput =
    PreferencesUserSelsaRenFilterInput(
        maxAmount =
        Optional.presentIfNotNull(
            maxAmount?.toString(),
        ),
        minAmount =
        Optional.presentIfNotNull(
            minAmount?.toString(),
        ),
        minimumPeerScore = Optional.presentIfNotNull(minimumPeerScore),
        minimumPeerTransactions = Optional.presentIfNotNull(minimumPeerTransactions?.toString()),
        // A missing list or one with exactly two operation types is sent as an empty list
        operationTypes =
        Optional.presentIfNotNull(
            (operationTypes?.takeIf { it.size != TWO_OPERATION_TYPES } ?: emptyList()).map {
                // For example, a list of three domain types is sent as three model types, and a
                // one-item list is sent as one.
                TransactionTypeMapper.toModelType(it)
            },
        ),
        paymentMethodCategoryIds = Optional.presentIfNotNull(paymentMethodCategoryIds),
        peerCountryIds = Optional.presentIfNotNull(peerCountryIds),
        peerVerified = Optional.presentIfNotNull(peerVerified),
    )

/**
 * Every filter field reads through preferences?.selsaRenFilter, so missing preferences give an
 * empty id and null for every other filter field. Only id falls back to a non-null value.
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
                // Null entries are dropped before mapping, so [null, X] yields a single domain
                // type.
                TransactionTypeMapper.toDomainType(it)
            },
        paymentMethodCategoryIds =
            preferences?.selsaRenFilter?.paymentMethodCategoryIds?.filterNotNull(),
        peerCountryIds =
            preferences?.selsaRenFilter?.peerCountryIds?.filterNotNull(),
        peerVerified =
            preferences?.selsaRenFilter?.peerVerified,
        filterPaymentMethodInstances =
            myPaymentMethodsInstances?.mapNotNull { instance ->
                instance
                    ?.let {
                        // Null instances are skipped. versionId, categoryId and the ancestor
                        // fields become null when any link in the version, category or ancestor
                        // chain is missing.
                        FilterPaymentMethodInstance(
                            id = it.id,
                            markedAsDefault = it.markedAsDefault,
                            versionId = it.version?.id,
                            categoryId = it.version?.category?.id,
                            ancestorId = it.version?.category?.ancestor?.id,
                            ancestorTranslationTag = it.version?.category?.ancestor?.translationTag,
                        )
                    }
            },
    )

/**
 * canAccept is true only when the server returns true, so null reads as false. The logo URL is
 * read under the "logo" key and falls back to an empty string. Null version or instance entries
 * and null ids are dropped.
 */
internal fun FilteredPaymentMethodQuery.Data.toDomainFilterPaymentMethod(): FilterModalPaymentMethod =
    FilterModalPaymentMethod(
        canAccept = canAccept == true,
        categoryId = category?.id.orEmpty(),
        categoryTranslationTag = category?.translationTag.orEmpty(),
        imageUrl = category?.image?.urls?.getStringOrNull("logo").orEmpty(),
        versionIds = category?.versions?.mapNotNull { it?.id }.orEmpty(),
        instanceIds = category?.instances?.mapNotNull { it?.id }.orEmpty(),
    )
