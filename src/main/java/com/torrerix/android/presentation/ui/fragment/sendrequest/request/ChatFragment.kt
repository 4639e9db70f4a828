/*
 * Shows the chat of one operation: it loads and pages messages, sends text and image messages, and
 * reloads the latest messages on a timer. The operation details come in as JSON in the arguments
 * and are read in onCreate. Each request goes through ChatViewModel, and the fragment observes its
 * LiveData results. A success callback is passed along with each request and comes back with the
 * result, so actions such as clearing the input or scrolling run only after that step succeeds.
 * The shared flags loading, hasMorePages and lastMessageId keep paging from overlapping.
 */
package com.torrerix.android.presentation.ui.fragment.sendrequest.request

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.graphql.dto.OperationDto
import app.message.handler.FileUpload as UploadFileRequest
import com.torrerix.android.MyApplication
import com.torrerix.android.R
import com.torrerix.android.data.model.Resource
import com.torrerix.android.domain.models.chat.MessageResponse as ChatMessage
import com.torrerix.android.domain.models.chat.ChatMessagesResponse
import com.torrerix.android.data.model.chat.CreateChatMessageResponse
import com.torrerix.android.data.model.chat.UploadResponse as UploadFileResponse
import com.torrerix.android.databinding.FragmentChatBinding
import com.torrerix.android.domain.worker.MyCountDownTimer
import com.torrerix.android.presentation.ui.adapter.ChatAdapter
import com.torrerix.android.presentation.ui.adapter.ChatListItem
import com.torrerix.android.presentation.ui.custom.ImagePreviewDialog
import com.torrerix.android.presentation.ui.fragment.sendrequest.request.chat.ChatStatus
import com.torrerix.android.presentation.viewmodel.chat.ChatViewModel
import com.torrerix.android.utils.logDebug as debugLog
import app.error2.toMessage as toErrorMessage
import extensions.hide
import extensions.makeGone
import com.torrerix.android.utils.view.show as makeVisible
import com.torrerix.android.utils.view.show
import com.torrerix.android.utils.view.showSnackbar
import com.torrerix.android.util.ViewExtensions.textValue
import com.torrerix.android.utils.findUrl
import com.torrerix.android.utils.ResponseHandler.handleResponse
import com.torrerix.android.utils.ResponseHandler.handleResponseWithError
import com.torrerix.android.utils.isIgnorableError as isSilentError
import com.torrerix.android.utils.localization.localize
import com.torrerix.android.utils.resolveDataPath
import com.torrerix.android.utils.resolvePath
import com.google.gson.Gson
import java.io.File

/**
 * Implements the adapter's listener so the attach button, message taps and adapter errors are
 * handled here.
 */
class ChatFragment : Hilt_ChatFragment(), ChatAdapter.OnChatActionListener {
    private lateinit var binding: FragmentChatBinding
    private val viewModel: ChatViewModel by viewModels()

    private lateinit var adapter: ChatAdapter
    private var operationDetails: OperationDto.OperationDetails? = null

    /**
     * True while a message load or its formatting is in progress; the scroll listener and
     * loadChatMessages start no older-page load while it is set.
     */
    private var loading: Boolean = false
    /**
     * Cursor for older pages: the id of the last message in the most recent older page, null
     * before the first one.
     */
    private var lastMessageId: String? = null
    /**
     * Set to false for good once an older page comes back empty; nothing in this class sets it
     * back to true.
     */
    private var hasMorePages = true
    /**
     * Started in onResume and cancelled in onPause; its finish callback (set in onViewCreated)
     * reloads the latest messages and starts it again, so the chat refreshes repeatedly while the
     * fragment is resumed.
     */
    private var countDownTimer: MyCountDownTimer? = MyCountDownTimer(5000, 1000)

