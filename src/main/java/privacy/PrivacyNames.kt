package privacy

// The privacy dialog under the name DispatchingClickListener 22 imports it by.
typealias PrivacyDialog = privacy.dialog.PrivacyDialogFragment
