package app.data.coroutine

import com.evlenia.shunjingapp.data.SettingsRepository

/**
 * Uses commonApi, not api; return type is inferred from that call.
 */
suspend fun SettingsRepository.getSysUserAgreementSuspend() =
    this.commonApi.getSysUserAgreement()
