package inquiry.service

import com.jalrador.sdk2.inquiry.document.network.CreateDocumentRequest
import com.jalrador.sdk2.inquiry.document.network.CreateDocumentResponse
import com.jalrador.sdk2.inquiry.document.network.DocumentFileUploadResponse
import com.jalrador.sdk2.inquiry.document.network.SubmitDocumentRequest
import com.jalrador.sdk2.inquiry.internal.network.CreateInquiryRequest
import com.jalrador.sdk2.inquiry.internal.network.ErrorRequest
import com.jalrador.sdk2.inquiry.internal.network.InquiryStateResponse
import com.jalrador.sdk2.inquiry.ui.network.TransitionInquiryRequest
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** The identity provider's inquiry calls (the session token as bearer). */
interface InquiryService {
    @POST("identity/inquiries")
    suspend fun createInquiry(@Body request: CreateInquiryRequest): Response<InquiryStateResponse>

    /** Opens the inquiry's session: where the inquiry stands now. */
    @POST("identity/inquiries/{inquiryId}/sessions")
    suspend fun createInquirySession(
        @Path("inquiryId") inquiryId: String,
        @Header("Authorization") authorization: String,
    ): Response<InquiryStateResponse>

    /** The inquiry's step after the one just taken. */
    @GET("identity/inquiries/{inquiryId}")
    suspend fun checkInquiry(
        @Path("inquiryId") inquiryId: String,
        @Header("Authorization") authorization: String,
    ): Response<InquiryStateResponse>

    /** Sends a UI step's answers, from the component tapped; a refused field is answered 422 with the errors. */
    @POST("identity/inquiries/{inquiryId}/transition")
    suspend fun transitionInquiry(
        @Path("inquiryId") inquiryId: String,
        @Header("Authorization") authorization: String,
        @Body request: TransitionInquiryRequest,
    ): Response<ResponseBody>

    /** Sends a step's capture (its width, height and ARGB pixels); the answer is the inquiry's status, or why the capture is refused. */
    @POST("identity/inquiries/{inquiryId}/{step}")
    suspend fun submitCapture(
        @Path("inquiryId") inquiryId: String,
        @Path("step") step: String,
        @Header("Authorization") authorization: String,
        @Body capture: RequestBody,
    ): Response<ResponseBody>

    /** Saves the inquiry's verified identity for reuse (the create-persona sheet). */
    @POST("identity/inquiries/{inquiryId}/reusable-persona")
    suspend fun createReusablePersona(
        @Path("inquiryId") inquiryId: String,
        @Header("Authorization") authorization: String,
    ): Response<ResponseBody>

    /** Opens the inquiry's document (its kind and how many files it takes). */
    @POST("identity/inquiries/{inquiryId}/documents")
    suspend fun createDocument(
        @Path("inquiryId") inquiryId: String,
        @Header("Authorization") authorization: String,
        @Body request: CreateDocumentRequest,
    ): Response<CreateDocumentResponse>

    /** Sends one of the document's files; a file the provider can't take is answered 422 with why. */
    @POST("identity/inquiries/{inquiryId}/documents/{documentId}/files")
    suspend fun uploadDocumentFile(
        @Path("inquiryId") inquiryId: String,
        @Path("documentId") documentId: String,
        @Header("Authorization") authorization: String,
        @Header("X-Filename") filename: String,
        @Body file: RequestBody,
    ): Response<DocumentFileUploadResponse>

    /** Submits the document step (the document with its files). */
    @POST("identity/inquiries/{inquiryId}/transition")
    suspend fun submitDocument(
        @Path("inquiryId") inquiryId: String,
        @Header("Authorization") authorization: String,
        @Body request: SubmitDocumentRequest,
    ): Response<ResponseBody>

    /** Reports an error of the SDK's session. */
    @POST("identity/errors")
    suspend fun sendError(
        @Header("Authorization") authorization: String,
        @Body request: ErrorRequest,
    ): Response<ResponseBody>

    /** Ends the SDK's session. */
    @DELETE("identity/sessions/current")
    suspend fun clearSession(@Header("Authorization") authorization: String): Response<ResponseBody>
}
