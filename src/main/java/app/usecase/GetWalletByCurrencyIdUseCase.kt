package app.usecase

/* The crypto wallet of a currency (app.wallet2.CryptoWalletLookup implements it) under the name DALLABEXAddViewModel gives it. */
typealias GetWalletByCurrencyIdUseCase = app.crypto.GetCryptoWalletByCurrencyIdUseCase
