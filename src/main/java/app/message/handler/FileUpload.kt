package app.message.handler

/**
 * A `data class` that represents an uploadable file.
 *
 * [FileUpload] wraps the required information of a file that is to be uploaded.
 *
 * @property mimeType The file's mime type.
 * @property filePath The path of the file.
 */
data class FileUpload(val mimeType: String, val filePath: String?)