    companion object {
        fun newInstance(
            operationDetails: OperationDto.OperationDetails,
        ): ChatFragment {
            val fragment = ChatFragment()
            val bundle = Bundle()
            // The key must match the one read in onCreate, where Gson turns the JSON back into
            // OperationDetails.
            bundle.putString("operation_details", Gson().toJson(operationDetails))
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun uploadAttachment(mimeType: String?, file: File?) {
        // With no MIME type nothing is uploaded and no error is shown; the file itself may be
        // null, and then a null path is passed on.
        if (mimeType == null) return
        val postUrlRequest = UploadFileRequest(mimeType, file?.absolutePath)
        viewModel.uploadFile(postUrlRequest)
    }

    private fun startImageChooser() {
        MyApplication.setLaunchingExternalActivity(true)

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        val chooser = Intent(Intent.ACTION_CHOOSER)
        chooser.putExtra(Intent.EXTRA_INTENT, intent)
        chooser.putExtra(Intent.EXTRA_TITLE, "Image Chooser")

        // 46 is the request code checked in onActivityResult
        startActivityForResult(
            Intent.createChooser(chooser, "Select images"),
            46
        )
    }

    private fun sendChatMessage(text: String?, mediaId: String?, onSuccess: () -> Unit) {
        // The result comes back through dataCreateMessage, and onSuccess runs in
        // handleCreateMessageResponse.
        viewModel.createChatMessage(operationDetails?.operation?.id.toString(), text, mediaId, onSuccess)
    }

    private fun loadChatMessages(onSuccess: (() -> Unit)? = null) {
        // The first call sends a null cursor; later calls send lastMessageId, so each request asks
        // for the page after the last message already received.
        if (!loading && hasMorePages) {
            loading = true
            viewModel.getChatMessages(operationDetails?.operation?.id.toString(), lastMessageId, onSuccess)
        }
    }

    private fun loadLatestChatMessages(onSuccess: (() -> Unit)? = null) {
        // Unlike loadChatMessages, this does not check the flags; it sets loading so that
        // scrolling to the top cannot start an older-page load at the same moment.
        loading = true
        viewModel.getLatestChatMessages(operationDetails?.operation?.id.toString(), onSuccess)
    }

    override fun onAttachClick() {
        startImageChooser()
    }

    override fun onMessageClick(view : View, message: ChatMessage) {
        debugLog("ChatMessageClick", message.toString())
        // The preview uses the attachment URL stored under "original" and shows the message text
        // along with it.
        ImagePreviewDialog(requireContext(), view, message.attachment.urls.findUrl("original"), null, message.message)
    }

    private fun scrollToBottom(){
        binding.messagesRecyclerView.smoothScrollToPosition(adapter.itemCount - 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 46 && resultCode == Activity.RESULT_OK) {

            val uri: Uri? = data?.data
            // The type comes from the content resolver; if the URI is null the type is null too,
            // and uploadAttachment then returns without uploading.
            val type = uri?.let { requireContext().contentResolver.getType(it) }
            try {
                // The URI's path is tried first; if it is null or resolving it throws, the
                // fallback below resolves a path from the whole intent instead.
                val path = if (uri == null) null else uri.resolvePath(requireContext())
                path?.let {
                    uploadAttachment(type, File(it))
                } ?: run {
                    try {
                        uploadAttachment(type, File(data.resolveDataPath(requireContext())))
                    } catch (e: Exception) {
                        // A failure in the fallback is shown as a snackbar with the exception's
                        // message.
                        binding.root.showSnackbar("Error: ${e.message}")
                    }
                }
            } catch (exception: Exception) {
                try {
                    uploadAttachment(type, File(data.resolveDataPath(requireContext())))
                } catch (e: Exception) {
                    binding.root.showSnackbar("Error: ${e.message}")
                }
            }
        }
    }

    private fun observeChatStatus() {
        viewModel.chatStatus.observe(viewLifecycleOwner) { status ->
            val layoutInput = binding.actionCard
            val txtStatus = binding.chatDisabledText
            // Idle shows only the input, Countdown shows the input together with the status
            // message, and Expired removes the input and shows the localized "chat disabled" text.
            when (status) {
                is ChatStatus.Idle -> {
                    layoutInput.makeVisible()
                    txtStatus.hide()
                }

                is ChatStatus.Countdown -> {
                    layoutInput.makeVisible()
                    txtStatus.show()
                    binding.chatDisabledText.text = status.message
                }

                is ChatStatus.Expired -> {
                    layoutInput.makeGone()
                    txtStatus.show()
                    binding.chatDisabledText.text =
                        localize("OPERATION_DETAILS:COMMON_CHAT_DISABLED")
                }

            }
        }
    }

    private fun observeCreateMessage() {
        viewModel.dataCreateMessage.observe(viewLifecycleOwner) {
            handleCreateMessageResponse(it)
        }
    }

    private fun handleCreateMessageResponse(response: Resource<Pair<CreateChatMessageResponse?, () -> Unit>?>) {
        // The pair's second value is the onSuccess callback given to sendChatMessage; it is
        // invoked here once creation succeeds.
        handleResponse(response, binding.root, null) { pair ->
            loading = false
            pair?.second?.invoke()
        }
    }

    private fun observeUploadAttachment() {
        viewModel.dataUploadAttachment.observe(viewLifecycleOwner) {
            handleUploadAttachmentResponse(it)
        }
    }

    private fun handleUploadAttachmentResponse(response: Resource<UploadFileResponse?>) {
        // A finished upload is sent as a chat message with the localized "see image" text and the
        // uploaded media id, then the latest messages are reloaded and the list scrolls down.
        handleResponse(response, binding.root, null) { data ->
            sendChatMessage(
                localize("OPERATION_DETAILS:COMMON_SEE_IMAGE"), data?.id
            ) {
                loadLatestChatMessages {
                    scrollToBottom()
                }
            }
        }
    }

    private fun observeFormattedMessages() {
        viewModel.dataFormattedMessages.observe(viewLifecycleOwner) {
            handleFormattedMessages(it)
        }
    }

    private fun handleFormattedMessages(response: Resource<Pair<List<ChatListItem.Item>?, (() -> Unit)?>>) {
        handleResponse(response, binding.root, null) { data ->
            adapter.setItems(data.first.orEmpty()) {
                data.second?.invoke()
            }
            loading = false
        }
    }

    private fun observeChatMessages() {
        viewModel.dataGetChatMessages.observe(viewLifecycleOwner) {
            handleChatMessages(it)
        }
    }


    private fun handleChatMessages(response: Resource<Pair<ChatMessagesResponse?, (() -> Unit)?>>) {
        handleResponseWithError(response, null, onSuccess@{ pair ->
            if (pair.first?.chatMessages.isNullOrEmpty()) {
                hasMorePages = false
                return@onSuccess
            }
            // For example, with a page holding messages with ids a, b and c, the next older-page
            // request uses c as its cursor.
            lastMessageId = pair.first!!.chatMessages.last().id
            debugLog("Chat", pair.first.toString())
            // The formatted list arrives through dataFormattedMessages, and
            // handleFormattedMessages then clears loading and runs the callback.
            viewModel.formatMessages(operationDetails, pair.first?.chatMessages, pair.second)
        }, { handler ->
            binding.root.showSnackbar(
                handler.toErrorMessage(requireContext())
            )
            // Clearing the flag after an error lets scrolling try the load again.
            loading = false
        })
    }

    private fun observeLatestChatMessages() {
        viewModel.dataGetLatestChatMessages.observe(viewLifecycleOwner) {
            handleLatestChatMessages(it)
        }
    }


    private fun handleLatestChatMessages(response: Resource<Pair<ChatMessagesResponse?, (() -> Unit)?>>) {
        handleResponseWithError(response, null, onSuccess@{ pair ->
            if (pair.first?.chatMessages.isNullOrEmpty()) {
                loading = false
                return@onSuccess
            }
            debugLog("Chat", pair.first.toString())
            viewModel.formatMessages(operationDetails, pair.first?.chatMessages, pair.second)
        }, { handler ->
            if(handler.message?.isSilentError() != true) {
                binding.root.showSnackbar(
                    handler.toErrorMessage(requireContext())
                )
            }
            loading = false
        })
    }

    private fun addScrollListener() {
        binding.messagesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                debugLog(
                    "Chat",
                    "Note: first: ${layoutManager.findFirstCompletelyVisibleItemPosition()}"
                )

                // Because the list stacks from the end, position 0 is the oldest loaded message;
                // when it is fully visible, the next older page is requested.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && !loading && hasMorePages) {
                    debugLog("Chat", "loading more!")
                    loadChatMessages()
                }
            }
        })
    }

    private fun observeViewModel() {
        observeChatMessages()
        observeLatestChatMessages()
        observeCreateMessage()
        observeFormattedMessages()
        observeUploadAttachment()
        observeChatStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        operationDetails = Gson().fromJson(
            arguments?.getString("operation_details"),
            OperationDto.OperationDetails::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops timer reloads while the fragment is not resumed.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        countDownTimer?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        operationDetails?.let {
            adapter = ChatAdapter(it, this)
        }

        // The timer gets the fragment's lifecycle as well as the start and cancel calls in
        // onResume and onPause.
        countDownTimer?.lifecycle = lifecycle
        // The timer is restarted after starting a reload, not after the reload finishes, so a slow
        // reload can overlap the next one.
        countDownTimer?.whenFinishedListener = {
            loadLatestChatMessages()
            countDownTimer?.start()
        }
        binding.messagesRecyclerView.adapter = adapter
        // With no item animator, replacing items on each reload does not animate the rows.
        binding.messagesRecyclerView.itemAnimator = null
        (binding.messagesRecyclerView.layoutManager as LinearLayoutManager).apply {
            // The list fills from the bottom, so a short chat sits just above the input, as is
            // usual for chats.
            stackFromEnd = true
        }
        binding.sendButton.setOnClickListener {
            // Empty input is not sent; text made only of spaces is not empty, so it is sent.
            if (binding.textInput.textValue().length > 0) {
                sendChatMessage(binding.textInput.textValue(), null) {
                    // The input is cleared only after the message has been created, so the text
                    // stays in place if sending fails.
                    binding.textInput.setText("")
                    loadLatestChatMessages {
                        scrollToBottom()
                    }
                }
            }
        }
        binding.backButton.setOnClickListener { navigateBack() }

        binding.textInput.setOnFocusChangeListener { _, hasFocus ->
            debugLog("ChatFragment", "hasFocus: $hasFocus")

            // While the input has focus the window resizes for the keyboard so the list stays
            // visible above it; without focus it pans instead.
            requireActivity().window.setSoftInputMode(
                if (hasFocus) {
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                } else {
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                }
            )
        }

        addScrollListener()
        // The first load fetches the latest messages and scrolls to the bottom once the adapter
        // has the items.
        loadLatestChatMessages {
            scrollToBottom()
        }
        // The observers are registered after the first request has started; the LiveData results
        // are observed with the view lifecycle owner.
        observeViewModel()
    }

    override fun onError(text: String) {
        // The adapter's text is ignored and a generic message is shown.
        binding.root.showSnackbar("Error.")
    }

    /** Back from the chat: the host's back (the chat is a page of the operation's details). */
    private fun navigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
