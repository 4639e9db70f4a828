/*
 * Builds the view for an entry screen by inflating the inquiry layout, creating a renderer over
 * that binding and the initial rendering, and registering an adapter so renderings are shown
 * through that renderer.
 */
package com.jalrador.sdk2.inquiry.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.bindShowRendering
import databinding.InquiryBinding

internal object EntryScreenViewFactory : (
    UiWorkflow.Screen.EntryScreen,
    ViewEnvironment,
    Context,
    ViewGroup?,
) -> View {
    override fun invoke(
        initialRendering: UiWorkflow.Screen.EntryScreen,
        initialViewEnvironment: ViewEnvironment,
        context: Context,
        container: ViewGroup?,
    ): View {
        // The inflater comes from the container's context when a container is given, otherwise
        // from the supplied context.
        val baseContext = container?.context ?: context
        // Cloning the inflater into the supplied context makes the inflated views use that
        // context.
        val rootView = InquiryBinding.inflate(
            LayoutInflater.from(baseContext).cloneInContext(context),
        ).apply {
            val renderer = InquiryUiRenderer(this, initialRendering)
            // The adapter wraps the renderer made here, so one renderer instance serves this view.
            root.bindShowRendering(
                initialRendering,
                initialViewEnvironment,
                EntryScreenRenderAdapter(renderer),
            )
        }.root
        return rootView
    }
}
