/*
 * Runs the inquiry's document step as a workflow whose state picks the single network call in
 * flight. The provider's document is created first. Files are then sent one at a time while the
 * status is UploadFiles, and the document is submitted once the status is Submitting. The Screen
 * hands the host the current files and a step saying which system screen to open, and its
 * callbacks turn the user's and the host's answers back into actions. Nothing is saved between
 * processes: the snapshot is always null, and the first state is always an empty ReviewCaptures.
 */
package com.jalrador.sdk2.inquiry.document

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.document.network.CreateDocumentRequest
import com.jalrador.sdk2.inquiry.document.network.FileResponse
import com.jalrador.sdk2.inquiry.document.network.SubmitDocumentRequest
import com.jalrador.sdk2.inquiry.document.network.SubmitResponse
import com.jalrador.sdk2.inquiry.document.network.UploadResponse
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.toErrorInfo
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import filepicker.AcceptSheetState
import inquiry.service.InquiryService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.parcelize.Parcelize
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.IOException

/**
 * The document step: the document is opened with the provider, the user adds files
 * (a camera picture, after the camera permission, or files picked from the device) up to the step's limit, each is
 * sent ([FileResponse]: taken and replaced by the provider's file, or refused with the provider's reason), then the
 * document is submitted ([SubmitResponse]) and the step ends ([Output.Finished]).
 */
