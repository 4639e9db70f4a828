package app.pdf

import kotlinx.coroutines.flow.Flow

/** The activity statement's PDF data by its two numbers, as `app.lookup.intpair.PdfRepositoryImpl` reads it. */
interface ActivityPdfDataSource {
    fun resolve(id: Int, position: Int): Flow<Any?>
}
