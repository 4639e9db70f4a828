package app.home.model

/** The label's name for the home view model's exchange-rate state (one state serves the card and the label). */
typealias LocalExchangeRateState = com.torrerix.android.presentation.viewmodel.home.LocalExchangeRateState
