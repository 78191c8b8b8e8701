/*
 * Turns a home feature button's action number into a destination of the main graph. It then starts
 * RouterActivity with that id as destinationId, so the page opens as that activity's start
 * destination.
 */
package homepage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evlenia.shunjingapp.ui.home.HomeFragment;
import com.evlenia.shunjingapp.ui.main.RouterActivity;
import com.zj.hrsj.R;

/**
 * The home page's feature buttons: 0 the quiz, 1 the points centre, 2 the rights centre, 3 my page.
 */
public final class HomeFeatureClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int action;

    public HomeFeatureClickListener(HomeFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // requireContext throws if the fragment is detached when the click arrives.
        Context context = fragment.requireContext();
        int destinationId;
        // Any number other than 0, 1 or 3 falls to the rights centre, including the listed 2. An
        // unknown action therefore opens that page instead of failing.
        switch (action) {
            case 0:
                destinationId = R.id.datiFragment;
                break;
            case 1:
                destinationId = R.id.jifenFragment;
                break;
            case 3:
                destinationId = R.id.navigation_mine;
                break;
            default:
                destinationId = R.id.zennerixFragment;
        }
        context.startActivity(new Intent(context, RouterActivity.class).putExtra("destinationId", destinationId));
    }
}
