package app.graphql.fragment

/* The fragment models and adapters of app/graphql/adapter under the `fragment` package names that callers import. */

typealias CurrencyData = app.graphql.adapter.CurrencyData
typealias DisplayRateFragment = app.graphql.adapter.DisplayRate
typealias RateInfoFragment = app.graphql.adapter.RateInfo
typealias TimeToLiveFragmentAdapter = app.graphql.adapter.TimeToLiveAdapter
