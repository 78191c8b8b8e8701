package app.mine.listeners

import app.data.coroutine.GetDistrictCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * 获取地区信息
 *
 * 此函数在仓库的调度器上获取地区数据，并将结果赋值给districtsResult，失败时赋值为 null
 */
internal suspend fun AddressViewModel.getDistrict() {
    val result = this.districtsResult
    try {
        val districts = withContext(repository.dispatcher) {
            GetDistrictCoroutine(repository)(this)
        }
        result.value = districts
    } catch (e: Exception) {
        e.toString()
        // Null marks a failed load, so observers must handle a null value.
        this.districtsResult.value = null
    }
}

/**
 * The district load as a coroutine block (the add-address region tap launches it): runs [getDistrict].
 */
class GetDistrictCoroutine(private val viewModel: AddressViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getDistrict()
}
