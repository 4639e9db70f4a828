package domain

/* The verification and risk-questionnaire types under the names the navigation and high-risk view models import. */
typealias IdType = app.kyc.model.IdType
typealias MaritalStatus = app.kyc.model.MaritalStatus
