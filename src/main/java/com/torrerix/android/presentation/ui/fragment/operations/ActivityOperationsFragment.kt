/*
 * Shows a paged list of account activity fed by ActivityViewModel. The first page is requested
 * once the observers are attached, a further page is requested when a downward scroll reaches the
 * list's end, and pull-to-refresh resets the cursor and adapter before starting over. The
 * swipe-refresh spinner doubles as a loading flag: it is set on requests and Loading results and
 * cleared on Success or Error, and the scroll listener skips requests while it shows. Users with
 * PARTIAL status get neither paging nor refresh. The activity button, a row tap or an operations
 * deep link opens a transaction screen.
 */
package com.torrerix.android.presentation.ui.fragment.operations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.android.R
import com.torrerix.android.SessionHolder
import com.torrerix.android.data.model.Resource
import com.torrerix.android.databinding.FragmentActivityOperationsBinding
import com.torrerix.android.presentation.ui.adapter.ActivityAdapter
import com.torrerix.android.presentation.viewmodel.operations.ActivityViewModel
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.extensions.showMessage
import com.torrerix.android.util.localization.LocalizedStrings
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt base is parameterised by binding type and layout id, and supplies inflateBinding,
 * binding and the view-initialized flag. Implementing ActivityAdapter.Callback routes row taps to
 * openTransaction.
 */
@AndroidEntryPoint
class ActivityOperationsFragment: Hilt_ActivityOperationsFragment<FragmentActivityOperationsBinding>(R.layout.fragment_activity_operations),
    ActivityAdapter.Callback {

    private val viewModel: ActivityViewModel by viewModels()

    /**
     * Created lazily once and held by the fragment, so the same adapter and its items outlive any
     * view recreation.
     */
    private val adapter by lazy {
        ActivityAdapter(this)
    }

    /**
     * Scroll metrics written only by the scroll listener and compared to decide when the last item
     * is on screen.
     */
    private var firstVisiblePosition = 0
    private var totalItemCount = 0
    private var visibleItemCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While the flag stays set, a repeated onViewCreated call skips re-adding listeners,
        // observers and the first page request.
        if(!isViewInitialized()) {
            setViewInitialized(true)

            binding.activityList.adapter = adapter

            binding.activityButton.setOnClickListener {
                val action = ActivityOperationsDirections.openTransaction(false, LocalizedStrings.get("ACTIVITY:ACTIVITY_TITLE"), null, "https://app.example/api/redirector/activity")
                NavigationUtils.navigate(findNavController(), action)
            }

            binding.swipeRefresh.setOnRefreshListener {
                binding.swipeRefresh.isRefreshing = true
                // The cursor is reset to null and the adapter emptied before requesting, so the
                // fetched page does not land after stale rows.
                viewModel.endCursor = null
                adapter.clear()
                // Detaching and reattaching a new LinearLayoutManager and the adapter resets the
                // list's scroll position and cached views.
                binding.activityList.layoutManager = null
                binding.activityList.adapter = null
                binding.activityList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                binding.activityList.adapter = adapter
                viewModel.getNextActivityPage()
            }

            // Partially registered users get no activity list
            if(SessionHolder.getSession()?.me?.status != "PARTIAL") {
                attachScrollListener()
                observeViewModel()
            } else {
                binding.swipeRefresh.isEnabled = false
            }

            // Runs on first setup regardless of user status, so PARTIAL users still follow
            // operations deep links.
            handleDeepLink()
        }
    }

    private fun handleDeepLink() {
        val uri = requireActivity().intent?.data
        // Is null when the activity intent has no data or path; the == true check treats that as
        // not a deep link.
        val isDeepLink = uri?.path?.startsWith(getString(R.string.deep_link_operations))

        if(isDeepLink == true) {
            val transactionId = NavigationUtils.extractTransactionId(uri)
            if(transactionId != null) {
                // Navigation happens only for a non-null id, and the web page passed is the home
                // redirector.
                NavigationUtils.navigate(findNavController(), ActivityOperationsDirections.openTransaction(false, "", transactionId, "https://app.example/api/redirector/home"))
            }
        }
    }


    private fun attachScrollListener() {
        binding.activityList.addOnScrollListener(object: RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can reach the end, so other scrolls are ignored.
                if(dy > 0) {
                    visibleItemCount = binding.activityList.layoutManager?.childCount ?: 0
                    totalItemCount = binding.activityList.layoutManager?.itemCount ?: 0
                    // The cast expects a LinearLayoutManager, the type the refresh handler
                    // installs.
                    firstVisiblePosition = (binding.activityList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    NavigationUtils.log("ActivityOperations", "${visibleItemCount + firstVisiblePosition} >= $totalItemCount")
                    // For example, 8 visible children from position 12 gives 20, so with 20 items
                    // a page is requested. The isRefreshing check stops a second request while one
                    // is showing.
                    if((visibleItemCount + firstVisiblePosition) >= totalItemCount && !binding.swipeRefresh.isRefreshing) {
                        NavigationUtils.log("ActivityOperations", "inside if")
                        binding.swipeRefresh.isRefreshing = true
                        viewModel.getNextActivityPage()
                    }
                }
            }
        })
    }

    private fun observeViewModel() {
        viewModel.activityLiveData.observe(viewLifecycleOwner) {
            when(it) {
                is Resource.Error -> {
                    binding.swipeRefresh.isRefreshing = false
                    // Shows the error's message, using orEmpty when the message is null.
                    binding.root.showMessage(it.error.message.orEmpty())
                }
                is Resource.Loading -> {
                    binding.swipeRefresh.isRefreshing = true
                }
                is Resource.Success -> {
                    binding.swipeRefresh.isRefreshing = false
                    // The submitted data is the newest page; the adapter appends it.
                    adapter.submitList(it.data)
                }
            }
        }

        // Avatar URLs arrive apart from the pages and are pushed into the adapter each time they
        // change.
        viewModel.cryptoAvatarUrls.observe(viewLifecycleOwner) {
            adapter.updateCryptoAvatars(it)
        }

        // The request is made after both observers are attached, so they see the first page's
        // Loading and result states.
        viewModel.getNextActivityPage()
    }

    /**
     * Adapter callback for row taps: forwards the row's title, id and URL into the same
     * openTransaction action the button uses.
     */
    override fun openTransaction(title: String, transactionId: String, url: String) {
        val action = ActivityOperationsDirections.openTransaction(false, title, transactionId, url)
        NavigationUtils.navigate(findNavController(), action)
    }


}
