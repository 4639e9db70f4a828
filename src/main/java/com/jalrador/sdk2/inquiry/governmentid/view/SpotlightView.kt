package com.jalrador.sdk2.inquiry.governmentid.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The spotlight over the government id's camera preview. */
class SpotlightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
