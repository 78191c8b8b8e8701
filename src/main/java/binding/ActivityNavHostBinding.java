/*
 * Wraps activity_nav_host.xml's single child view. inflate creates the layout without a parent and
 * passes it to bind, which either finds the nav host container and returns the binding or throws
 * with the missing id's resource name.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zj.hrsj.R;

/**
 * The nav-host screen (activity_nav_host.xml): one NavHostFragment whose graph the activity sets in code.
 */
public final class ActivityNavHostBinding implements ViewBinding {
    public final FrameLayout root;
    public final FragmentContainerView navHostFragmentActivityMain;

    private ActivityNavHostBinding(FrameLayout root, FragmentContainerView navHostFragmentActivityMain) {
        this.root = root;
        this.navHostFragmentActivityMain = navHostFragmentActivityMain;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static ActivityNavHostBinding inflate(LayoutInflater inflater) {
        // No parent is given and the view is not attached, so the activity must install getRoot as
        // its content view.
        return bind(inflater.inflate(R.layout.activity_nav_host, null, false));
    }

    public static ActivityNavHostBinding bind(View rootView) {
        int id = R.id.nav_host_fragment_activity_main;
        FragmentContainerView navHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (navHost != null) {
            // The root is cast to FrameLayout, so the layout's top element must be a FrameLayout.
            return new ActivityNavHostBinding((FrameLayout) rootView, navHost);
        }
        // The message can only name nav_host_fragment_activity_main, because that is the one
        // lookup bind makes.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
