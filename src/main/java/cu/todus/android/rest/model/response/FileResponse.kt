package cu.todus.android.rest.model.response

/** An upload slot (ApiProto's ProtoPresignedUrlResponse has the same two URLs). */
class FileResponse {
    /** The file goes up with a PUT to [put]; [get] is where it is read afterwards (the URL that is sent). */
    class FileResult(val put: String, val get: String)
}
