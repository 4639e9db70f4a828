// The identity SDK's inquiry screen and the contract that starts it (InquiryResponse.kt holds what it hands back): it
// runs the SDK's InquiryWorkflow (session opened with the identity provider, at the app's server, then each step it
// names) and shows its steps' screens: the government-id step's (GovernmentIdWorkflow: camera, review, sending), the
// selfie step's (SelfieWorkflow: the camera, ready at once, then a capture for each pose, sending), a UI step's
// (InquiryViewModel: its titles, texts and submit button, the provider's errors, through the SDK's own views:
// EntryScreenViewFactory) and the document step's (DocumentWorkflow: take a photo, after the camera permission, or
// choose files; the files sent, then Submit); a capture the provider refuses shows its reason and is taken again.
package com.jalrador.sdk2.inquiry

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import app.di.AppConfig
import com.jalrador.sdk2.inquiry.document.CaptureValidator
import com.jalrador.sdk2.inquiry.document.DocumentFile
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.governmentid.Screen
import app.camera.CameraSessionFactory
import com.jalrador.sdk2.inquiry.internal.InquirySession
import com.jalrador.sdk2.inquiry.internal.InquirySessionFactoryImpl
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow
import com.jalrador.sdk2.inquiry.internal.ServiceInquirySession
import com.jalrador.sdk2.inquiry.shared.inquiry_session.InquirySessionConfig
import com.jalrador.sdk2.inquiry.internal.Props
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonParseException
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow
import com.jalrador.sdk2.inquiry.ui.EntryScreenViewFactory
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel
import com.jalrador.sdk2.inquiry.ui.UiWorkflow
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.showRendering
import inquiry.InquiryAttributes
import inquiry.support.InquiryOptions
import inquiry.support.SessionComponent
import inquiry.service.InquiryService
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.net.URI
import permission.PermissionStatus

/**
 * Extra keys shared by the contract's launch intent, the activity and the result intent, so the
 * two sides read what the other wrote.
 */
private const val INQUIRY_ID = "inquiryId"
private const val SESSION_TOKEN = "sessionToken"
private const val STATUS = "status"
private const val ERROR = "error"

/** The provider's UI components by their `type`. */
private val uiComponentConfigs = JsonDeserializer<UiComponentConfig> { json, _, context ->
    val kind = when (json.asJsonObject["type"]?.asString) {
        "title" -> UiComponentConfig.Title::class.java
        "text" -> UiComponentConfig.Text::class.java
        "spacer" -> UiComponentConfig.Spacer::class.java
        "privacy_policy" -> UiComponentConfig.PrivacyPolicy::class.java
        "submit_button" -> UiComponentConfig.SubmitButton::class.java
        else -> throw JsonParseException("Unknown UI component ${json.asJsonObject["type"]}")
    }
    // Gson matches the adapter registered through registerTypeAdapter to the exact
    // UiComponentConfig type only, so deserializing as the concrete subclass goes to Gson's
    // default handling and does not come back here.
    context.deserialize(json, kind)
}

/** Starts an inquiry the backend opened ([inquiryId]) with its [sessionToken]. */
data class InquiryRequest(val inquiryId: String, val sessionToken: String)

/**
 * Launches InquiryActivity with the inquiry id and session token as extras and maps the activity's
 * result back to an InquiryResponse.
 */
class InquiryContract : ActivityResultContract<InquiryRequest, InquiryResponse>() {
    /**
     * Both values are required by the activity; if either extra is missing there, the screen
     * closes at once.
     */
    override fun createIntent(context: Context, input: InquiryRequest): Intent =
        Intent(context, InquiryActivity::class.java).putExtra(INQUIRY_ID, input.inquiryId).putExtra(SESSION_TOKEN, input.sessionToken)

