/*
 * Filters countries by a text query off the main thread, keeping the input order.
 */
package app.search

import app.common.removeDiacritics
import app.currency2.Country
import app.di2.translate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemSearchUseCase : ItemSearchable {

    override suspend fun search(
        query: String,
        items: List<Country>,
        includePhoneCode: Boolean
    ): List<Country> {
        return withContext(Dispatchers.Default) {
            // Accent removal plus lowercasing makes "Méx" become "mex". An empty query matches
            // every item, because any string contains "".
            val sanitizedQuery = query.removeDiacritics().lowercase()
            val filteredList = arrayListOf<Country>()
            items.forEach { country ->
                val name = country.translationTag.translate().removeDiacritics().lowercase()
                // The phone code is checked against the sanitized query as stored, without
                // lowercasing or accent removal.
                if (name.contains(sanitizedQuery) || (includePhoneCode && country.phoneCode.contains(sanitizedQuery))) {
                    filteredList.add(country)
                }
            }
            return@withContext filteredList
        }
    }
}
