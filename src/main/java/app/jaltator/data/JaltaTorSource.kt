package app.jaltator.data

/** The card funding's source under the name its repository takes it by. */
typealias JaltaTorSource = jaltator.JaltaTorSource
