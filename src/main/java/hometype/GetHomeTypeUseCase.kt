/*
 * Lets this package refer to app.home3.HomeTypeFlowUseCase as GetHomeTypeUseCase.
 */
package hometype

typealias GetHomeTypeUseCase = app.home3.HomeTypeFlowUseCase
