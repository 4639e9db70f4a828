package inquiry.service

import com.jalrador.sdk2.inquiry.internal.network.CreateInquiryRequest
import com.jalrador.sdk2.inquiry.internal.network.InquiryStateResponse
import retrofit2.Response
import retrofit2.http.Body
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
}
