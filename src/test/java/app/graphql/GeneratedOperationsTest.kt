package app.graphql

import app.graphql.operations.DrareRaSignedUrlQuery
import app.mutations.ChangeUsernameMutation
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A query and a mutation with variables go through Apollo's runtime and the generated operation
 * classes (variables written by their input adapters, data read by their response adapters).
 */
class GeneratedOperationsTest {
  private val bodies = mutableListOf<String>()
  private val server = MockWebServer().apply {
    dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest): MockResponse {
        val body = request.body.readUtf8()
        bodies += body
        val data = when {
          "\"operationName\":\"DrareRaSignedUrl\"" in body -> {
            val category = Regex("\"paymentMethodCategoryId\":\"([^\"]*)\"").find(body)!!.groupValues[1]
            """{"drareraSignedUrl":"https://pay.example/$category"}"""
          }
          "\"operationName\":\"ChangeUsername\"" in body -> """{"changeUsername":${"\"username\":\"neo\"" in body}}"""
          else -> return MockResponse().setResponseCode(400)
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody("""{"data":$data}""")
      }
    }
    start()
  }
  private val client = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()

  @After
  fun tearDown() {
    client.close()
    server.shutdown()
  }

  @Test
  fun queryAndMutationWithVariables() = runBlocking {
    val query = client.query(DrareRaSignedUrlQuery("25.5", "cat-7", "app://back")).execute()
    assertEquals("https://pay.example/cat-7", query.dataAssertNoErrors.drareraSignedUrl)
    assertTrue(bodies[0].contains("\"sourceAmount\":\"25.5\"") && bodies[0].contains("\"redirectUrl\":\"app://back\""))

    val mutation = client.mutation(ChangeUsernameMutation("neo")).execute()
    assertEquals(true, mutation.dataAssertNoErrors.changeUsername)
  }
}
