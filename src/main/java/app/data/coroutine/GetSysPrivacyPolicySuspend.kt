package app.data.coroutine

import com.evlenia.shunjingapp.data.SettingsRepository

/**
 * Return type is inferred from commonApi.getSysPrivacyPolicy and passed through unchanged.
 */
suspend fun SettingsRepository.getSysPrivacyPolicySuspend() =
    this.commonApi.getSysPrivacyPolicy()
