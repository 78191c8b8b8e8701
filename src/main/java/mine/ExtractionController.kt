package mine

import app.mine.listeners.SettingsViewModel

/**
 * A second name for the settings page's view model, SettingsViewModel, which SettingsFragment uses; the
 * cache size state and its coroutines are SettingsViewModel's.
 */
class ExtractionController : SettingsViewModel()
