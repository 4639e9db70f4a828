/*
 * A stateless, parcelable singleton Hint; every use shares one instance.
 */
package com.jalrador.sdk2.inquiry.governmentid.live_hint

import kotlinx.parcelize.Parcelize

@Parcelize
data object HoldStillHint : Hint
