package app.mine.listeners

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.data.coroutine.AddFeedbackCoroutine
import com.evlenia.shunjingapp.ui.mine.FeedbackFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext

/**
 * 提交意见反馈
 */
suspend fun FeedbackSubmitCoroutine(fragment: FeedbackFragment, type:Int, content:String){
    var message: String?
    try {
        val repository = fragment.userRepository.value
        var contact = fragment.binding.etContact.text.toString()
        // Also sends the contact field's text and the image path kept by the upload step, null
        // when none.
        val resp = withContext(repository.dispatcher) { AddFeedbackCoroutine(repository,type,content,contact,fragment.pendingImageUrl)(this) }
        message = resp.message
        if ("200" == resp.code) {// 成功
            fragment.findNavController().navigateUp()
        }
    }catch (e:CancellationException){
        // The screen was left (its view scope cancelled): nothing is left to show the outcome on.
        throw e
    }catch (e:Exception){
        e.toString()
        message = "请求失败"
    }
    // Runs on every outcome but a left screen (rethrown above), showing the server message or the fallback text.
    Toast.makeText(fragment.requireContext(),message,Toast.LENGTH_SHORT).show()
}

/**
 * The feedback submit as a coroutine block (FeedbackClickListener launches it): runs [FeedbackSubmitCoroutine].
 */
class SubmitFeedbackCoroutine(private val fragment: FeedbackFragment, private val type: Int, private val content: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FeedbackSubmitCoroutine(fragment, type, content)
}
