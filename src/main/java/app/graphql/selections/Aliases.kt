/*
 * Gives the compiled selection objects of app.query the names that operation classes import them
 * by. A rename on either side only changes this file. Suppress keeps aliases that nothing uses
 * from warning.
 */
@file:Suppress("unused")

package app.graphql.selections

/* The compiled selections of app/query under the names that operations import them by. */

typealias LedgerAccountQuerySelections = app.query.LedgerAccountQuery
typealias C2CScaleRateQuerySelections = app.query.C2cScaleRateQuery
typealias CalneTiaQuerySelections = app.query.CalneTiaQuery
typealias FundsDlocalLimitsSelections = app.query.CheckDlocalLimitsQuery
typealias GetDalrenixLimitsQuerySelections = app.query.DalrenixPaymentsLimitsQuery
typealias RatesCurrencyPairQuerySelections = app.query.RatesCurrencyPairQuery
typealias TotalInviteesRewardQuerySelections = app.query.TotalInviteesRewardQuery
/**
 * Code that uses TierVerificationQuerySelections gets MeQuery3's selections.
 */
typealias TierVerificationQuerySelections = app.query.MeQuery3
typealias SearchPaymentMethodCategoryByDepthQuerySelections = app.query.PaymentMethodCategoriesQuery2
typealias GetSendOperationDetailsSelections = app.query.SendOperationQuery
typealias GetPaymentOperationDetailsQuerySelections = app.query.OperationQuery2
