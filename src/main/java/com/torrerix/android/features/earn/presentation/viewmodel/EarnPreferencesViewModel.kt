/*
 * Loads earn preference questions on request and exposes them as one result in screen state.
 * getEarnOpportunities turns each question-answer list from the use case into QuestionItems, wraps
 * the flow with asResultFlowAlt and writes every emitted result to state.
 */
package com.torrerix.android.features.earn.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.earn.EarnQuestionsUseCase
import app.flowstate.asResultFlowAlt
import app.questionnaire.QuestionMapper
import earn.state.EarnPreferencesScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EarnPreferencesViewModel(
    private val getEarnQuestionAnswersUseCase: EarnQuestionsUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(EarnPreferencesScreenState())
    val state = _state.asStateFlow()

    /**
     * Each call starts its own collection in viewModelScope, which runs until the flow completes
     * or the ViewModel is cleared.
     */
    fun getEarnOpportunities() {
        viewModelScope.launch {
            val flow = getEarnQuestionAnswersUseCase().map { questionAnswers ->
                questionAnswers.map {
                    val question = QuestionMapper.toQuestion(it.question)
                    // The converted question supplies the display text, while the original answer
                    // record is kept alongside it.
                    EarnPreferencesScreenState.QuestionItem(question.question, it)
                }
            }
            flow.asResultFlowAlt()
                .collect { result ->
                    _state.update { it.copy(questionAnswersResponse = result) }
                }
        }
    }
}
