package app.data.coroutine

import com.evlenia.shunjingapp.data.QuestionRepository

/**
 * Returns the API response unchanged, with no caching or mapping here.
 */
suspend fun QuestionRepository.getList() = api.getList()
