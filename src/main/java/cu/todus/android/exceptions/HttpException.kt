package cu.todus.android.exceptions

/**
 * A file transfer the servers refused: the HTTP-like status they answered and which way the file was
 * going (DialogHelper picks its message from both: 404 on a download, 413 on an upload).
 */
class HttpException(val statusCode: Int?, val operation: ErrorCategory.ErrorOperation) :
    Exception("$operation failed with status $statusCode") {

    class ErrorCategory {
        enum class ErrorOperation {
            UPLOAD,
            DOWNLOAD
        }
    }
}