    /**
     * The checks run in order: OK with an id, then an error text, then anything else. For example,
     * a back press with no result intent gives Cancel(null), while the activity's own cancel gives
     * Cancel with the inquiry id.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): InquiryResponse {
        val id = intent?.getStringExtra(INQUIRY_ID)
        return when {
            // The status defaults to "completed" when the result intent carries none.
            resultCode == Activity.RESULT_OK && id != null -> InquiryResponse.Complete(id, intent.getStringExtra(STATUS) ?: "completed")
            // An OK result without an id also falls through to this check and then to Cancel.
            intent?.getStringExtra(ERROR) != null -> InquiryResponse.Error(intent.getStringExtra(ERROR)!!)
            else -> InquiryResponse.Cancel(id)
        }
    }
}

/**
 * Hosts the inquiry workflow for a single inquiry and renders whichever step screen it currently
 * emits.
 */
class InquiryActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here with finish() sets no result, so the contract parses it as Cancel(null).
        val inquiryId = intent.getStringExtra(INQUIRY_ID) ?: return finish()
        val token = intent.getStringExtra(SESSION_TOKEN) ?: return finish()
        // Resolving "/" against the configured API base keeps only its scheme and host, so the
        // service's paths start at the server root whatever path the base carries.
        val service = Retrofit.Builder().baseUrl(URI(AppConfig.INSTANCE.apiBaseUrl).resolve("/").toString())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(UiComponentConfig::class.java, uiComponentConfigs).create())).build().create(InquiryService::class.java)
        // The props are held in a state flow because renderWorkflowIn takes them that way; the
        // template id stays null because the inquiry already exists on the backend.
        val props = MutableStateFlow(Props(InquiryAttributes(templateId = null, sessionToken = token), inquiryId))
        // The inquiry's session through the SDK's own factory (InquirySessionFactoryImpl), as its graph would make it; no
        // polling mode is given, so the SDK's fallback (Blocking).
        val sessions = InquirySessionFactoryImpl.create(SessionComponent { _, _, _, _ -> ServiceInquirySession(service) }).get() as InquirySession.InquirySessionFactory
        // The account id comes from the same attributes the workflow's props hold, so the session
        // and the workflow see the same inquiry.
        val session = sessions.createSession(inquiryId, props.value.attributes.accountId, InquiryOptions.Blocking, InquirySessionConfig())
        // The workflow runs in the activity's lifecycle scope, so it stops when the activity is
        // destroyed. Its output is handled only by finishWith, which always ends the screen.
        val renderings = renderWorkflowIn(InquiryWorkflow(service, GovernmentIdWorkflow(this, service), SelfieWorkflow(this, service), InquiryViewModel(this, service), DocumentWorkflow(this, service), session), lifecycleScope, props) { output -> finishWith(output) }
        setContent {
            val inquiry by renderings.collectAsState()
            // The current step's screen; the launchers and the layout below switch on its type.
            val idScreen = inquiry.rendering.step
            // The camera preview contract yields a Bitmap, or null when the user backs out. A null
            // restarts the id capture through onCaptureFailed, is ignored on the selfie camera,
            // and becomes Cancelled on the document step.
            val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { image ->
                when (idScreen) {
                    is Screen.CameraScreen -> if (image == null) idScreen.onCaptureFailed() else idScreen.onCapture(image)
                    is SelfieWorkflow.Screen.Camera -> if (image != null) idScreen.onCapture(image)
                    is DocumentWorkflow.Screen -> idScreen.onCaptured(
                        if (image == null) CaptureValidator.CaptureEvent.Cancelled
                        else CaptureValidator.CaptureEvent.Captured(File.createTempFile("document", ".png", cacheDir).apply {
                            // The picture is written as a PNG into a new file in the cache
                            // directory, and only its path reaches the workflow; PNG is lossless,
                            // so the quality value of 100 has no effect.
                            outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
                        }.path),
                    )
                }
            }
            // Only the document step asks for the camera permission, so the answer goes only to a
            // document screen and is wrapped as the CAMERA permission's granted or rejected
            // status.
            val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                (idScreen as? DocumentWorkflow.Screen)?.onPermissionResult?.invoke(PermissionRequestWorkflow.PermissionProps(
                    PermissionRequestWorkflow.PermissionProps.Result(Manifest.permission.CAMERA, if (granted) PermissionStatus.PermissionGranted else PermissionStatus.PermissionRejected),
                ))
            }
            // The picker returns an empty list when nothing is chosen, which filesAction reads as
            // a cancelled pick.
            val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
                (idScreen as? DocumentWorkflow.Screen)?.onFilesChosen?.invoke(uris)
            }
            Column(Modifier.padding(24.dp)) {
                when (idScreen) {
                    is Screen -> {
                        Text("Government ID")
                        // Each id screen gets its own controls; Loading shows while a capture is
                        // being sent.
                        when (idScreen) {
                            is Screen.ChooseIdScreen -> idScreen.configs.forEach { Button(onClick = { idScreen.onSelect(it) }) { Text(it.typeName) } }
                            is Screen.CameraScreen -> {
                                idScreen.message?.let { Text(it) }
                                // A message means the provider refused the last capture, so the
                                // same button reads Retry and opens the camera again.
                                Button(onClick = { camera.launch(null) }) { Text(if (idScreen.message == null) "Capture" else "Retry") }
                            }
                            is Screen.ReviewScreen -> {
                                idScreen.message?.let { Text(it) }
                                Button(onClick = idScreen.onSubmit) { Text("Submit") }
                                Button(onClick = idScreen.onRetake) { Text("Retake") }
                            }
                            Screen.Loading -> Text("Sending")
                        }
                    }
                    is SelfieWorkflow.Screen -> {
                        Text("Selfie")
                        when (idScreen) {
                            is SelfieWorkflow.Screen.CameraFeed -> LaunchedEffect(idScreen) { idScreen.onCameraReady(CameraSessionFactory.create().get()) }
                            is SelfieWorkflow.Screen.Camera -> {
                                idScreen.message?.let { Text(it) }
                                Button(onClick = { camera.launch(null) }) { Text(if (idScreen.message == null) "Capture" else "Retry") }
                            }
                            SelfieWorkflow.Screen.Loading -> Text("Sending")
                        }
                    }
                    is DocumentWorkflow.Screen -> {
                        Text("Document")
                        // Keyed on the step, so each system screen opens once when the step
                        // changes. A re-render with the same step does not open it again until the
                        // workflow moves to another step.
                        LaunchedEffect(idScreen.step) {
                            when (idScreen.step) {
                                DocumentWorkflow.State.StateStep.RequestPermission -> permission.launch(Manifest.permission.CAMERA)
                                DocumentWorkflow.State.StateStep.CameraRunning -> camera.launch(null)
                                // Any MIME type may be picked; the picked URIs are read later
                                // through the content resolver.
                                DocumentWorkflow.State.StateStep.ChooseFiles -> picker.launch("*/*")
                                DocumentWorkflow.State.StateStep.None -> Unit
                            }
                        }
                        idScreen.message?.let { Text(it) }
                        // A file the provider has taken shows its filename, and a file still on
                        // the device shows its sending progress.
                        idScreen.files.forEach { file ->
                            Text(when (file) { is DocumentFile.Remote -> file.filename; is DocumentFile.Local -> "Sending ${file.progress}%" })
                        }
                        Button(onClick = idScreen.onTakePhoto) { Text("Take a photo") }
                        Button(onClick = idScreen.onChooseFiles) { Text("Choose files") }
                        // Submit appears only when the workflow reports ReadyToSubmit, which
                        // matches the guard in the workflow's onSubmit.
                        if (idScreen.status == DocumentWorkflow.State.StateStatus.ReadyToSubmit) Button(onClick = idScreen.onSubmit) { Text("Submit") }
                    }
                    is UiWorkflow.Screen.EntryScreen -> AndroidView(
                        factory = { context -> EntryScreenViewFactory(idScreen, ViewEnvironment(), context, null) },
                        update = { view -> view.showRendering(idScreen, ViewEnvironment()) },
                    )
                    else -> Text("Loading")
                }
                // The cancel button sits below every step, including the loading text, and calls
                // the inquiry rendering's own cancel.
                Button(onClick = inquiry.rendering.onCancel) { Text("Cancel") }
            }
        }
    }

    /** The inquiry workflow's end: a completed inquiry is the result; a cancel or an error ends the screen without one. */
    private fun finishWith(output: InquiryWorkflow.Output) = when (output) {
        is InquiryWorkflow.Output.Complete ->
            finishWith(Activity.RESULT_OK, Intent().putExtra(INQUIRY_ID, output.inquiryId).putExtra(STATUS, output.status))
        is InquiryWorkflow.Output.Cancel -> finishWith(Activity.RESULT_CANCELED, Intent().putExtra(INQUIRY_ID, output.inquiryId))
        is InquiryWorkflow.Output.Error -> finishWith(Activity.RESULT_CANCELED, Intent().putExtra(ERROR, output.message))
    }

    /**
     * The result is set before finish() so that it reaches the launcher.
     */
    private fun finishWith(code: Int, data: Intent) {
        setResult(code, data)
        finish()
    }
}
