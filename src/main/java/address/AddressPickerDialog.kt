package address

import androidx.fragment.app.DialogFragment

/**
 * The address picker dialog that DispatchingClickListener 19 dismisses. Nothing in the app shows it; it
 * has no content of its own beyond what DialogFragment gives.
 */
class AddressPickerDialog : DialogFragment()
