/*
 * Uploads a picture chosen for feedback and keeps its URL for the later submit. The upload runs on
 * the repository's dispatcher. Afterwards the fragment's pendingImageUrl, the ivUpload preview and
 * any failure toast are updated in the calling context. A success code with no usable url still
 * counts as a failure. A cancelled job is rethrown, so nothing touches a screen that is gone.
 */
package app.mine.listeners

import android.widget.Toast
import app.data.coroutine.HeadImageUploadContinuation
import app.loader.loadImage
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.evlenia.shunjingapp.ui.mine.FeedbackFragment
import com.zj.hrsj.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 点击上传照
 */
suspend fun FeedbackUploadCoroutine(fragment: FeedbackFragment, file:File){
    try {
        val repository = fragment.userRepository.value
        val resp = withContext(repository.dispatcher) { HeadImageUploadContinuation(repository,file)(this) }
        if ("200" == resp.code) {// 成功
            // Reads the map's url entry from data. A null data or a missing key gives null, while
            // data that is not a map throws and ends in the generic catch below.
            var imagePath = (resp.data as Map<*, *>?)?.get("url") as String?
            // 空地址按未上传处理
            if (imagePath.isNullOrEmpty()) imagePath = null
            fragment.pendingImageUrl = imagePath
            fragment.binding.ivUpload.loadImage(imagePath,R.mipmap.ic_upload, RoundedCorners(12))
            if (imagePath == null){// 失败
                Toast.makeText(fragment.requireContext(),"上传失败",Toast.LENGTH_SHORT).show()
            }
        }else{// 失败
            Toast.makeText(fragment.requireContext(),resp.message,Toast.LENGTH_SHORT).show()
        }
    }catch (e:CancellationException){
        // The screen was left (its view scope cancelled): nothing is left to show the outcome on.
        throw e
    }catch (e:Exception){
        e.toString()
        Toast.makeText(fragment.requireContext(),"上传失败",Toast.LENGTH_SHORT).show()
    }
}

/**
 * The feedback picture upload as a coroutine block (FeedbackImageCallback launches it): runs
 * [FeedbackUploadCoroutine].
 */
class UploadFeedbackImageCoroutine(private val fragment: FeedbackFragment, private val file: File) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FeedbackUploadCoroutine(fragment, file)
}
