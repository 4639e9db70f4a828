package datasource

/** The Cynevel card's funding source under the name its use case (app.request.MakeFundCynevelCardUseCaseImpl) gives it. */
typealias MakeFundAnclapCardDataSource = app.datasource.CynevelCardDataSource
