package app.sendrequest.peer

import app.sendrequest.SendRequestPeerScreenState

/** Whether Continue may be pressed (the state's continueButtonEnabled). */
internal val SendRequestPeerScreenState.isContinueButtonEnabled: Boolean get() = continueButtonEnabled
