package app.mine.listeners

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.data.coroutine.AddFeedbackCoroutine
import com.evlenia.shunjingapp.ui.mine.FeedbackFragment
import kotlinx.coroutines.withContext

/**
 * 提交意见反馈
 */
suspend fun FeedbackSubmitCoroutine(fragment: FeedbackFragment, type:Int, content:String){
    var message: String?
    try {
        val feedback = fragment.feedbackData.value
        var text = fragment.binding.etContent.text.toString()
        // Also sends the field's current text and the image path kept by the upload step, null
        // when none.
        val resp = withContext(feedback.dispatcher) { AddFeedbackCoroutine(feedback,type,content,text,fragment.pendingText) }
        message = resp.message
        if ("200" == resp.code) {// 成功
            fragment.findNavController().navigateUp()
        }
    }catch (e:Exception){
        e.toString()
        message = "请求失败"
    }
    // Runs on every outcome, showing the server message or the fallback text.
    Toast.makeText(fragment.requireContext(),message,Toast.LENGTH_SHORT).show()
}
