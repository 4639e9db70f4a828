package app.search

import app.currency2.Country
import kotlinx.coroutines.flow.Flow

/** The countries the app is open in (EnabledCountriesAdapter); view models call it as [execute]. */
interface EnabledCountriesQuery {
    operator fun invoke(onlyWithdrawal: Boolean = false): Flow<*>

    @Suppress("UNCHECKED_CAST")
    fun execute(): Flow<List<Country>> = invoke() as Flow<List<Country>>
}

/** Finds the countries whose name (or phone code) holds a text (ItemSearchUseCase). */
interface ItemSearchable {
    suspend fun search(query: String, items: List<Country>, includePhoneCode: Boolean): List<Country>

    suspend fun getSuggestions(query: String, items: List<Country>): List<Country> = search(query, items, false)
}
