/*
 * Uploads an image file as one multipart form part named file, with a time-based filename, and
 * returns the upload API's response.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import java.io.File
import okhttp3.Headers
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class HeadImageUploadContinuation(
    private val repository: UserRepository,
    private val imageFile: File
) : suspend (CoroutineScope) -> BaseResp<Map<String, String>> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Map<String, String>> {
        // The name is the current epoch milliseconds plus .jpg, e.g. 12345.jpg; the file's own
        // name is never sent.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        // A null media type means the part carries no Content-Type header.
        val requestBody = imageFile.asRequestBody(null)
        val disposition = "form-data; name=\"file\"; filename=\"$fileName\""
        // The disposition header is built by hand; addUnsafeNonAscii skips OkHttp's ASCII check on
        // its value.
        val part = MultipartBody.Part.create(
            Headers.Builder().addUnsafeNonAscii("Content-Disposition", disposition).build(),
            requestBody
        )
        return repository.uploadApi.upload(part)
    }
}
