/*
 * Persists the privacy-dialog choice on the settings repository's dispatcher, then mirrors it into
 * viewModel.showPrivacyDialog.
 */
package app.welcome

import app.data.coroutine.PrivacyDialogLambda
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun setPrivacyDialogJob(viewModel: WelcomeViewModel, value: Boolean) {
  withContext(
    viewModel.settingsRepository.dispatcher,
    PrivacyDialogLambda(viewModel.settingsRepository, value)
  )
  // This runs only after withContext returns, so the UI state never runs ahead of the stored
  // value; a failed write throws before reaching here.
  viewModel.showPrivacyDialog.value = value
}

/** The same write as a block, as DispatchingClickListener 22 launches it. */
class SetPrivacyDialogJob(private val viewModel: WelcomeViewModel, private val value: Boolean) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = setPrivacyDialogJob(viewModel, value)
}
