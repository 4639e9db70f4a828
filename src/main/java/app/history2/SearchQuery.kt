/*
 * Four subtypes each wrap one string; only the class tells the kinds apart.
 */
package app.history2

interface SearchQuery {
    class TextQuery(val query: String) : SearchQuery
    class KeywordQuery(val query: String) : SearchQuery
    class PhraseQuery(val query: String) : SearchQuery
    class TagQuery(val query: String) : SearchQuery
}
