package app.earn.state

/* What each earn screen state's responses carry. */

/** A landing opportunity's card. */
typealias LandingEarnOpportunityResponse = earn.state.EarnOpportunityCardState

/** The landing's load status only (its cards are kept beside it). */
typealias GetEarnOpportunitiesResponse = Unit

/** A questionnaire step's field. */
typealias GetEarnQuestionsResponse = earn.EarnProfileField

typealias SaveQuestionnaireResponse = Unit

/** The route the earn flow starts at. */
typealias EarnStartDestinationResponse = String

/** The downloaded W-8BEN form. */
typealias EarnDownloadW8pdfResponse = java.io.File
