package type

/** The opportunities query's filter input, as the generated query names it. */
typealias Catalogs__EarningOpportunityFilterInput = app.schema.PaymentMethodInstanceProvider
