package app.data.coroutine

// Repository members under the other names the data-layer files read them by.
val CommonRepository.apiService get() = api
val CategoryRepository.apiService get() = api
val SettingsRepository.apiService get() = commonApi
val SettingsRepository.dataStore get() = settingsStore
