package mine;

/**
 * The address list's loader under the class name ResultObserver 19 imports; the view model is
 * app.mine.listeners.AddressViewModel.
 */
public final class AddressViewModel {
    private AddressViewModel() {
    }

    public static void loadAddresses(app.mine.listeners.AddressViewModel viewModel) {
        app.mine.listeners.AddressViewModel.loadAddresses(viewModel);
    }
}
