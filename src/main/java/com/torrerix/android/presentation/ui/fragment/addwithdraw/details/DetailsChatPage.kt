package com.torrerix.android.presentation.ui.fragment.addwithdraw.details

import androidx.fragment.app.Fragment
import api.graphql.dto.OperationDto.OperationDetails

/**
 * The details host's chat page. The operation's chat is the legacy `sendrequest.request.ChatFragment`
 * (`ChatFragment.newInstance(details)`), which is not in the build yet ([send]); until it is, the page is empty.
 */
internal fun chatPage(operationDetails: OperationDetails): Fragment = Fragment()
