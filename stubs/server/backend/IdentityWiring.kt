package backend

import com.sun.net.httpserver.HttpExchange
import java.nio.ByteBuffer

/*
 * The identity provider's side of the inquiry that `personaInquiry` opens: the capture SDK posts each
 * step's image (its width, height and ARGB pixels; POST /identity/inquiries/<id>/<government-id|selfie>, the inquiry's session token as bearer).
 * A capture must be a whole image with something on it (not one flat colour); once both steps are in, the inquiry is complete and the
 * user's verification tier rises one level. The SDK's inquiry workflow opens the inquiry's session (POST /identity/inquiries/<id>/sessions)
 * and, after each step, asks where the inquiry stands (GET /identity/inquiries/<id>): the first step not yet taken, or completed.
 * The inquiry opens on a UI step (`start`: a title, a text and a Continue button, as the provider's components); the SDK sends
 * the button the user tapped (POST /identity/inquiries/<id>/transition); a tap on another component is refused (422) with the
 * step's error. A completed inquiry's identity can be saved for reuse (POST /identity/inquiries/<id>/reusable-persona, the
 * create-persona sheet); an inquiry not yet completed is refused (409).
 * A user verified at tier 1 is asked for a document (the `document` step, the enhanced verification): the SDK opens it
 * (POST /identity/inquiries/<id>/documents), sends its files (POST .../documents/<documentId>/files: an image (PNG or JPEG)
 * or a PDF, up to the document's file limit; another file is refused (422)) and submits the step (POST .../transition,
 * fromStep `document`: refused while the document has no file); then the inquiry is complete and the user reaches tier 2.
 * Opening the session of a completed inquiry again at tier 1 reopens it for the document step.
 */

val IDENTITY_STEPS = listOf("start", "government-id", "selfie")
/** The enhanced verification's steps (a user at tier 1). */
val DOCUMENT_STEPS = listOf("document")

/** A document an inquiry's document step opened: its kind, how many files it takes, the files' names. */
class IdentityDocument(val id: String, val inquiryId: String, val kind: String, val fileLimit: Int) {
    val files = mutableListOf<String>()
}

private fun stepsFor(user: User) = if (user.tierLevel >= 1) DOCUMENT_STEPS else IDENTITY_STEPS

/** The start step's components (type, name, text), in the provider's JSON. */
private const val START_COMPONENTS = """[{"type":"title","name":"title","attributes":{"text":"Verify your identity"}}, {"type":"text","name":"body","attributes":{"text":"We need a photo of your ID and a selfie."}}, {"type":"submit_button","name":"continue","attributes":{"text":"Continue"}}]"""

internal fun answerIdentity(exchange: HttpExchange, state: BackendState) {
    val path = exchange.requestURI.path.trim('/').split("/")
    val inquiryId = path.getOrElse(2) { "" }
    val step = path.getOrElse(3) { "" }
    val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
    val (code, answer) = synchronized(state) {
        if (step == "sessions") { reopenForDocument(state, inquiryId); inquiryStep(state, inquiryId, token) }
        else if (step.isEmpty() && exchange.requestMethod == "GET") inquiryStep(state, inquiryId, token)
        else if (step == "documents") documentCall(state, inquiryId, token, path.getOrNull(4), exchange.requestHeaders.getFirst("X-Filename"), exchange.requestBody.readBytes())
        else if (step == "transition") transitionStep(state, inquiryId, token, exchange.requestBody.readBytes().decodeToString())
        else if (step == "reusable-persona") saveReusablePersona(state, inquiryId, token)
        else submitCapture(state, inquiryId, token, step, exchange.requestBody.readBytes())
    }
    val bytes = answer.toByteArray()
    exchange.sendResponseHeaders(code, bytes.size.toLong())
    exchange.responseBody.write(bytes)
}

/** Checks one capture and keeps it; returns the status code and the inquiry's status or why the capture was refused. */
fun submitCapture(state: BackendState, inquiryId: String, token: String?, step: String, image: ByteArray): Pair<Int, String> {
    val user = state.users.values.firstOrNull { it.persona?.inquiryId == inquiryId } ?: return 404 to "Inquiry not found"
    if (user.persona?.sessionToken != token) return 401 to "Session expired"
    if (step !in IDENTITY_STEPS || step == "start") return 404 to "Unknown step"
    val buffer = ByteBuffer.wrap(image)
    val (width, height) = if (image.size >= 8) buffer.int to buffer.int else 0 to 0
    if (width <= 0 || height <= 0 || image.size != 8 + 4 * width * height) return 422 to "The capture is not an image"
    val pixels = IntArray(width * height).also { buffer.asIntBuffer().get(it) }
    if (pixels.all { it == pixels[0] }) return 422 to "Nothing could be read on the capture"
    val taken = state.identityCaptures.getOrPut(inquiryId) { mutableSetOf() }.apply { add(step) }
    if (!taken.containsAll(IDENTITY_STEPS)) return 200 to "pending"
    state.identityCaptures.remove(inquiryId)
    state.identityCompleted.add(inquiryId)
    user.tierLevel = minOf(user.tierLevel + 1, 2)
    return 200 to "completed"
}

