package state

/**
 * The status a [app.click.RetryView] shows.
 */
sealed class ViewState {
    object Loading : ViewState()
}
