package app.mine.listeners;

/**
 * The unregister dialog (UnregisterAccountDialogFragment) under the name the settings page shows it by.
 */
public final class OptionsDialogFragment extends UnregisterAccountDialogFragment {
}