/** Where the inquiry stands: its next step (the first not yet taken, or completed) and status, as JSON. */
fun inquiryStep(state: BackendState, inquiryId: String, token: String?): Pair<Int, String> {
    val user = state.users.values.firstOrNull { it.persona?.inquiryId == inquiryId } ?: return 404 to "Inquiry not found"
    if (user.persona?.sessionToken != token) return 401 to "Session expired"
    val completed = inquiryId in state.identityCompleted
    val taken = state.identityCaptures[inquiryId].orEmpty()
    val next = if (completed) "completed" else stepsFor(user).first { it !in taken }
    val status = if (completed) "completed" else "pending"
    val nextStep = if (next == "start") """{"name":"ui","stepName":"start","components":$START_COMPONENTS}""" else """{"name":"$next"}"""
    return 200 to """{"data":{"id":"$inquiryId","attributes":{"status":"$status","sessionToken":"$token","nextStep":$nextStep}}}"""
}

/** The start step's answer: taken when it comes from its Continue button, else refused with the step's error. */
fun transitionStep(state: BackendState, inquiryId: String, token: String?, body: String): Pair<Int, String> {
    val user = state.users.values.firstOrNull { it.persona?.inquiryId == inquiryId } ?: return 404 to "Inquiry not found"
    if (user.persona?.sessionToken != token) return 401 to "Session expired"
    if (Regex("\"fromStep\"\\s*:\\s*\"document\"").containsMatchIn(body)) return submitDocument(state, user, inquiryId)
    val from = Regex("\"fromComponent\"\\s*:\\s*\"([^\"]*)\"").find(body)?.groupValues?.get(1)
    if (from != "continue") return 422 to """{"errors":[{"title":"$from","details":{"$from":"Tap Continue to go on"}}]}"""
    state.identityCaptures.getOrPut(inquiryId) { mutableSetOf() }.add("start")
    return 200 to "{}"
}

/** Saves a completed inquiry's verified identity for reuse; an inquiry still open is refused. */
fun saveReusablePersona(state: BackendState, inquiryId: String, token: String?): Pair<Int, String> {
    val user = state.users.values.firstOrNull { it.persona?.inquiryId == inquiryId } ?: return 404 to "Inquiry not found"
    if (user.persona?.sessionToken != token) return 401 to "Session expired"
    if (inquiryId !in state.identityCompleted) return 409 to "The inquiry is not completed"
    state.reusablePersonas.add(inquiryId)
    return 200 to "{}"
}

/** A completed inquiry of a user at tier 1 is opened again for the enhanced verification's document step. */
fun reopenForDocument(state: BackendState, inquiryId: String) {
    val user = state.users.values.firstOrNull { it.persona?.inquiryId == inquiryId } ?: return
    if (user.tierLevel == 1 && inquiryId in state.identityCompleted) {
        state.identityCompleted.remove(inquiryId)
        state.identityCaptures.remove(inquiryId)
    }
}

/** Opens the inquiry's document ([documentId] null) or takes one of its files. */
fun documentCall(state: BackendState, inquiryId: String, bearer: String?, documentId: String?, filename: String?, body: ByteArray): Pair<Int, String> {
    val user = state.users.values.firstOrNull { it.persona?.inquiryId == inquiryId } ?: return 404 to "Inquiry not found"
    if (user.persona?.sessionToken != bearer) return 401 to "Session expired"
    if ("document" !in stepsFor(user) || inquiryId in state.identityCompleted) return 409 to "The inquiry asks for no document"
    if (documentId == null) {
        val text = body.decodeToString()
        val kind = Regex("\"kind\"\\s*:\\s*\"([^\"]*)\"").find(text)?.groupValues?.get(1) ?: return 400 to "No kind"
        val limit = Regex("\"fileLimit\"\\s*:\\s*(\\d+)").find(text)?.groupValues?.get(1)?.toInt() ?: return 400 to "No file limit"
        if (limit <= 0) return 400 to "No file limit"
        val document = IdentityDocument("doc_" + token().take(16), inquiryId, kind, limit)
        state.identityDocuments[document.id] = document
        return 200 to """{"data":{"id":"${document.id}"},"included":[]}"""
    }
    val document = state.identityDocuments[documentId]?.takeIf { it.inquiryId == inquiryId } ?: return 404 to "Document not found"
    if (document.files.size >= document.fileLimit) return 422 to "The document takes no more files"
    if (!isImageOrPdf(body)) return 422 to "The file is not an image or a PDF"
    val name = filename?.takeIf { it.isNotBlank() } ?: "file${document.files.size + 1}"
    document.files += name
    val fileId = "file_" + token().take(16)
    return 200 to """{"data":{"id":"$fileId","attributes":{"originals":[{"url":"/identity/files/$fileId","filename":"$name"}]}}}"""
}

private fun isImageOrPdf(bytes: ByteArray): Boolean {
    fun starts(vararg magic: Int) = bytes.size > magic.size && magic.indices.all { bytes[it].toInt() and 0xFF == magic[it] }
    return starts(0x89, 0x50, 0x4E, 0x47) || starts(0xFF, 0xD8, 0xFF) || starts(0x25, 0x50, 0x44, 0x46)
}

/** The document step's submit: taken once the inquiry's document has a file; then the inquiry is complete at tier 2. */
fun submitDocument(state: BackendState, user: User, inquiryId: String): Pair<Int, String> {
    if ("document" !in stepsFor(user)) return 409 to "The inquiry asks for no document"
    if (state.identityDocuments.values.none { it.inquiryId == inquiryId && it.files.isNotEmpty() }) return 422 to "The document has no file"
    val taken = state.identityCaptures.getOrPut(inquiryId) { mutableSetOf() }.apply { add("document") }
    if (taken.containsAll(DOCUMENT_STEPS)) {
        state.identityCompleted.add(inquiryId)
        user.tierLevel = minOf(user.tierLevel + 1, 2)
    }
    return 200 to "{}"
}
