/*
 * Lets the user choose a send-request recipient by typing, scanning a QR code or tapping a recent
 * peer, then navigates on with the entered and selected text. onCreateView wires the text handler,
 * toolbar, adapter and submit listener, then starts observing recent peers, which also triggers
 * the first fetch. Peer taps, QR results and forwarded emails all write into personEditText. A
 * static instance, set in onResume and cleared in onDestroy, lets other screens refresh the list
 * or set the field through the companion.
 */
package com.torrerix.android.presentation.ui.fragment.sendrequest

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.torrerix.android.R
import com.torrerix.android.databinding.FragmentSelectPersonBinding
import com.torrerix.android.presentation.ui.adapter.PeerRecyclerAdapter
import com.torrerix.android.presentation.ui.activity.GenericActivity
import com.torrerix.android.presentation.ui.handler.SelectPersonTextViewHandler
import com.torrerix.android.presentation.ui.fragment.qr.QRPermissionFragment
import com.torrerix.android.presentation.viewmodel.operations.SelectPersonViewModel
import com.torrerix.android.util.localization.LocalizedStrings
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.ResponseHandler
import com.torrerix.android.util.extensions.ViewUtils
import app.graphql.operations.RecentSendPeersQuery.Peer as PeerItem

class SelectPersonFragment : QRPermissionFragment(), PeerRecyclerAdapter.PeerSelectionListener {
    private lateinit var binding: FragmentSelectPersonBinding
    private lateinit var selectPersonTextViewHandler: SelectPersonTextViewHandler
    /**
     * Starts as the layout's own constraints; each updateLayoutVisibility replaces it with the
     * edited copy, so later edits build on the last applied state.
     */
    lateinit var constraintSet: ConstraintSet
    /**
     * Links the scan launched in onPermissionGranted to the check in onActivityResult; results
     * carrying another code are ignored.
     */
    private val requestCode = 123

    private val viewModel by lazy { ViewModelProvider(this).get(SelectPersonViewModel::class.java) }
    private val peerAdapter by lazy { PeerRecyclerAdapter(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_person, container, false)
        constraintSet = ConstraintSet().apply { clone(requireContext(), R.layout.fragment_select_person) }
        selectPersonTextViewHandler = SelectPersonTextViewHandler(this, binding)
        binding.toolbarLayout.toolbar.apply {
            ViewUtils.setupToolbar(this@SelectPersonFragment, this, LocalizedStrings.get("LAYOUT:NAVBAR_SEND_REQUEST"))
        }
        binding.recyclerView.adapter = peerAdapter
        // The permission outcome arrives later through onPermissionGranted or onPermissionDenied.
        binding.personInputLayout.setEndIconOnClickListener { requestCameraPermissions() }
        binding.submitButton.setOnClickListener {
            val selectedText = selectPersonTextViewHandler.getPersonText()
            // Goes on only if the person text or the selected text is non-empty, and then only if
            // validate(true) passes.
            if (!selectedText.isNullOrEmpty() || !selectPersonTextViewHandler.getSelectedText().isNullOrEmpty()) {
                if (selectPersonTextViewHandler.validate(true)) {
                    ViewUtils.hideKeyboard(this)
                    val navController = NavHostFragment.findNavController(this@SelectPersonFragment)
                    val email = selectPersonTextViewHandler.getPersonText()
                    val text = "${selectPersonTextViewHandler.getSelectedText()}"
                    // Stored in the companion, with a null email kept as an empty string.
                    selectedPerson = email.orEmpty()
                    NavigationUtils.navigate(navController, RequestNavigation.createAction(email, text))
                }
            }
        }
        binding.progressBar.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        observeRecentPeers()
        return binding.root
    }

    private fun observeRecentPeers() {
        viewModel.recentPeersData.observe(viewLifecycleOwner) { response ->
            ResponseHandler.handle(response, binding.root, binding.recentPeersLayout.recentPeersList) { peers ->
                val peerList = peers?.recentSendPeers?.data
                // Only an empty, non-null list hides the recycler; a null list (for example,
                // missing data) still counts as visible.
                updateLayoutVisibility(peerList == null || peerList.isNotEmpty())
                val list = peerList?.toMutableList<PeerItem?>() ?: ArrayList()
                // A trailing null is always appended, so the adapter gets at least one item; two
                // peers give three items, and no peers give one.
                list.add(null)
                peerAdapter.submitList(list)
            }
        }
        // Fetched after the observer is registered, so the response reaches this view's observer.
        fetchRecentPeers()
    }

    private fun updateLayoutVisibility(visible: Boolean) {
        ConstraintSet().apply {
            // Cloned from the last applied set rather than from the layout, so earlier edits carry
            // over.
            clone(constraintSet)
            // Sides: 3 = top, 4 = bottom; visibility: 0 = visible, 8 = gone
            if (visible) {
                setVisibility(binding.recyclerView.id, 0)
                clear(binding.emptyStateView.id, 4)
            } else {
                setVisibility(binding.recyclerView.id, 8)
                // In the hidden case, the empty-state view's bottom is tied to the submit button's
                // top.
                connect(binding.emptyStateView.id, 4, binding.submitButton.id, 3)
            }
            constraintSet = this
            applyTo(binding.rootLayout)
            TransitionManager.beginDelayedTransition(binding.rootLayout)
        }
    }

    override fun onPermissionGranted() {
        val intent = Intent(requireActivity(), GenericActivity::class.java).apply {
            putExtra("fragment", "fragment_qr")
            putExtra("init_state", "scan")
        }
        // The result comes back in onActivityResult under requestCode.
        startActivityForResult(intent, requestCode)
        activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.hold)
    }

    override fun onPermissionDenied(text: String) {
        ViewUtils.showSnackbar(binding.root, text)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            binding.personEditText.setText(data?.getStringExtra("qr_content"))
        }
    }

    override fun onResume() {
        super.onResume()
        // While no fragment is resumed after creation, the companion calls return null and do
        // nothing.
        instance = this
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }

    override fun onPeerSelected(peer: PeerItem?) {
        // An idMethod of "email" fills the field with peerEmail and "username" with peerUsername;
        // any other value also uses peerEmail, and a null peer passes null.
        binding.personEditText.setText(
            when (peer?.idMethod) {
            "email" -> peer.peerEmail
            "username" -> peer.peerUsername
            else -> peer?.peerEmail
            }
        )
    }

    /**
     * Only starts the load; results arrive through the recentPeersData observer.
     */
    fun fetchRecentPeers() = viewModel.getRecentSendPeers()

    companion object {
        private var instance: SelectPersonFragment? = null
        // Both return null without effect when there is no live instance.
        fun refreshRecentPeers() = instance?.fetchRecentPeers()
        fun forwardEmail(email: String) = instance?.setSelectedText(email)

        /** The recipient last chosen in the field; a finished send's screens empty it. */
        var selectedPerson = ""

        /** Empties the recipient field (a finished send goes back to an empty step). */
        fun clearSelectedPerson() = instance?.setSelectedText("")
    }

    /**
     * Relies on binding, so it is only valid after onCreateView.
     */
    private fun setSelectedText(text: String) {
        binding.personEditText.setText(text)
    }
}
