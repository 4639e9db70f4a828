/*
 * Converts between a JSON object of profile answers keyed by field id and a list of EarnAnswer
 * values, in both directions. Reading resolves each key through EarnProfileField.fromId, and the
 * question type from QuestionMapper decides whether the value becomes a multiple-option,
 * single-option or open-ended answer. Writing turns each answer back into a string or string array
 * under its question id.
 */
package app.mapping7

import app.questionnaire.QuestionMapper
import earn.EarnAnswer
import earn.EarnProfileField
import earn.EarnQuestion
import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.toAttributes(): List<EarnAnswer> {
        val attributes = mutableListOf<EarnAnswer>()
        keys().forEach { attributeName ->
            val attribute = EarnProfileField.fromId(attributeName) ?: return@forEach
            val value = get(attributeName)
            // An array is kept only when the field maps to a multi-choice question, and entries
            // with no matching option are dropped. For example, ["a","zz"] with only "a" known
            // yields one option.
            if (value is JSONArray) {
                val options = QuestionMapper.toQuestion(attribute)
                    .let { it as? EarnQuestion.MultiChoice }
                    ?: return@forEach
                attributes.add(
                    EarnAnswer.MultipleOption(
                        question = attribute,
                        answers = (0 until value.length())
                            .map { index -> value.get(index) as String }
                            .mapNotNull { options.findOption(it) }
                    )
                )
                // Returning here keeps an array value out of the scalar branch below.
                return@forEach
            }

            // Scalars are stringified, and a multi-choice value with no matching option adds
            // nothing.
            when (val question = QuestionMapper.toQuestion(attribute)) {
                is EarnQuestion.OpenEnded -> attributes.add(
                    EarnAnswer.SingleOpenEnded(
                        question = attribute,
                        answer = value.toString()
                    )
                )

                is EarnQuestion.MultiChoice -> question.findOption(value.toString())
                    ?.let { option ->
                        attributes.add(
                            EarnAnswer.SingleOption(
                                question = attribute,
                                answer = option
                            )
                        )
                    }
            }
        }

        return attributes
    }

fun List<EarnAnswer>.toJsonObject(): JSONObject {
        val json = JSONObject()

        forEach { answer ->
            val attributeName = answer.question.id
            // JSONObject.put replaces values, so a repeated question id keeps only its last
            // answer.
            when (answer) {
                is EarnAnswer.MultipleOption -> json.put(
                    attributeName,
                    JSONArray(answer.answers.map { option -> option.option })
                )

                is EarnAnswer.SingleOpenEnded ->
                    json.put(attributeName, answer.answer)

                is EarnAnswer.SingleOption ->
                    json.put(attributeName, answer.answer.option)
            }
        }

        return json
    }
