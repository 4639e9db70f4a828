package permission

/** The answer to a permission request. */
enum class PermissionStatus { PermissionGranted, PermissionRejected, SettingsLaunched }
