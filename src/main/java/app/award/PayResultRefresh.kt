package app.award

/** After a paid Alipay order: reloads the remaining draws into [BoxViewModel.countResult], as the box screen does. */
class PayResultRefresh(private val viewModel: BoxViewModel) {
    suspend operator fun invoke() = GetCountContinuation(viewModel).invoke()
}
