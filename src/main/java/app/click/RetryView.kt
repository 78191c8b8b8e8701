package app.click

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import state.ViewState

/**
 * An error/empty-state view whose click (DispatchingClickListener kind 0) asks [retryListener] to retry.
 */
class RetryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun interface RetryListener {
        fun onRetry()
    }

    var retryListener: RetryListener? = null

    init {
        setOnClickListener(DispatchingClickListener(this, 0))
    }

    /**
     * While loading, the view takes no further retry clicks.
     */
    fun setStatus(state: ViewState) {
        isEnabled = state != ViewState.Loading
    }
}
