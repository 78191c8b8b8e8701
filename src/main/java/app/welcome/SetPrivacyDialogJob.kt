package app.welcome

import app.data.coroutine.PrivacyDialogLambda
import app.loader.withDispatcher

suspend fun setPrivacyDialogJob(viewModel: WelcomeViewModel, value: Boolean) {
  withDispatcher(
    viewModel.settingsRepository.dispatcher,
    PrivacyDialogLambda(viewModel.settingsRepository, value, null)
  )
  // Runs only after the write returns; a failed write skips it.
  viewModel.showPrivacyDialog.value = value
}
