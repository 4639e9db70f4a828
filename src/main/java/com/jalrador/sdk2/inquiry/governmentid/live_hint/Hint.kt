package com.jalrador.sdk2.inquiry.governmentid.live_hint

import android.os.Parcelable

/** A live hint the government-id camera shows while it waits for a good capture (hold still, more light). */
sealed interface Hint : Parcelable
