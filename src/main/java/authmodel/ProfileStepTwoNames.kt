package authmodel

/** The step-two screen's names for the form's field ids, its fields and its loaded model. */
typealias FieldId = app.onboarding2.FormField
typealias PhoneCountryDropdownField = app.onboarding2.PhoneCountryField
typealias BirthDateField = onboarding.BirthdayField
typealias FocusableTextField = onboarding.PhoneNumberField
typealias CompleteProfileStepTwoModel = onboarding.CountriesState
