/*
 * Maps a section button's action number to a screen. Two actions open RouterActivity at a graph
 * destination, one starts MarketActivity directly, and the rest go through MainActivity.LAUNCHER.
 */
package homepage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evlenia.shunjingapp.ui.home.HomeFragment;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.evlenia.shunjingapp.ui.main.RouterActivity;
import com.evlenia.shunjingapp.ui.market.MarketActivity;
import com.zj.hrsj.R;

/**
 * The home page's section buttons: 0 the Great Wall culture page, 1 the market, 2 the blind box,
 * 3 the Unity world (MainActivity).
 */
public final class HomeNavClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int action;

    public HomeNavClickListener(HomeFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // requireContext throws if the click arrives after the fragment has detached.
        Context context = fragment.requireContext();
        // Each case returns right after starting its screen, so one click starts exactly one
        // screen.
        switch (action) {
            case 0:
                context.startActivity(new Intent(context, RouterActivity.class).putExtra("destinationId", R.id.navigation_gwculture));
                return;
            case 1:
                context.startActivity(new Intent(context, MarketActivity.class));
                return;
            case 2:
                context.startActivity(new Intent(context, RouterActivity.class).putExtra("destinationId", R.id.boxFragment));
                return;
            // Every number other than 0 to 2 reaches the Unity world, with null as the launcher's
            // second argument.
            default:
                MainActivity.LAUNCHER.launch(context, null);
        }
    }
}
