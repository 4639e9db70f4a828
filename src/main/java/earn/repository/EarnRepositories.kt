package earn.repository

/* The earn use cases' names for the questionnaire and opportunities sources. */

typealias EarnQuestionAnswerRepository = questionnaire.EarnQuestionAnswerDataSource
typealias EarnOpportunitiesRepository = opportunities.EarnOpportunitiesDataSource
