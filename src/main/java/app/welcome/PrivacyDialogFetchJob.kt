/*
 * Asks the settings repository, on its dispatcher, whether to show the privacy dialog and
 * publishes the answer to viewModel.showPrivacyDialog.
 */
package app.welcome

import app.data.coroutine.PrivacyDialogFetch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun privacyDialogFetchJob(viewModel: WelcomeViewModel) {
  try {
    viewModel.showPrivacyDialog.value = withContext(
      viewModel.settingsRepository.dispatcher,
      PrivacyDialogFetch(viewModel.settingsRepository)
    )
  } catch (e: Exception) {
    e.toString()
    // On any failure the dialog is shown, so a read error leads to asking again rather than
    // skipping.
    viewModel.showPrivacyDialog.value = true
  }
}

class PrivacyDialogFetchJob(private val viewModel: WelcomeViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = privacyDialogFetchJob(viewModel)
}
