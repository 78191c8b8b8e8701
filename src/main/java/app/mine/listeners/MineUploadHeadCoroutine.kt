/*
 * Uploads an avatar file on the user repository's dispatcher while flagLiveData is raised. It then
 * posts the response to mapResult, or a failure response if any exception, cancellation included,
 * is thrown. The flag is lowered either way.
 */
package app.mine.listeners

import app.data.coroutine.HeadImageUploadContinuation
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 上传头像
 */
suspend fun MineUploadHeadCoroutine(viewModel:MineViewModel,file:File){
    viewModel.flagLiveData.value = true
    try {
        val resp = withContext(viewModel.userRepository.dispatcher) { HeadImageUploadContinuation(viewModel.userRepository,file)(this) }
        viewModel.mapResult.value = resp
    }catch (e:Exception) {
        e.toString()
        viewModel.mapResult.value = BaseResp("请求失败")
    }
    viewModel.flagLiveData.value = false
}

/**
 * The avatar upload as a coroutine block (UserAvatarCallback launches it): runs [MineUploadHeadCoroutine].
 */
class UploadAvatarCoroutine(private val viewModel: MineViewModel, private val file: File) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores its scope argument and just runs the upload.
     */
    override suspend fun invoke(scope: CoroutineScope) = MineUploadHeadCoroutine(viewModel, file)
}
