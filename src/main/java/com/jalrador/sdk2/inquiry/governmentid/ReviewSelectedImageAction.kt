package com.jalrador.sdk2.inquiry.governmentid

import Tk.r_2
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ReviewSelectedImage
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class ReviewSelectedImageAction(
    private val state: GovernmentIdState,
) : (r_2<Input, GovernmentIdState, Output>.c_2) -> Unit {
    /**
     * Throws ClassCastException unless the captured state is ReviewSelectedImage; only error is
     * cleared.
     */
    override fun invoke(updater: r_2<Input, GovernmentIdState, Output>.c_2) = updater.e(
        (state as ReviewSelectedImage).copy(error = null)
    )
}
