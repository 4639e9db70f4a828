/*
 * Drives one question of the earn questionnaire through a state flow and a shared flow of one-off
 * events. initWithQuestion must be called first: it maps the profile field to a question, seeds
 * the content with any earlier answer and records whether the question is optional or takes
 * several answers. onOptionSelected and onInputChange edit the answer held in the state, and each
 * then rechecks the Continue button. onActionClick either saves this one answer and then emits
 * OnFinishEditing, or emits OnNavigateToNextQuestion with the raw answer strings.
 */
package com.torrerix.android.features.earn.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.earn.SaveEarnAnswersUseCase
import flowstate.resultFlowOf
import app.message.handler.LoadResult
import app.questionnaire.QuestionMapper
import resources.resolve
import earn.EarnAnswer
import earn.EarnProfileField
import earn.EarnQuestion
import earn.EarnQuestionOption
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EarnQuestionnaireViewModel(
    private val saveEarnQuestionAnswersUseCase: SaveEarnAnswersUseCase
) : ViewModel() {
    private val _state = MutableStateFlow(EarnQuestionnaireScreenState())
    val state = _state.asStateFlow()
    private val _effect = MutableSharedFlow<QuestionnaireEvent>()
    val effect = _effect.asSharedFlow()
    /**
     * The last field passed to initWithQuestion, compared by equality to skip re-seeding the
     * content.
     */
    private var earnQuestion: EarnProfileField? = null
    private var isMultipleAnswers = false
    private var isQuestionOptional = false
    private var isUpdatingSingleQuestion = false
    fun initWithQuestion(
        earnQuestion: EarnProfileField, index: Int, total: Int, initialAnswer: List<String>
    ) {
        _state.update { state ->
            state.copy(
                questionIndex = index, questionTotal = total
            )
        }
        // A total of zero means a single question is edited on its own
        isUpdatingSingleQuestion = total == 0
        // Calling again with the same field only refreshes the index, total and single-question
        // flag, so answers already edited here are not replaced by initialAnswer.
        if (earnQuestion == this.earnQuestion) {
            return
        }
        this.earnQuestion = earnQuestion
        val question = QuestionMapper.toQuestion(earnQuestion)
        isQuestionOptional = question.isOptional
        when (question) {
            is EarnQuestion.MultiChoice -> {
                isMultipleAnswers = question.allowMultipleAnswers
                _state.update { state ->
                    state.copy(
                        questionTitle = question.question.resolve(),
                        content = EarnQuestionnaireScreenState.QuestionContent.MultiChoice(
                            question.options,
                            initialAnswer.toSet()
                        )
                    )
                }
            }

            is EarnQuestion.OpenEnded -> {
                _state.update { state ->
                    state.copy(
                        questionTitle = question.question.resolve(),
                        content = EarnQuestionnaireScreenState.QuestionContent.OpenEnded(
                            question.placeholder.resolve(), initialAnswer.firstOrNull().orEmpty()
                        )
                    )
                }
            }
        }
        updateContinueButton()
    }

    private fun updateContinueButton() {
        _state.update { state ->
            state.copy(
                isContinueButtonEnabled = state.updateAnswerResponse !is LoadResult.Loading && (isQuestionOptional || state.content?.selectedAnswers.orEmpty()
                    .isNotEmpty())
            )
        }
    }

    fun onActionClick() {
        // Does nothing until initWithQuestion has set both a field and content.
        val question = earnQuestion ?: return
        val content = state.value.content ?: return
        val selectedAnswers = state.value.content?.selectedAnswers
        viewModelScope.launch {
            if (isUpdatingSingleQuestion) {
                val answer = when (content) {
                    is EarnQuestionnaireScreenState.QuestionContent.MultiChoice -> {
                        if (isMultipleAnswers) {
                            // The selected options keep the order they have in the question, not
                            // the order they were tapped.
                            val selectedOptions = content.options.filter {
                                selectedAnswers.orEmpty().contains(it.option)
                            }
                            EarnAnswer.MultipleOption(question, selectedOptions)
                        } else {
                            val selectedOption = content.options.firstOrNull {
                                selectedAnswers.orEmpty().contains(it.option)
                            } ?: return@launch
                            EarnAnswer.SingleOption(question, selectedOption)
                        }
                    }

                    is EarnQuestionnaireScreenState.QuestionContent.OpenEnded -> {
                        EarnAnswer.SingleOpenEnded(question, content.input)
                    }
                }
                // Each result from the flow goes into updateAnswerResponse. OnFinishEditing is
                // emitted inside the same block, after the use case call returns.
                resultFlowOf {
                    saveEarnQuestionAnswersUseCase(listOf(answer))
                    _effect.emit(QuestionnaireEvent.OnFinishEditing)
                }.collect { result ->
                    _state.update { state ->
                        state.copy(updateAnswerResponse = result)
                    }
                    // Rechecked here so the button is disabled while the result is Loading.
                    updateContinueButton()
                }
            } else {
                // Inside a sequence nothing is saved here; the selected strings are passed on
                // instead, and for an open-ended question that is its input, or nothing if the
                // input is blank.
                _effect.emit(
                    QuestionnaireEvent.OnNavigateToNextQuestion(
                        question,
                        selectedAnswers.orEmpty().toList()
                    )
                )
            }
        }
    }

    fun onInputChange(input: String) {
        _state.update { state ->
            if (state.content is EarnQuestionnaireScreenState.QuestionContent.OpenEnded) {
                // Input is ignored while the content is multiple choice.
                state.copy(content = state.content.copy(input = input))
            } else {
                state
            }
        }
        updateContinueButton()
    }

    fun onOptionSelected(option: EarnQuestionOption) {
        _state.update { state ->
            if (state.content is EarnQuestionnaireScreenState.QuestionContent.MultiChoice) {
                val answer = state.content.answer.toMutableSet()
                // Tapping a selected option clears it. For a single-answer question, a new tap
                // replaces the earlier choice: with {"a"}, tapping "b" gives {"b"}, while a
                // multi-answer question gives {"a", "b"}.
                if (answer.contains(option.option)) {
                    answer.remove(option.option)
                } else {
                    if (!isMultipleAnswers) {
                        answer.clear()
                    }
                    answer.add(option.option)
                }
                state.copy(content = state.content.copy(answer = answer))
            } else {
                state
            }
        }
        updateContinueButton()
    }
}
