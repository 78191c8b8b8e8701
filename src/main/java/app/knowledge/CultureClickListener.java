/*
 * One listener class serves several controls of a GWCultureFragment. The int given at construction
 * selects what onClick does.
 */
package app.knowledge;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.evlenia.shunjingapp.ui.gwculture.GWCultureFragment;
import com.zj.hrsj.R;

/**
 * 文化页面的点击事件：0 为返回上一页（无法返回时结束 Activity），其余跳转到答题页
 */
public final class CultureClickListener implements View.OnClickListener {

    public final int type;
    public final GWCultureFragment fragment;


    public CultureClickListener(GWCultureFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }


    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // navigateUp returns false when there is no destination to go back to, for example
                // when this screen is the start destination, so the Activity is finished instead.
                if(!NavHostFragment.findNavController(fragment).navigateUp()){
                    fragment.requireActivity().finish();
                }

                break;
            default:
                // Every type other than 0 takes this branch, and the navigation is made with no
                // arguments.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_gwculture_to_datiFragment, null);
                break;
        }
    }
}
