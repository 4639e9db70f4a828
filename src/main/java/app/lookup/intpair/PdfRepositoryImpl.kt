/*
 * Passes an id and a position straight to the activity PDF data source and returns its result.
 */
package app.lookup.intpair

import app.pdf.ActivityPdfDataSource

class PdfRepositoryImpl(
    private val activityPdfDataSource: ActivityPdfDataSource
): IntPairResolver {
    override fun resolve(id: Int, position: Int) = activityPdfDataSource.resolve(id, position)
}
