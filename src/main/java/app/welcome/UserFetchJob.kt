package app.welcome

suspend fun userFetchJob(viewModel: WelcomeViewModel) {
  try {
    viewModel.user.value = viewModel.userRepository.getCachedUser()
  } catch (e: Exception) {
    e.toString()
    // A failed cache read is treated the same as no user.
    viewModel.user.value = null
  }
}
