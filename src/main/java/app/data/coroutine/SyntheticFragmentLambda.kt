package app.data.coroutine

import com.evlenia.shunjingapp.data.EquityRepository

/**
 * The fragmentId is sent as given, and nothing here checks that it exists.
 */
suspend fun dataStoreSyntheticFragmentLambda(
    repository: EquityRepository,
    fragmentId: Int
) = repository.apiService.syntheticFragment(fragmentId)
