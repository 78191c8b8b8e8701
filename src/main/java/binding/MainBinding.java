package binding;

import android.view.View;

/**
 * MainActivity's overlay binding (app.binding.LayoutBindingK extends it) under the name ResultObserver
 * 12 reads it by: titleView is the notice TextView title_view.
 */
public abstract class MainBinding {
    public View titleView;
}
