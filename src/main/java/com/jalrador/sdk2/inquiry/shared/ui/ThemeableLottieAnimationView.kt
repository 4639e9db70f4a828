package com.jalrador.sdk2.inquiry.shared.ui

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/** A Lottie animation of the SDK's screens (the `app.inquiry.view` bindings look it up by id and call none of its own members). */
class ThemeableLottieAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LottieAnimationView(context, attrs)
