package app.award

import app.data.coroutine.AwardContinuation
import app.data.coroutine.CartRepository
import app.data.coroutine.CountContinuation
import app.data.coroutine.LotteryRecordContinuation
import app.data.coroutine.MyAwardListFetch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.data.coroutine.CreateOrderContinuation as CreateOrderFetch

/** The box calls the loaders make on the repository: each runs the data layer's block on its dispatcher. */
suspend fun CartRepository.getAward() = withContext(dispatcher, AwardContinuation(this))
suspend fun CartRepository.getCount() = withContext(dispatcher, CountContinuation(this))
suspend fun CartRepository.getLotteryRecord(page: Int, pageSize: Int) = withContext(dispatcher, LotteryRecordContinuation(this, page, pageSize))
suspend fun CartRepository.getMyAwardList(page: Int, pageSize: Int) = withContext(dispatcher, MyAwardListFetch(this, page, pageSize))
suspend fun CartRepository.createOrder(configId: Int, payType: Int) = withContext(dispatcher, CreateOrderFetch(this, configId, payType))

/** Today's awards again (the static [BoxViewModel.refresh]). */
fun BoxViewModel.refresh() = BoxViewModel.refresh(this)

/** Runs a data-layer block (a `suspend (CoroutineScope) -> R`) in the caller's coroutine, as `X(...).invoke()`. */
suspend operator fun <R> (suspend (CoroutineScope) -> R).invoke(): R = coroutineScope { this@invoke(this) }
