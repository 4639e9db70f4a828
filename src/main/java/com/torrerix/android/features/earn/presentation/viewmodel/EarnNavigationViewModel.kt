/*
 * Drives the earn flow: it picks a start route from saved answers, steps the user through a
 * questionnaire made of every profile field, and saves the collected answers at the end. On
 * creation it loads stored answers and publishes the chosen route into state as a load result.
 * onStartQuestionnaire must be called first, because it puts the question list in state, and
 * onContinueQuestionnaire reads that list. Each continue call records an answer in an in-memory
 * map, then either emits a navigation effect for the next question or, after the last question,
 * converts the map to typed answers and saves them.
 */
package com.torrerix.android.features.earn.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import earn.EarnAnswer
import earn.EarnProfileField
import earn.EarnQuestion
import app.flowstate.asResultFlowAlt
import flowstate.resultFlowOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.message.handler.LoadResult
import app.questionnaire.QuestionMapper
import app.earn.state.EarnNavigationState
import app.earn.EarnQuestionsUseCase
import app.earn.SaveEarnAnswersUseCase

class EarnNavigationViewModel(
    private val getEarnQuestionAnswersUseCase: EarnQuestionsUseCase,
    private val saveEarnQuestionAnswersUseCase: SaveEarnAnswersUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(EarnNavigationState())
    val state = _state.asStateFlow()

    /**
     * Has no replay, so navigation effects emitted while nothing is collecting are not delivered
     * later.
     */
    private val _effect = MutableSharedFlow<QuestionnaireNavigation>()
    val effect = _effect.asSharedFlow()

    /**
     * Keyed by field, so answering the same question again replaces the earlier answer rather than
     * adding a second one.
     */
    private val questionnaireAnswers: MutableMap<EarnProfileField, List<String>> = mutableMapOf()


    init {
        loadStartDestination()
    }

    private fun getStartDestination(isQuestionnaireFilled: Boolean): String {
        return if (isQuestionnaireFilled) {
            "earn/opportunities"
        } else {
            "earn/home"
        }
    }

    private fun loadStartDestination(): Boolean {
        viewModelScope.launch {
            getEarnQuestionAnswersUseCase()
                .map { answers ->
                    val isQuestionnaireFilled = answers.any { it.answerValues.any { an -> an.isNotBlank() } }
                    getStartDestination(isQuestionnaireFilled)
                }.asResultFlowAlt().collect { result ->
                    _state.update { it.copy(startDestinationResponse = result) }
                }
        }
        return questionnaireAnswers.isNotEmpty()
    }

    private fun saveQuestionnaireAnswers() {
        viewModelScope.launch {
            resultFlowOf {
                val answers = questionnaireAnswers.mapNotNull { (key, value) ->
                    when (val question = QuestionMapper.toQuestion(key)) {
                        is EarnQuestion.MultiChoice -> {
                            if (question.allowMultipleAnswers) {
                                // Values that match no option are dropped, so the saved selection
                                // may be shorter than the raw list.
                                EarnAnswer.MultipleOption(question = key, value.mapNotNull { a -> question.findOption(a) })
                            } else {
                                // Only the first value is used, and if it matches no option, this
                                // question is left out of the saved list.
                                question.findOption(value.firstOrNull().orEmpty())?.let { o ->
                                    EarnAnswer.SingleOption(question = key, answer = o)
                                }
                            }
                        }

                        is EarnQuestion.OpenEnded -> {
                            EarnAnswer.SingleOpenEnded(question = key, value.firstOrNull().orEmpty())
                        }
                    }
                }
                saveEarnQuestionAnswersUseCase(answers)
                // Runs after the save call returns, switching the start route to the opportunities
                // screen without reloading answers.
                _state.update { it.copy(startDestinationResponse = LoadResult.Success(getStartDestination(true))) }
            }.collect { result ->
                _state.update { it.copy(saveQuestionnaireResponse = result) }
            }
        }
    }

    fun onContinueQuestionnaire(index: Int, question: EarnProfileField, answer: List<String>) {
        questionnaireAnswers[question] = answer
        viewModelScope.launch {
            val questions = state.value.questionnaireQuestions
            // For example, with 5 questions and index 4, getOrNull(5) is null, so the answers are
            // saved instead of navigating.
            val nextQuestion = questions.getOrNull(index + 1)
            if (nextQuestion != null) {
                _effect.emit(
                    QuestionnaireNavigation.NavigateToQuestionnaire(
                        question = nextQuestion,
                        index = index + 1,
                        totalQuestions = questions.size,
                    )
                )
            } else {
                saveQuestionnaireAnswers()
            }
        }
    }

    fun onStartQuestionnaire() {
        // Uses the enum's declaration order; this list is stored in state before the first
        // question is shown.
        val questions = EarnProfileField.entries.toList()
        _state.update { it.copy(questionnaireQuestions = questions) }
        viewModelScope.launch {
            _effect.emit(
                QuestionnaireNavigation.NavigateToQuestionnaire(
                    questions.first(),
                    0,
                    questions.size
                )
            )
        }
    }
}
