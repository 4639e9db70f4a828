package attachment

/** The chat attachment popup, as the activity history names it. */
typealias AttachmentPreview = popup.AttachmentPopup
