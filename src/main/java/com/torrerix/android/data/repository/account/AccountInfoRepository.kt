package com.torrerix.android.data.repository.account

/**
 * The legacy screens' account-info source, as `UniversalViewModel` takes it (handed to each balance's mapping). Its
 * queries (`getAccountInfoAsFlow`, `getAccountInfoAsDeferred`: `graphql.api.query.AccountInfoQuery`, absent from the
 * tree) are called only by screens still out of the build (`PaymentMethodsViewModel`, `viewmodel/home/HomeViewModel`).
 */
class AccountInfoRepository