class DocumentWorkflow(
    context: Context,
    private val service: InquiryService,
) : StatefulWorkflow<DocumentWorkflow.CaptureConfig, DocumentWorkflow.State, DocumentWorkflow.Output, DocumentWorkflow.Screen>() {

    /**
     * Kept from the context given at construction, like the content resolver below.
     */
    val resources: Resources = context.resources
    val captureValidator = CaptureValidator(context)
    /**
     * Used to read files picked from the device, whose paths are content URIs rather than file
     * paths.
     */
    private val contentResolver = context.contentResolver

    /** The step's inquiry and how many files its document takes. */
    data class CaptureConfig(val inquiryId: String, val sessionToken: String, val fileLimit: Int = 3, val kind: String = "proof_of_address")

    /**
     * Parcelable, yet snapshotState returns null, so a state is never written out or restored.
     */
    sealed class State : Parcelable {
        abstract val files: List<DocumentFile>
        /**
         * The provider's document id: null until the create call succeeds, and while it is null,
         * render runs only the create worker.
         */
        abstract val sessionId: String?
        abstract val step: StateStep
        /**
         * Render acts only on UploadFiles and Submitting; None and ReadyToSubmit run no worker.
         */
        abstract val status: StateStatus

        /** The document as it is being made: its files, what the user is doing ([step]) and what the step waits on ([status]). */
        @Parcelize
        data class ReviewCaptures(
            override val files: List<DocumentFile> = emptyList(),
            override val sessionId: String? = null,
            override val step: StateStep = StateStep.None,
            override val status: StateStatus = StateStatus.None,
            val errorMessage: String? = null,
            val message: String? = null,
        ) : State()

        /**
         * Tells the host what to open: the permission request, the camera, the file picker, or
         * nothing.
         */
        enum class StateStep { None, RequestPermission, CameraRunning, ChooseFiles }
        enum class StateStatus { None, UploadFiles, ReadyToSubmit, Submitting }

        /**
         * ReviewCaptures is the only subtype, so this when covers every state and the step change
         * never reaches another field.
         */
        fun withStep(step: StateStep): State = when (this) {
            is ReviewCaptures -> copy(step = step)
        }
    }

    /**
     * The step's results for the parent workflow.
     */
    sealed class Output {
        /** Nothing to tell the parent. */
        object Idle : Output()
        /**
         * Emitted right after a successful submit.
         */
        object Finished : Output()
        /**
         * Emitted when the user presses cancel, whatever the step's state.
         */
        object Cancelled : Output()
        data class Error(val error: InternalErrorInfo) : Output()
        data class Failure(val cause: InternalErrorInfo) : Output()
    }

    /** The document's page: its files, a message, and the user's actions; [step] says what the host runs (permission, camera, picker). */
    class Screen(
        val files: List<DocumentFile>,
        val step: State.StateStep,
        val status: State.StateStatus,
        val message: String?,
        val onTakePhoto: () -> Unit,
        val onChooseFiles: () -> Unit,
        val onPermissionResult: (PermissionRequestWorkflow.PermissionProps) -> Unit,
        val onCaptured: (CaptureValidator.CaptureEvent) -> Unit,
        val onFilesChosen: (List<Uri>) -> Unit,
        val onSubmit: () -> Unit,
        val onCancel: () -> Unit,
    )

    /**
     * The props and snapshot are ignored, so every start begins with no files, no document id and
     * both step and status at None.
     */
    override fun initialState(props: CaptureConfig, snapshot: Snapshot?): State = State.ReviewCaptures()

    /**
     * No snapshot is written, so a restart creates a new document with the provider.
     */
    override fun snapshotState(state: State): Snapshot? = null

    override fun render(renderProps: CaptureConfig, renderState: State, context: RenderContext): Screen {
        // Every call authenticates with the inquiry's session token as a bearer token.
        val auth = "Bearer ${renderProps.sessionToken}"
        val documentId = renderState.sessionId
        if (documentId == null) {
            // The create worker keeps the key "create" across renders, so it runs once until the
            // state gets a document id. A failure is passed to the error action and leaves the id
            // null.
            context.runningWorker(worker("create") { createDocument(renderProps, auth) }, "create") { result ->
                when (result) {
                    is UploadResponse.Result.Success -> action { state = (state as State.ReviewCaptures).copy(sessionId = result.documentId) }
                    is UploadResponse.Result.Failure -> action(update = EmitNetworkErrorAction(result))
                }
            }
        } else if (renderState.status == State.StateStatus.UploadFiles) {
            // Files are sent one at a time in list order: the first file still on the device is
            // sent, and a file the provider has taken is skipped.
            val local = renderState.files.firstOrNull { it is DocumentFile.Local } as DocumentFile.Local?
            if (local == null) {
                // With no device files left, an upload status means every file has been sent, so
                // this side effect moves the step toward submitting.
                context.runningSideEffect("ready") { context.ReadyToSubmitEffect(this@DocumentWorkflow) }
            } else {
                // The worker's key is the file's path, so re-renders for the same file keep the
                // running upload, and replacing or removing that file starts the upload for the
                // next one.
                context.runningWorker(worker(local.path) { upload(renderProps, auth, documentId, local) }, local.path) { result ->
                    when (result) {
                        is FileResponse.Result.Progress -> action(update = UpdateLocalFileAction(local, result))
                        is FileResponse.Result.Replaced -> action(update = ReplaceFilesAction(result))
                        is FileResponse.Result.Failure -> action(update = RemoveLocalFileAction(local, renderState, result, this))
                        is FileResponse.Result.Error -> action(update = EmitRecoverableErrorAction(result))
                    }
                }
            }
        } else if (renderState.status == State.StateStatus.Submitting) {
            // Runs while the status is Submitting; onSubmit sets that status only from
            // ReadyToSubmit, so one submit call is made per tap that gets through.
            context.runningWorker(worker("submit") { submit(renderProps, auth) }, "submit") { result ->
                when (result) {
                    is SubmitResponse.Result.Success -> action {
                        // The status is updated from the response before the Finished output is
                        // set, both within the same action.
                        UpdateSubmitStatusAction(result)(this)
                        setOutput(Output.Finished)
                    }
                    is SubmitResponse.Result.Error -> action {
                        // On a failed submit the action goes back toward ReadyToSubmit and shows
                        // the provider's error, so the user can tap Submit again.
                        SetReadyToSubmitAction(this)
                        EmitUnrecoverableErrorAction(result)(this)
                    }
                }
            }
        }
        // ReviewCaptures is the only State subtype, so this cast holds for every state.
        val review = renderState as State.ReviewCaptures
        // An error message from a failed call takes precedence over the provider's message.
        return Screen(
            files = renderState.files,
            step = renderState.step,
            status = renderState.status,
            message = review.errorMessage ?: review.message,
            onTakePhoto = { context.actionSink.send(action { state = state.withStep(State.StateStep.RequestPermission) }) },
            onChooseFiles = { context.actionSink.send(action { state = state.withStep(State.StateStep.ChooseFiles) }) },
            onPermissionResult = { props -> context.actionSink.send(action(update = HandlePermissionResultAction(props, this, renderState))) },
            onCaptured = { event ->
                context.actionSink.send(
                    if (event is CaptureValidator.CaptureEvent.Captured) action(update = AddLocalCaptureAction(event, renderProps))
                    else action(update = ClearStateOutputAction(renderState)),
                )
            },
            onFilesChosen = { uris -> context.actionSink.send(filesAction(uris, renderProps)) },
            onSubmit = {
                context.actionSink.send(action {
                    // Only a ReadyToSubmit state moves to Submitting, so a second tap while
                    // submitting changes nothing. The copy used here also clears errorMessage.
                    if (state.status == State.StateStatus.ReadyToSubmit) state = state.copy(status = State.StateStatus.Submitting)
                })
            },
            onCancel = { context.actionSink.send(action { setOutput(Output.Cancelled) }) },
        )
    }

    /** The picked files: all taken, only those that fit the limit (with a message), or none picked. */
    private fun filesAction(uris: List<Uri>, config: CaptureConfig) = action {
        // Room left under the limit. For example, with a limit of 3 and 1 file held, the room is
        // 2.
        val room = config.fileLimit - state.files.size
        // With a room of 2, picking 1 or 2 files takes all of them, and picking 3 takes the first
        // 2 with a message. A negative room takes none, because take(0) returns an empty list.
        val result = when {
            // An empty pick, including a picker the user closed, counts as cancelled and is
            // checked before the room.
            uris.isEmpty() -> AcceptSheetState.Result.Cancelled
            uris.size <= room -> AcceptSheetState.Result.Files(uris)
            else -> AcceptSheetState.Result.Single(uris.take(room.coerceAtLeast(0)))
        }
        when (result) {
            is AcceptSheetState.Result.Files -> AddRemoteCaptureAction(result, config)(this)
            is AcceptSheetState.Result.Single -> AddRemoteCaptureWithMessageAction(result, config, this@DocumentWorkflow)(this)
            AcceptSheetState.Result.Cancelled -> ResetCaptureStateAction(this)
        }
    }

    /**
     * Only IOException is caught; any other exception leaves the worker unhandled.
     */
    private suspend fun createDocument(config: CaptureConfig, auth: String): UploadResponse.Result = try {
        // The document is declared with the config's kind and file limit, so the provider knows
        // how many files to expect.
        val request = CreateDocumentRequest.create("document", config.kind, config.fileLimit, "document")
        val response = service.createDocument(config.inquiryId, auth, request)
        val body = response.body()
        // A success status with an empty body still counts as a failure, since the document id
        // comes only from the body.
        if (response.isSuccessful && body != null) UploadResponse.Result.Success(body.data.id) else UploadResponse.Result.Failure(response.toErrorInfo())
    } catch (e: IOException) {
        UploadResponse.Result.Failure(InternalErrorInfo.NetworkErrorInfo(e.message))
    }

    /**
     * Reads the file's bytes and sends them, returning the new progress, the provider's
     * replacement file, a refusal, or an error.
     */
    private suspend fun upload(config: CaptureConfig, auth: String, documentId: String, local: DocumentFile.Local): FileResponse.Result = try {
        // Picked files hold a content URI string and are read through the content resolver; camera
        // pictures hold a plain file path in the cache directory.
        val bytes = if (local.captureMethod == CaptureMethod.UPLOAD) {
            contentResolver.openInputStream(Uri.parse(local.path))?.use { it.readBytes() } ?: throw IOException("Cannot read ${local.path}")
        } else {
            File(local.path).readBytes()
        }
        // For a temp file named, say, document123.png, this gives document123.png; "document" is
        // used only when the path has no last segment.
        val filename = Uri.parse(local.path).lastPathSegment ?: "document"
        val response = service.uploadDocumentFile(config.inquiryId, documentId, auth, filename, bytes.toRequestBody("application/octet-stream".toMediaType()))
        val file = response.body()?.data
        // Only the first original file in the response is used to build the Remote entry.
        val original = file?.attributes?.originals?.firstOrNull()
        // A success without a file or an original is not treated as Replaced; unless the code is
        // 422 it falls through to Error.
        when {
            response.isSuccessful && file != null && original != null ->
                FileResponse.Result.Replaced(local, DocumentFile.Remote(file.id, original.url, original.filename))
            // A 422 is the provider refusing this capture, and its error body is kept as the
            // reason that is shown to the user.
            response.code() == 422 -> FileResponse.Result.Failure(FileResponse.FileError(response.errorBody()?.string()))
            else -> FileResponse.Result.Error(response.toErrorInfo())
        }
    } catch (e: IOException) {
        // This covers both a device file that could not be read and a network failure, and both
        // are reported as a network error.
        FileResponse.Result.Error(InternalErrorInfo.NetworkErrorInfo(e.message))
    }

    private suspend fun submit(config: CaptureConfig, auth: String): SubmitResponse.Result = try {
        val response = service.submitDocument(config.inquiryId, auth, SubmitDocumentRequest.create("document", "submit"))
        // The body text is kept only if it carries something: a blank body or "{}" becomes null.
        if (response.isSuccessful) SubmitResponse.Result.Success(response.body()?.string()?.takeIf { it.isNotBlank() && it != "{}" })
        else SubmitResponse.Result.Error(response.toErrorInfo())
    } catch (e: IOException) {
        SubmitResponse.Result.Error(InternalErrorInfo.NetworkErrorInfo(e.message))
    }

    /**
     * A one-shot worker whose flow emits the call's single result and then completes. The key
     * passed to runningWorker, not this object, decides whether a running worker is kept across
     * renders.
     */
    private fun <T> worker(key: String, call: suspend () -> T): Worker<T> = object : Worker<T> {
        override fun run(): Flow<T> = flow { emit(call()) }
        override fun toString() = "DocumentWorkflow.$key"
    }
}

/** The document's state with its files, status or provider message changed. */
internal fun DocumentWorkflow.State.copy(
    files: List<DocumentFile> = this.files,
    status: DocumentWorkflow.State.StateStatus = this.status,
    message: String? = (this as? DocumentWorkflow.State.ReviewCaptures)?.message,
): DocumentWorkflow.State = when (this) {
    is DocumentWorkflow.State.ReviewCaptures -> copy(files = files, status = status, message = message, errorMessage = null)
}
