package app.mine.listeners;

/**
 * A second name for the unregister dialog, UnregisterAccountDialogFragment, which the settings page shows.
 */
public final class OptionsDialogFragment extends UnregisterAccountDialogFragment {
}
