package service

import com.evlenia.shunjingapp.data.model.BaseResp
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

// 文件上传 (UserRepository.uploadApi): data["url"] is the stored file's address
@JvmSuppressWildcards
interface UploadApi {
    @Multipart
    @POST("file/upload")
    suspend fun upload(@Part part: MultipartBody.Part): BaseResp<Map<String, String>>
}
