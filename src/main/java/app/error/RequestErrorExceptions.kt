package app.error

import app.message.handler.MessageHandler

/** The request needs the user's second-factor code ("MFA code is required"). */
class MfaRequiredException(info: MessageHandler) : HandledException(info)

/** The backend found no such object (NOT_FOUND_ERROR). */
class NotFoundException(info: MessageHandler) : HandledException(info)

/** The account must be verified first (VERIFICATION_REQUIRED_ERROR). */
class VerificationRequiredException(info: MessageHandler) : HandledException(info)

/** The user may not do this (FORBIDDEN). */
class ForbiddenException(info: MessageHandler) : HandledException(info)
