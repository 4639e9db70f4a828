package com.torrerix.android.common.presentation.ui.fragment

import android.widget.FrameLayout
import app.ui.binding.ProgressLayoutBinding
import app.ui.binding.ToolbarLayoutBinding
import com.google.android.material.appbar.AppBarLayout

/** The progress layout's overlay (the container of its progress bar), as the web view names it. */
internal val ProgressLayoutBinding.progressLayout: FrameLayout get() = progressContainer

/** The toolbar layout's app bar, as the web view names it. */
internal val ToolbarLayoutBinding.appbarLayout: AppBarLayout get() = appBar
