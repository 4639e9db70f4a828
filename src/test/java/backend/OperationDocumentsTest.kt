package backend

import app.mutations.LoginMutation
import graphql.ExecutionInput
import graphql.ParseAndValidate
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Every operation document compiled into the app (OPERATION_DOCUMENT of its Query, Mutation and
 * Subscription classes) validates against the backend stand-in's schema: an operation whose
 * document names a field, argument or type the backend lacks fails here.
 */
class OperationDocumentsTest {
    @Test
    fun everyCompiledOperationDocumentValidatesAgainstTheSchema() {
        val root = File(LoginMutation::class.java.protectionDomain.codeSource.location.toURI())
        val schema = buildGraphQL(BackendState()).graphQLSchema
        val classes = root.walk().filter { f -> '$' !in f.name && Regex("(Query|Mutation|Subscription)\\.class").containsMatchIn(f.name) &&
            String(f.readBytes(), Charsets.ISO_8859_1).contains("OPERATION_DOCUMENT") }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }.toList()
        val refused = classes.mapNotNull { name ->
            val type = Class.forName(name)
            val document = runCatching { type.getField("OPERATION_DOCUMENT").get(null) }.getOrNull()
                ?: type.getField("Companion").get(null).let { it.javaClass.getMethod("getOPERATION_DOCUMENT").invoke(it) }
            val errors = ParseAndValidate.parseAndValidate(schema, ExecutionInput.newExecutionInput(document as String).build()).errors
            if (errors.isEmpty()) null else "$name: ${errors.map { it.message }}"
        }
        assertTrue("no operation classes found under $root", "app.mutations.LoginMutation" in classes)
        assertEquals(emptyList<String>(), refused)
    }
}
