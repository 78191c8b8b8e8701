package app.welcome

import app.data.coroutine.PrivacyDialogFetch
import app.loader.withDispatcher

suspend fun privacyDialogFetchJob(viewModel: WelcomeViewModel) {
  try {
    viewModel.showPrivacyDialog.value = withDispatcher(
      viewModel.settingsRepository.dispatcher,
      PrivacyDialogFetch(viewModel.settingsRepository, null)
    )
  } catch (e: Exception) {
    e.toString()
    // If the setting cannot be read, the dialog is shown by default.
    viewModel.showPrivacyDialog.value = true
  }
}
