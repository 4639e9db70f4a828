package backend

/**
 * The schema of the backend stand-in, over the app's operation documents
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
  unifiedRate(asTaker: Boolean, commissionMultiplier: BigNumber, sourceAmount: BigNumber, destinationAmount: BigNumber,
              sourceCurrencyId: String!, destinationCurrencyId: String!, operationType: Operations__Type!,
              paymentMethodCategoryId: String!, fromAmountInput: Boolean!): Rates__Unified
  userByEmail(email: Email!): Auth__PublicUser
  userByUsername(username: String!): Auth__PublicUser
  captchaIsRequired: Captcha__Required
  calneTia(amount: BigNumber!): Operations__SendFees
  volumeTransactionUserLimit(walletCurrency: String!): BigNumber
  getActivity(filter: Aggregations__FilterInput, before: String, after: String, perPage: Int): Aggregations__ActivityCursor
  operation(idOrHash: String!): Operations__Abstract
  paymentMethodCategory(id: String!): PaymentMethods__Category
  paymentMethodCategories(start: String, depth: Int, leafOnly: Boolean, enabled: Boolean, limit: Int, orderBy: String,
                          restrictions: [String], unlisted: Boolean, operationType: Operations__Type): [PaymentMethods__Category!]
  myPaymentMethodsInstances(enabled: Boolean, isThirdParty: Boolean, perPage: Int, page: Int): [PaymentMethods__Instance!]
  paymentMethodsInstance(puri: String!): PaymentMethods__Instance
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
  makeSend(email: Email!, amount: BigNumber!, currency: String!, concept: String!, idMethod: String, mfaCode: String,
           captcha: CaptchaClientResponse): Operations__Send
  requestSend(email: Email!, amount: BigNumber!, currency: String!, concept: String!, idMethod: String): Operations__Send
  requestOperation(operationType: Operations__Type!, amount: BigNumber!, walletCurrencyId: String!, vip: Boolean,
                   localCurrencyAmount: BigNumber, localCurrencyId: String!, paymentMethodInstancePuri: String!,
                   commissionMultiplier: BigNumber, mfaCode: String, hasTransferFlag: Boolean, quoteHash: String,
                   metadata: JSON): Operations__Abstract
  acceptOperation(id: UUID!, paymentMethodInstancePuri: String, mfaCode: String, captcha: CaptchaClientResponse): Operations__Abstract
  cancelOperation(id: UUID!, cancelationCode: LimitedString!, cancelationMessage: LimitedString!): Operations__Status
  createPaymentMethodInstance(params: PaymentMethods__InstanceInput!): PaymentMethods__Instance
  createPaymentMethodInstanceManagedByExternalProvider(params: PaymentMethods__ExternalProviderInstanceInput!): PaymentMethods__Instance
  updatePaymentMethodInstance(id: UUID!, params: PaymentMethods__InstanceInput!): PaymentMethods__Instance
  deletePaymentMethodInstance(puri: String!): Boolean
  updateUserMfaPreferences(params: Preferences__User__MfaInput!, mfaCode: String): Preferences__User__Mfa
  setupMobilePIN(pin: String!): String
  validateMobilePIN(pin: String!): MobilePIN__ValidationResponse
  removeMobilePIN: Boolean
  setupMobileBiometrics(biometricsSecret: String!): String
  validateMobileBiometrics(biometricsSecret: String!): MobileBiometrics__ValidationResponse
  removeMobileBiometrics: Boolean
}
type MobilePIN__ValidationResponse { result: Boolean!, remainingTries: Int! }
type MobileBiometrics__ValidationResponse { result: Boolean!, remainingTries: Int! }

input Aggregations__FilterInput {
  fromDate: DateTime, toDate: DateTime, operationStatus: [String], operationTypes: [String], p2pOperationType: String,
  paymentMethodCategoryIds: [String], peerEmail: String, peerName: String, peerUsername: String, hash: String
}
input PaymentMethods__InstanceInput {
  paymentMethodVersion: String!, transient: Boolean, isTransient: Boolean, data: JSON!, alias: String, belongsTo: String,
  markedAsDefault: Boolean, thirdPartyFirstName: String, thirdPartyLastName: String, isThirdParty: Boolean
}

# An instance whose details an external provider keeps; without a version, the provider names the category.
input PaymentMethods__ExternalProviderInstanceInput {
  externalProvider: String!, data: JSON!, alias: String, transient: Boolean, markedAsDefault: Boolean, paymentMethodVersion: String,
  isThirdParty: Boolean, thirdPartyFirstName: String, thirdPartyLastName: String, belongsTo: String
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
type Captcha__Required { sendOperation: Captcha__Challenge }
type Captcha__Challenge { gt: String!, challenge: String!, success: Int! }
type Operations__SendFees { calculatedFee: BigNumber!, completedSends: Int, completedSendsLimit: Int, exceededAmount: BigNumber!,
  feePercentage: BigNumber, grossAmount: BigNumber!, volumeLimit: BigNumber }
type Auth__PublicUser { id: ID!, email: String, isGuest: Boolean, avatar: String, firstName: String, lastName: String, username: String }
union Auth__AnyUser = Auth__User | Auth__OperationUser
type Auth__OperationUser {
  id: ID!, firstName: String, lastName: String, email: String, createdAt: DateTime, username: String, country: String,
  status: String, numbers: Numbers__User, preferences: Preferences__User, securityHub: SecurityHub__User
}

enum Operations__Status {
  CREATION_PENDING UPDATE_PENDING UNEXISTING ERROR FAILED CREATED ACCEPTED CONFIRMED COMPLETED CANCEL_REQUESTED
  CANCELED_DISABLED CANCELED MEDIATION MEDIATION_SETTLED_MAKER MEDIATION_SETTLED_TAKER PENDING FRAUD_APPROVED FRAUD_REVIEW
  FRAUD_REJECTED QUEUED_BY_SYNAPSE PROCESSING_DEBIT PROCESSING_CREDIT RETURNED PENDING_CREATION PENDING_COMMIT IN_PROGRESS
  PENDING_MFA MATCHED MERGED MEDIATION_SETTLED_BUYER MEDIATION_SETTLED_SELLER IN_REVIEW
}
type Operations__Event { id: ID!, createdAt: DateTime, eventType: String, newStatus: Operations__Status }
type Operations__CancelationData { cancelationCode: String, cancelationMessage: String }
type Operations__SendRateInfo { sendFeeVolume: BigNumber }
interface Operations__Abstract {
  id: ID!, hash: String!, status: Operations__Status!, operationType: Operations__Type!, isMine: Boolean!, createdAt: DateTime!,
  updatedAt: DateTime!, netAmount: BigNumber, grossAmount: BigNumber, torrerixFee: BigNumber, takerCommission: BigNumber,
  previousStatus: Operations__Status, confirmationMessage: String, metadata: JSON, isVip: Boolean, events: [Operations__Event!],
  user: Auth__AnyUser, secondParty: Auth__AnyUser, peer: Auth__AnyUser, walletCurrency: Catalogs__Currency,
  cancelationData: Operations__CancelationData, givenScore: Operations__GivenScore
}
type Operations__Send implements Operations__Abstract {
  id: ID!, hash: String!, status: Operations__Status!, operationType: Operations__Type!, isMine: Boolean!, createdAt: DateTime!,
  updatedAt: DateTime!, netAmount: BigNumber, grossAmount: BigNumber, torrerixFee: BigNumber, takerCommission: BigNumber,
  previousStatus: Operations__Status, confirmationMessage: String, metadata: JSON, isVip: Boolean, events: [Operations__Event!],
  user: Auth__AnyUser, secondParty: Auth__AnyUser, peer: Auth__AnyUser, walletCurrency: Catalogs__Currency,
  cancelationData: Operations__CancelationData, concept: String, rateInfo: Operations__SendRateInfo, givenScore: Operations__GivenScore
}
type Operations__Buy implements Operations__Abstract {
  id: ID!, hash: String!, status: Operations__Status!, operationType: Operations__Type!, isMine: Boolean!, createdAt: DateTime!,
  updatedAt: DateTime!, netAmount: BigNumber, grossAmount: BigNumber, torrerixFee: BigNumber, takerCommission: BigNumber,
  previousStatus: Operations__Status, confirmationMessage: String, metadata: JSON, isVip: Boolean, events: [Operations__Event!],
  user: Auth__AnyUser, secondParty: Auth__AnyUser, peer: Auth__AnyUser, walletCurrency: Catalogs__Currency,
  cancelationData: Operations__CancelationData, rate: BigNumber, currency: Catalogs__Currency, makerPaymentMethod: PaymentMethods__Instance,
  givenScore: Operations__GivenScore
}
type Operations__Sell implements Operations__Abstract {
  id: ID!, hash: String!, status: Operations__Status!, operationType: Operations__Type!, isMine: Boolean!, createdAt: DateTime!,
  updatedAt: DateTime!, netAmount: BigNumber, grossAmount: BigNumber, torrerixFee: BigNumber, takerCommission: BigNumber,
  previousStatus: Operations__Status, confirmationMessage: String, metadata: JSON, isVip: Boolean, events: [Operations__Event!],
  user: Auth__AnyUser, secondParty: Auth__AnyUser, peer: Auth__AnyUser, walletCurrency: Catalogs__Currency,
  cancelationData: Operations__CancelationData, rate: BigNumber, currency: Catalogs__Currency, makerPaymentMethod: PaymentMethods__Instance,
  givenScore: Operations__GivenScore
}

type Aggregations__ActivityCursor { edges: [Aggregations__ActivityEdge!], startCursor: String, endCursor: String, currentPage: Int }
type Aggregations__ActivityEdge { node: Aggregations__ActivityItem }
type Aggregations__ActivityItem {
  id: ID!, hash: String!, createdAt: DateTime!, updatedAt: DateTime!, userId: String!, fundsToReceive: String!,
  fundsToSend: String!, localAmount: String!, walletAmount: String!, sourceCurrencyBalance: String, destCurrencyBalance: String,
  isMine: Boolean!, isOpen: Boolean!, operationType: Operations__Type!, operationTypeTranslationTag: String!,
  status: Operations__Status!, statusTranslationTag: String!, paymentMethodCategoryId: String,
  paymentMethodCategoryTranslationTag: String, peerPaymentMethodCategoryId: String, peerPaymentMethodCategoryTranslationTag: String,
  peerAvatarUrl: String, peerEmail: String, peerId: String, peerName: String, peerUsername: String, peerVerified: Boolean,
  sendPeerMethod: String, logoUrl: String, paymentType: String
}

type PaymentMethods__Category {
  id: ID!, name: String!, translationTag: String!, supportsThirdPartyInstance: Boolean, requiresTransientInstance: Boolean,
  lazyBankSelection: Boolean, isLeaf: Boolean, filterable: Boolean, parent: PaymentMethods__Category,
  currency: Catalogs__Currency, image(transformations: [String]): Files__File,
  versions(onlyLatestVersions: Boolean): [PaymentMethods__Version!], instances(isThirdParty: Boolean): [PaymentMethods__Instance!]
}
type PaymentMethods__Version {
  id: ID!, schema: JSON, maxInstances: Int, enabled: Boolean, restrictions: [String], currency: Catalogs__Currency,
  category: PaymentMethods__Category, image(transformations: [String]): Files__File
}
type PaymentMethods__Instance {
  id: ID!, alias: String, data: JSON, puri: String!, requiresUpdate: Boolean, belongsTo: String, isThirdPartyInstance: Boolean,
  thirdPartyFirstName: String, thirdPartyLastName: String, isTransient: Boolean, markedAsDefault: Boolean, categoryId: String,
  version: PaymentMethods__Version
}

type Rates__CurrencyPair { buy: BigNumber, sell: BigNumber }
type Rates__Unified {
  sourceToDestinationRate: BigNumber, sourceToDestinationNetRate: BigNumber, destinationToSourceRate: BigNumber,
  destinationToSourceNetRate: BigNumber, sourceFixedFeeBefore: BigNumber, sourceFixedFeeAfter: BigNumber, sourceMinerFee: BigNumber,
  sourceGrossAmount: BigNumber, sourceNetAmount: BigNumber, sourceMin: BigNumber, sourceMax: BigNumber,
  sourceTakerFixedFee: BigNumber, sourceTakerVariableFee: BigNumber, sourceVariableFee: BigNumber, destinationVariableFee: BigNumber,
  sourceTotalServiceFee: BigNumber, serviceCommissionPercentage: BigNumber, takerCommissionPercentage: BigNumber,
  destinationFixedFeeBefore: BigNumber, destinationFixedFeeAfter: BigNumber, destinationMinerFee: BigNumber,
  destinationGrossAmount: BigNumber, destinationNetAmount: BigNumber, destinationTotalServiceFee: BigNumber,
  destinationMin: BigNumber, destinationMax: BigNumber, destinationTakerFixedFee: BigNumber, destinationTakerVariableFee: BigNumber,
  localFixedFeeBefore: BigNumber, localFixedFeeAfter: BigNumber, localMinerFee: BigNumber, localGrossAmount: BigNumber,
  localNetAmount: BigNumber, localMin: BigNumber, localMax: BigNumber, quoteHash: String, tagPromotion: Saasquatch__Promotion,
  amountForFees: BigNumber
}
type Saasquatch__Promotion { discountAmount: Float, promotionId: String, promotionName: String }
"""
