/*
 * Treats home as settled in every state except loading or load error.
 */
package app.home2

fun HomeState.isSettled(): Boolean {
    return this != HomeState.LOADING && this != HomeState.ERROR_LOADING_HOME
}
