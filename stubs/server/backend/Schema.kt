package backend

/**
 * The schema of the backend stand-in, written from the app's operation documents
 * (app/graphql/operations, app/mutations) and the schema types in app/schema: type, enum and
 * scalar names are the ones those files name. It covers the operations the stand-in answers and
 * grows with them.
 */
internal val SDL = """
scalar DateTime
scalar JSON
scalar BigNumber
scalar Email
scalar LimitedString
scalar UUID
scalar URL

type Query {
  isAppSupported(build: String): Boolean
  me: Auth__User
  countries(filter: Catalogs__CountryFilterInput): [Catalogs__Country!]
  currencies(filter: Catalogs__CurrencyFilterInput): [Catalogs__Currency!]
  states(countryId: ID!): [Catalogs__State!]
  ledgerAccount(name: String!): Ledger__Account
  ratesCurrencyPair(from: String!, to: String!, amount: BigNumber!): Rates__CurrencyPair
}

type Mutation {
  login(email: Email!, password: LimitedString!, code: LimitedString, metadata: JSON, captcha: CaptchaClientResponse,
        isMfaReset: Boolean, emailCode: LimitedString, phoneCode: LimitedString): Auth__LoginResponse
  logout: Boolean
  refreshJwt: Auth__Token
  signUpPartial(user: Auth__SignupPartialUser!, metadata: JSON, preferences: Preferences__UserInput,
                captcha: CaptchaClientResponse): Auth__SignupResponse
  signUpPartialConfirm(user: Auth__SignupPartialConfirmUser!): Auth__SignupResponse
  registerSecondaryEmail(email: Email!, redirectTo: LimitedString): Boolean
  verifySecondaryEmail(code: LimitedString!): Boolean
  changePassword(password: LimitedString!, newPassword: String!, newPasswordConfirmation: String!): Boolean
  changeUsername(username: String!): Boolean
  updateUserPreferences(params: Preferences__UserInput!): Preferences__User
}

input CaptchaClientResponse { seccode: String, challenge: String, validate: String }

enum Auth__AccountType { business enterprise individual }
enum Mfa__Method { ONE_TIME_PASSWORD SMS WHATSAPP }
enum Operations__Type {
  BUY SELL SEND SEND_REQUEST SEND_PENDING DEBIT_DIRECT_BUY DIRECT_BUY DIRECT_SELL DIRECT_SELL_WYRE_WIRE
  DIRECT_SELL_DLOCAL VALRIDOR_DIRECT_ADD STELLAR_DIRECT_ADD STELLAR_DIRECT_WITHDRAW DRARERA_DIRECT_ADD
  DRARERA_DIRECT_WITHDRAW VIRTUAL_ACCOUNT_ADD CRYPTO_BUY CRYPTO_SELL CRYPTO_DIRECT_BUY CRYPTO_DIRECT_SELL PAYMENT
  BRIDGE_PAYIN ENTERPRISE_PAYOUT BRIDGE_PAYOUT PROMOTION_REWARD REFERRER_REWARD INVITEE_REWARD CARD_PURCHASE
  CARD_PAYMENT CARD_REFUND CARD_RELOAD CARD_UNLOAD AIRMXN_ADD AIRMXN_WITHDRAW AIRMXN_TRADE_IN AIRMXN_TRADE_OUT
  MERGED_PEER_TO_PEER FUND_CYNEVEL_CARD FUND_BRIDGE_CARD DALRENIX_PAYMENT
}

input Auth__SignupPartialUser {
  email: Email!, firstName: LimitedString!, lastName: LimitedString!, accountType: Auth__AccountType!, country: String!,
  password: LimitedString!, passwordConfirmation: LimitedString!, referrerEmail: Email
}
input Auth__SignupPartialConfirmUser {
  firstName: LimitedString!, lastName: LimitedString!, birthDate: DateTime!, addressLine1: LimitedString!,
  addressLine2: LimitedString, city: LimitedString!, state: LimitedString!, country: String!, postalCode: LimitedString!,
  phoneCountryCode: LimitedString!, phone: LimitedString!, referrer: String, accountPurpose: String, fundsSource: String
}
input Preferences__UserInput {
  communication: Preferences__User__CommunicationInput, mfa: Preferences__User__MfaInput,
  selsaRenFilter: Preferences__User__SelsaRenFilterInput, profile: Preferences__User__ProfileInput,
  mobilePin: Boolean, mobileBiometrics: Boolean, automaticWithdrawsEnabled: Boolean, earnQuestionnaire: JSON
}
input Preferences__User__CommunicationInput {
  antiPhishingCode: String, marketingEmails: Boolean, pushNotifications: Boolean, smsNotifications: Boolean,
  transactionEmails: Boolean, whatsappMessages: Boolean, whatsappNotifications: Boolean
}
input Preferences__User__MfaInput { editPaymentMethods: Boolean, login: Boolean, method: String, operations: Boolean }
input Preferences__User__ProfileInput {
  avatarId: String, language: String, timezone: String, walletCurrency: String, localCurrency: String,
  hideBalances: Boolean, displayedCurrencyType: String, displayedWithdrawCurrencyType: String
}
input Preferences__User__SelsaRenFilterInput {
  maxAmount: BigNumber, minAmount: BigNumber, minimumPeerScore: BigNumber, minimumPeerTransactions: BigNumber,
  operationTypes: [Operations__Type], paymentMethodCategoryIds: [String], peerCountryIds: [String], peerVerified: Boolean
}
input Catalogs__CountryFilterInput { isEnabled: Boolean }
input Catalogs__CurrencyFilterInput { isEnabled: Boolean }

type Auth__Token { jwt: String, expiresAt: DateTime }
type Auth__LoginResponse {
  authenticationResponse: Auth__Token, challengeMethod: Mfa__Method, userId: UUID, email: String, phone: String
}
type Auth__NewUser { id: ID! }
type Auth__SignupResponse { jwt: Auth__Token, user: Auth__NewUser }
type Auth__Email { email: String! }
type Auth__MigrationStatus { baseMigrationStatus: String, tierMigrationStatus: String, acceptedTerms: Boolean }

type Auth__User {
  id: ID!, email: String, firstName: String, lastName: String, addressLine1: String, addressLine2: String,
  birthDate: DateTime, phone: String, phoneCountryCode: String, postalCode: String, city: String, state: String,
  status: String!, registeredAt: DateTime, createdAt: DateTime, country: String, countryInfo: Catalogs__Country,
  username: String, editableUsername: Boolean, roles: [String!], isCashier: Boolean, canUseValridor: Boolean,
  canUseBridge(type: Operations__Type, paymentMethodId: String): Boolean, canUseEURVirtualAccount: Boolean,
  canUseDrarera(type: Operations__Type, paymentMethodId: String): Boolean, securityHub: SecurityHub__User,
  migrationStatus: Auth__MigrationStatus, numbers: Numbers__User, preferences: Preferences__User,
  verifiedEmails(secondary: Boolean): [Auth__Email!], tags: [String!], canUseVirtualCard: Boolean,
  showSimplifiedPayoutsView: Boolean
}
type SecurityHub__User {
  id: ID!, tierLevel: Int, facialVerified: Boolean, documentVerified: Boolean, phoneValidated: Boolean, status: String
}
type Numbers__User { id: ID!, score: Float!, completedOperations: Int!, sendAmountLimitInUsd: Int! }

type Preferences__User {
  id: ID, mobilePin: Boolean, mobileBiometrics: Boolean, automaticWithdrawsEnabled: Boolean,
  mfa: Preferences__User__Mfa, profile: Preferences__User__Profile, communication: Preferences__User__Communication,
  earnQuestionnaire: JSON
}
type Preferences__User__Mfa { id: ID!, method: Mfa__Method, login: Boolean, operations: Boolean, editPaymentMethods: Boolean }
type Preferences__User__Profile {
  id: ID!, language: String, timezone: String, hideBalances: Boolean, walletCurrency: Catalogs__Currency,
  localCurrency: Catalogs__Currency, avatar: String
}
type Preferences__User__Communication {
  antiPhishingCode: String, marketingEmails: Boolean, pushNotifications: Boolean, smsNotifications: Boolean,
  transactionEmails: Boolean, whatsappMessages: Boolean, whatsappNotifications: Boolean
}

type Files__File { id: ID!, urls: JSON }
type Catalogs__Country {
  id: ID!, name: String!, isoCode2: String!, image: Files__File, translationTag: String!, phoneCode: String!,
  phoneRegex: String, isEnabled: Boolean
}
type Catalogs__State { id: ID!, name: String!, createdAt: DateTime!, updatedAt: DateTime!, translationTag: String }
type Catalogs__Currency { id: ID!, name: String!, symbol: String, precision: Int!, translationTag: String!, isEnabled: Boolean }

type Ledger__Account { id: ID!, name: String!, balances: [Ledger__Balance!]! }
type Ledger__Balance {
  amount: BigNumber, exchangeAmount(type: String, targetCurrency: String): BigNumber,
  currency: Catalogs__Currency, exchangeCurrency: Catalogs__Currency
}
type Rates__CurrencyPair { buy: BigNumber, sell: BigNumber }
"""
