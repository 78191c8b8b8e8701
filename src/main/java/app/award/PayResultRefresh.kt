package app.award

import kotlinx.coroutines.coroutineScope

/** After a paid Alipay order: reloads the remaining draws into [BoxViewModel.countResult], as the box screen does. */
class PayResultRefresh(private val viewModel: BoxViewModel) {
    suspend operator fun invoke() = coroutineScope { GetCountContinuation(viewModel).invoke(this) }
}
