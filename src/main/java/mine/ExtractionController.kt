package mine

import app.mine.listeners.SettingsViewModel

/**
 * The settings page's view model under the name SettingsFragment gives it; the cache size state and its
 * coroutines are SettingsViewModel's.
 */
class ExtractionController : SettingsViewModel()
