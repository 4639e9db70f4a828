package backend

/**
 * The rest of the stand-in's schema (extends [SDL]), over the documents of the operations
 * compiled into the app (app/graphql/operations, app/mutations) and the type names in app/schema:
 * verification (e-mail, phone, device, MFA secret), social log-in, tags, risk level, referrals,
 * limits, the peer-to-peer operation steps, and the external providers' records (cards, Bridge,
 * Pix / Dalrenix orders, crypto wallets, Valridor, Drarera, Persona, purchases and payins).
 */
internal val SDL_MORE = """
extend type Query {
  getVerificationCode: Auth__VerificationCode
  userPreferences: Preferences__User
  userByInvitationCode(code: LimitedString!): Auth__PublicUser
  paginatedInvitations(after: String, before: String, perPage: Int): Referrals__InvitationCursor
  totalInviteesReward: Float
  referralsSettings: Referrals__Settings
  isPeerIdentity(identityValue: String!, operationId: String!): Boolean
  matchingPeerStatus(peerId: UUID!): Matching__PeerTypes
  myOperations(filter: Operations__MyOperationsFilterInput, pagination: PaginationInput): [Operations__Abstract]
  myPaginatedOperations(filter: Operations__FilterInput, pagination: Operations__PaginationInput): Operations__AbstractCursor
  c2cScaleRate(destinationNetAmount: BigNumber, destinationCurrencyId: String!, operationType: Operations__Type!,
               paymentMethodCategoryId: String!, sourceGrossAmount: BigNumber, sourceCurrencyId: String!): Rates__C2cScale
  checkDlocalLimits(amount: Float!, paymentMethodId: String!): SecurityHub__UserLimits
  dalrenixPaymentsLimits(quoteHash: String!): SecurityHub__User__DalrenixPaymentsLimits
  getDirectSellDlocalProgress(operationId: String!): Operations__DirectSellDlocalProgressResult
  suggestedPaymentMethodCategories(country: LimitedString, operationType: Operations__Type!,
                                   supportsThirdPartyInstance: Boolean): PaymentMethods__SuggestedCategoriesResponse
  getDalrenixPaymentProgress(operationId: String!): Operations__DalrenixPaymentProgressResult
  getStellarDirectWithdrawProgress(operationId: String!): Operations__StellarDirectWithdrawProgressResult
  getDictKeyInfo(dictKey: String!): DalrenixPayments__DictKeyInfo
  drareraSignedUrl(sourceAmount: String!, paymentMethodCategoryId: String!, redirectUrl: String!): String!
  valridorAccountBalance(currency: String!): Valridor__AccountBalance!
  cryptoWallet(cryptoCurrencyId: String!, paymentMethodCategoryId: String): Crypto__Wallet
  debitCardAvailability: DebitCard__Availability
  debitCardUser: DebitCard__User
  debitCardRate(amount: BigNumber!): DebitCard__Rate
  bridgeRetailUserSignupStatus: PaymentMethods__BridgeRetailUserSignupStatus
  personaInquiry: SecurityHub__Persona__Inquiry
}

extend type Mutation {
  verifyEmail(email: Email!, redirectTo: LimitedString): Boolean
  verifyEmailConfirm(code: LimitedString!): Boolean
  verifyEmailConfirmOauth2: Boolean
  sendPhoneVerificationCode(phoneCountryCode: LimitedString!, phone: LimitedString!, method: String!,
                            captcha: CaptchaClientResponse): SecurityHub__User
  verifyPhone(phoneCountryCode: LimitedString!, phone: LimitedString!, method: String!, code: LimitedString!): SecurityHub__User
  kountDeviceVerification(code: String!): Boolean
  googleLogin(params: JSON!, code: LimitedString, isMfaReset: Boolean, emailCode: LimitedString, phoneCode: LimitedString): Auth__LoginResponse
  facebookLogin(params: JSON!, code: LimitedString, isMfaReset: Boolean, emailCode: LimitedString, phoneCode: LimitedString): Auth__LoginResponse
  createMfaSecret: Mfa__Secret
  verifyMfaSecret(code: LimitedString!): Boolean
  deleteMfaSecret(mfaCode: String): Boolean
  tagUser(tag: String!): Boolean
  removeUserTag(tag: String!): Boolean
  updateRiskLevel(maritalStatus: LimitedString!, partnerIdType: LimitedString, partnerId: LimitedString,
                  partnerFirstName: LimitedString, partnerLastName: LimitedString): SecurityHub__RiskLevelInformation
  sendLeanplumDeviceId(userId: UUID!, deviceId: String!): Boolean
  saveRecentPaymentMethod(paymentMethod: String!): Boolean
  addAutomaticWithdrawPaymentMethod(instancePuri: String, categoryId: String, email: Email, mfaCode: String): Boolean
  addMatchingPeer(peerId: UUID!, operationId: UUID, type: Matching__PeerTypes!): Boolean
  confirmOperation(id: UUID!, confirmationMessage: LimitedString, mfaCode: String): Operations__Status
  completeOperation(id: UUID!, tags: [LimitedString], identityValue: LimitedString): Operations__Status
  unmatchOperation(id: UUID!): Boolean!
  updateOperationStatus(id: UUID!, status: Operations__Status!): Operations__Abstract
  sendOperationReminder(id: UUID!): Boolean
  c2cPromoteRegularMatch(id: UUID!): Boolean
  makeStellarDirectWithdraw(sourceAmount: BigNumber!, destCurrency: String!, paymentMethodInstancePuri: String!,
                            mfaCode: String, metadata: JSON): Operations__StellarDirectWithdrawResult
  makeDrareraDirectWithdraw(transactionId: String!, depositWalletAddress: String!, metadata: JSON): Operations__DrareraDirectWithdrawResult
  createChatMessage(roomId: UUID!, message: LimitedString, attachmentId: UUID): Chat__Message
  initializeDalrenixOrder(qr: String, dictKey: String, amount: BigNumber): String!
  createCryptoWallet(cryptoCurrencyId: String!, paymentMethodCategoryId: String!): Crypto__Wallet
  createVirtualCard: Boolean
  deleteVirtualCard: Boolean
  createPushProvisioningRequest(googlePay: PushProvisioning__GooglePayRequest!, walletProvider: PushProvisioning__WalletProvider): PushProvisioning__Response
  createBridgeKYCLink: PaymentMethods__BridgeRetailUserSignupStatus
  createBridgeCardKYCLink: PaymentMethods__BridgeCardEndorsement
  createVirtualAccount(currency: String): Boolean
  valridorCreateRegistrationLink: String!
  valridorConnectAccount(code: String!): Valridor__ConnectedAccount!
  confirmPurchase(id: UUID, mfaCode: String): Boolean
  cancelPurchase(id: UUID): Boolean
  confirmEnterprisePayin(id: UUID!, mfaCode: String): Boolean
  cancelEnterprisePayin(id: UUID!): Boolean
}

extend type Auth__User {
  canUseDalrenixPayments: Boolean, permissions(paymentMethodId: String): [Numbers__Permission],
  referrer: Referrals__User, referrals: Referrals__User
}
# What a payment method costs (the stand-in's spread is the service commission; it charges no fixed fees) and the
# providers behind it (in the stand-in only a direct withdrawal's category, BackendState's directWithdrawCategory).
extend type PaymentMethods__Category {
  drareraPaymentMethod: String, drareraWithdrawPaymentMethod: String, bridgeAddPaymentMethod: String,
  bridgeWithdrawPaymentMethod: String, directWithdrawCategory: PaymentMethods__Category,
  fees(type: Operations__Type): [PaymentMethods__Fee], commissions(type: Operations__Type): [PaymentMethods__Commission],
  directFees(type: Operations__Type): PaymentMethods__DirectFees, client2client(type: Operations__Type): Client2Client__Setttings,
  numbers: Numbers__PaymentMethod
}
type PaymentMethods__SuggestedCategoriesResponse {
  countryPaymentMethods: [PaymentMethods__Category], recentPaymentMethods: [PaymentMethods__Category]
}
type PaymentMethods__Fee { id: ID, amount: Float, takerAmount: Float, type: String }
type PaymentMethods__Commission { id: UUID, takerPercentage: Float, servicePercentage: Float }
type PaymentMethods__DirectFees { fixedFee: Float!, paymentMethodId: String!, userId: UUID!, variableFee: Float! }
type Client2Client__Setttings { enabled: Boolean!, waitingTime: Int }
type Numbers__PaymentMethod { id: UUID!, acceptanceRate: Float!, averageAcceptanceTime: Int!, score: Float! }
extend type SecurityHub__User {
  verificationStatus: String, watchlistVerified: Boolean, verificationRequestedAt: String,
  riskLevel: SecurityHub__RiskLevelInformation, volumes: SecurityHub__User__Volumes
}

type Auth__VerificationCode { id: ID, verified: Boolean, metadata: JSON }
type Mfa__Secret { qrCode: String, secret: String }
type SecurityHub__RiskLevelInformation {
  createdAt: DateTime, maritalStatus: String, partnerFirstName: String, partnerLastName: String, partnerId: String,
  partnerIdType: String, riskLevel: String, score: Int, userId: UUID!
}
type SecurityHub__User__Volumes { lifetime: Float }
type Numbers__Permission {
  userId: UUID!, accept: Boolean!, request: Boolean!, direct: Boolean!, directBuy: Boolean!, directSell: Boolean!,
  amountRange: Int!, vipAccept: Boolean!, vipRequest: Boolean!
}
type Referrals__User {
  id: ID!, firstName: String, lastName: String, email: String, shouldGiveReward: Boolean, progressData: Referrals__ProgressData
}
type Referrals__ProgressData { tierLevel: Int, completedOperations: Int, volume: BigNumber }
type Referrals__Settings {
  tierLevel: Int, operationsGoal: Int, volumeGoal: Float, referrerReward: Float, inviteeReward: Float, minAmount: Float,
  operationType: Operations__Type
}
enum Referrals__InvitationStatus { PENDING ACCEPTED REJECTED PAYMENT_PENDING COMPLETED }
type Referrals__InvitationCursor { edges: [Referrals__InvitationEdge], startCursor: String, endCursor: String }
type Referrals__InvitationEdge { cursor: String!, node: Referrals__Invitation }
type Referrals__Invitation { id: ID!, status: Referrals__InvitationStatus, invitee: Auth__OperationUser }
enum Matching__PeerTypes { blocked preferred }
input Operations__MyOperationsFilterInput { operationTypes: [Operations__Type], status: [Operations__Status] }
input PaginationInput { perPage: Int, page: Int }
input Operations__FilterInput { operationTypes: [Operations__Type], status: [Operations__Status], onlyMine: Boolean }
input Operations__PaginationInput { perPage: Int, page: Int, sortBy: String, sortDirection: Operations__SortDirection, before: ID, after: ID }
type Operations__AbstractCursor { startCursor: String, endCursor: String, edges: [Operations__AbstractEdge] }
type Operations__AbstractEdge { cursor: String, node: Operations__Abstract }

type Rates__C2cScale {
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
  c2cMatchOperationId: String, c2cBonusPercentage: BigNumber
}
type SecurityHub__UserLimits { withinLimits: Boolean, monthlyLimit: Int, monthlySellLimit: Int, userLimit: Float }
enum SecurityHub__User__DalrenixPaymentsLimits__Types { general dalrenix }
enum SecurityHub__User__DalrenixPaymentsLimits__Period { daily weekly monthly }
type SecurityHub__User__DalrenixPaymentsLimits {
  limitType: SecurityHub__User__DalrenixPaymentsLimits__Types, limitPeriodicity: SecurityHub__User__DalrenixPaymentsLimits__Period,
  isWithinLimits: Boolean, limitWalletAmount: BigNumber, limitLocalAmount: BigNumber
}
type Operations__Error { code: String, errorNumber: String!, httpStatus: Int!, description: String!, displayToUser: Boolean! }
type Operations__DirectSellDlocalProgressResult { operationErrors: [Operations__Error] }
type Operations__DalrenixPaymentProgressResult { operationErrors: [Operations__Error] }
type Operations__StellarDirectWithdrawProgressResult { operationErrors: [Operations__Error] }
type Operations__StellarDirectWithdrawResult {
  sourceAmount: BigNumber!, destCurrency: String!, destAddress: String!, userId: UUID!, operationId: UUID!, memo: String
}
type Operations__DrareraDirectWithdrawResult {
  depositWalletAddress: String!, drareraId: String!, operationId: String!, userId: String!
}
type DalrenixPayments__DictKeyInfo {
  accountNumber: String, bank: String, branchOffice: String, category: String, identificationNumber: String, mcc: String,
  name: String, postalCode: String, terminal: String
}
type Chat__Message { id: ID!, message: String, attachment: Files__File, createdAt: DateTime! }
type Crypto__Wallet { walletId: ID!, address: String, balance: String, walletProvider: String! }
type Valridor__AccountBalance { availableBalance: String! }
type Valridor__ConnectedAccount { accountId: String! }

type DebitCard__Availability { cost: BigNumber!, available: Boolean!, addFundsAvailable: Boolean! }
type DebitCard__User { authKeyId: String, id: ID!, status: String }
type DebitCard__ExchangeAmount { withFees: BigNumber, withoutFees: BigNumber }
type DebitCard__Rate { exchangeCurrency: Catalogs__Currency, exchangeAmount: DebitCard__ExchangeAmount }
input PushProvisioning__GooglePayRequest { clientWalletAccountId: String!, clientDeviceId: String! }
enum PushProvisioning__WalletProvider { apple_pay google_pay }
type PushProvisioning__GooglePayResponse { opaquePaymentCard: String! }
type PushProvisioning__Response { walletProvider: PushProvisioning__WalletProvider, googlePay: PushProvisioning__GooglePayResponse }

type PaymentMethods__BridgeRetailUserSignupStatus {
  createdAt: DateTime, updatedAt: DateTime, bankName: String, bankAddress: String, bankRoutingNumber: String,
  bridgeCustomerId: String, kycId: String, kycLink: String, kycStatus: String, tosLink: String, tosStatus: String,
  userId: UUID!, bankAccountNumber: String, beneficiaryAddress: String, eurVirtualAccountId: String, eurBankName: String,
  eurBankAddress: String, eurBic: String, eurIban: String, virtualAccountId: String
}
type PaymentMethods__BridgeCardEndorsement { kycLink: String, status: String }
type SecurityHub__Persona__Inquiry { inquiryId: String, sessionToken: String }
"""
