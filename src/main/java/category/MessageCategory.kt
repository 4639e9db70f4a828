package category

/** The text namespaces go by this name here too; the enum is messages.MessageCategory. */
typealias MessageCategory = messages.MessageCategory
