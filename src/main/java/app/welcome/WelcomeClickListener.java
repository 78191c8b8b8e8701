package app.welcome;

import android.view.View;

import com.evlenia.shunjingapp.data.model.Advertisement;
import com.evlenia.shunjingapp.ui.welcome.WelcomeActivity;

/**
 * The splash advertisement's details button (kind 0) and image (kind 1): both follow the
 * advertisement's link into MainActivity, or to login when no user is stored. Before an
 * advertisement has loaded they do nothing.
 */
public final class WelcomeClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;
    public final int kind;

    public WelcomeClickListener(WelcomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Advertisement advertisement = activity.advertisement;
        if (advertisement == null) {
            return;
        }
        activity.navigateToMain(activity.user == null ? "login" : route(advertisement.getLink()));
    }

    /**
     * The MainActivity action for an advertisement link; null (no action) for any other link.
     */
    public static String route(String link) {
        if (Advertisement.LINK_GREAT_WALL_CULTURE.equals(link)) {
            return "gw_culture";
        }
        if (Advertisement.LINK_ANCIENTS_LOTTERY.equals(link)) {
            return "box";
        }
        if (Advertisement.LINK_EQUITY_EXCHANGE.equals(link)) {
            return "zennerix";
        }
        if (Advertisement.LINK_FASHION_CULTURE.equals(link)) {
            return "market";
        }
        return null;
    }
}
