package app.data.coroutine

import com.evlenia.shunjingapp.data.QuestionRepository
import com.evlenia.shunjingapp.data.model.req.Param
import com.evlenia.shunjingapp.data.model.req.UploadAnswerReq

/**
 * Null entries in params are passed into the request unchanged.
 */
suspend fun QuestionRepository.save(params:List<Param?>) = api.save(UploadAnswerReq(params))
