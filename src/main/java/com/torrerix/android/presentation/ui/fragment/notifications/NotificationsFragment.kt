/*
 * Shows a toolbar and a list of notifications from NotificationsViewModel, and sends user actions
 * to the parent navigation host. onCreateView inflates the binding, sets up the toolbar and the
 * RecyclerView, and then observes the view model's LiveData. Each state passes through showResult,
 * which either shows progress or gives the list to the adapter. The toolbar button and the system
 * back key both call navigateBack. openLink sends operation-detail links to a dedicated flow and
 * opens every other link in a generic web view.
 */
package com.torrerix.android.presentation.ui.fragment.notifications

import adapters.NotificationsAdapter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.android.R
import com.torrerix.android.presentation.viewmodel.notifications.NotificationsViewModel
import com.torrerix.android.utils.extractPathSegment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.RecyclerScreenBindingBase
import di.getDefault
import helpers.findParentHost
import helpers.showResult
import helpers.toAbsoluteUrl
import insets.applyEdgeToEdgeInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import localization.translate
import app.home.navigation.NavigationEvent2 as NavigationEvent
import translations.TranslationKey
import ui.setupToolbar
import webview.navigateToGenericWebView
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(), NotificationsAdapter.Listener, CoroutineScope {

    private val viewModel: NotificationsViewModel by viewModels()
    /**
     * Lazy, so the adapter is built on first use in onCreateView, with this fragment as its
     * listener.
     */
    private val adapter by lazy { NotificationsAdapter(listener = this) }
    private lateinit var binding: RecyclerScreenBindingBase
    /**
     * Backs coroutineContext on the main dispatcher. Because it is a SupervisorJob, one failing
     * child coroutine does not cancel its siblings.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_notifications,
            container,
            false
        )
        binding.apply {
            setupToolbar(fragment = this@NotificationsFragment,
                toolbar = toolbarLayout.toolbar,
                title = translate(TranslationKey(getDefault().translations.localizations, "ANDROID.NOTIFICATIONS")),
                homeButtonShouldBeVisible = true)
            toolbarLayout.toolbar.setNavigationOnClickListener { navigateBack() }
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
        }
        // Must run after binding is assigned, because the observer writes into binding.root and
        // the progress container.
        observeNotifications()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view's lifecycle, so the callback is dropped when the view is
        // destroyed. It routes system back through the same path as the toolbar button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }
        applyEdgeToEdgeInsets(binding.toolbarLayout, null)
    }

    private fun navigateBack() {
        // If findParentHost returns null, no navigation happens.
        findParentHost()?.navigate(NavigationEvent.Back)
    }

    override fun openLink(title: String?, url: String?) {
        // Only URLs that contain the operation-details string resource take this branch. A null
        // url compares as not true and falls through to the web view.
        if (url?.contains(getString(R.string.url_part_for_operation_details_page)) == true) {
            val uri = Uri.parse(url)
            val operationId = uri.extractPathSegment()
            // A link whose path yields no segment is dropped without opening anything.
            when (operationId) {
                null -> return
                else -> findParentHost()?.navigate(NavigationEvent.LaunchOperationDetailsFlow(operationId = operationId))
            }
            return
        }
        // A null title becomes empty. The url is made absolute using the context, and becomes
        // empty if that step returns null.
        findParentHost()?.navigate(
            navigation = NavigationEvent.ExecuteNavigation { navController ->
                navController.navigateToGenericWebView(
                    title.orEmpty(),
                    requireContext().toAbsoluteUrl(url).orEmpty()
                )
            }
        )
    }

    private fun observeNotifications() {
        viewModel.allNotificationList.observe(
            viewLifecycleOwner,
            Observer { state ->
                state.showResult(binding.root, binding.progressLayout.progressContainer) { adapter.submitList(it) }
            }
        )
    }
}
