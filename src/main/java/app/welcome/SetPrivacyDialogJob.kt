package app.welcome

import app.data.coroutine.PrivacyDialogLambda
import kotlinx.coroutines.withContext as withDispatcher

suspend fun setPrivacyDialogJob(viewModel: WelcomeViewModel, value: Boolean) {
  withDispatcher(
    viewModel.settingsRepository.dispatcher,
    PrivacyDialogLambda(viewModel.settingsRepository, value)
  )
  // Runs only after the write returns; a failed write skips it.
  viewModel.showPrivacyDialog.value = value
}
