package backend

import com.sun.net.httpserver.HttpExchange
import java.nio.ByteBuffer

/*
 * [identity] The identity provider's side of the inquiry that `personaInquiry` opens: the capture SDK posts each
 * step's image (its width, height and ARGB pixels; POST /identity/inquiries/<id>/<government-id|selfie>, the inquiry's session token as bearer).
 * A capture must be a whole image with something on it (not one flat colour); once both steps are in, the inquiry is complete and the
 * user's verification tier rises one level. The SDK's inquiry workflow opens the inquiry's session (POST /identity/inquiries/<id>/sessions)
 * and, after each step, asks where the inquiry stands (GET /identity/inquiries/<id>): the first step not yet taken, or completed.
 * The inquiry opens on a UI step (`start`: a title, a text and a Continue button, as the provider's components); the SDK sends
 * the button the user tapped (POST /identity/inquiries/<id>/transition); a tap on another component is refused (422) with the
 * step's error. A completed inquiry's identity can be saved for reuse (POST /identity/inquiries/<id>/reusable-persona, the
 * create-persona sheet); an inquiry not yet completed is refused (409).
 */

val IDENTITY_STEPS = listOf("start", "government-id", "selfie")

/** The start step's components (type, name, text), in the provider's JSON. */
private const val START_COMPONENTS = """[{"type":"title","name":"title","attributes":{"text":"Verify your identity"}}, {"type":"text","name":"body","attributes":{"text":"We need a photo of your ID and a selfie."}}, {"type":"submit_button","name":"continue","attributes":{"text":"Continue"}}]"""

internal fun answerIdentity(exchange: HttpExchange, state: BackendState) {
    val path = exchange.requestURI.path.trim('/').split("/")
    val inquiryId = path.getOrElse(2) { "" }
    val step = path.getOrElse(3) { "" }
    val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
    val (code, answer) = synchronized(state) {
        if (step == "sessions" || (step.isEmpty() && exchange.requestMethod == "GET")) inquiryStep(state, inquiryId, token)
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
    val next = if (completed) "completed" else IDENTITY_STEPS.first { it !in taken }
    val status = if (completed) "completed" else "pending"
    val nextStep = if (next == "start") """{"name":"ui","stepName":"start","components":$START_COMPONENTS}""" else """{"name":"$next"}"""
    return 200 to """{"data":{"id":"$inquiryId","attributes":{"status":"$status","sessionToken":"$token","nextStep":$nextStep}}}"""
}

/** The start step's answer: taken when it comes from its Continue button, else refused with the step's error. */
fun transitionStep(state: BackendState, inquiryId: String, token: String?, body: String): Pair<Int, String> {
    val user = state.users.values.firstOrNull { it.persona?.inquiryId == inquiryId } ?: return 404 to "Inquiry not found"
    if (user.persona?.sessionToken != token) return 401 to "Session expired"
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
