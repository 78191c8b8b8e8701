package homepage;

import androidx.lifecycle.ViewModel;

/**
 * The home page's view model. The page keeps no state of its own.
 */
public final class HomeViewModel extends ViewModel {
}
