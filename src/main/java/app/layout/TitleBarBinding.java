package app.layout;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Two view sets under one class, told apart by kind:
 * kind 6, fragment_lottery_record: the included title bar (navigationView, itself a TitleBarBinding
 * of the bar), the list (listView) and its pull-to-refresh (mainView);
 * kind 0, layout_title_bar (bind): the back icon (navigationView), the rule text (listView) and the
 * title (mainView).
 */
public final class TitleBarBinding extends layout.TitleBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Object navigationView;
    public final Object listView;
    public final Object mainView;
    public final int kind;

    public TitleBarBinding(ConstraintLayout root, Object navigationView, Object listView, Object mainView, int kind) {
        this.root = root;
        this.navigationView = navigationView;
        this.listView = listView;
        this.mainView = mainView;
        this.kind = kind;
        this.refreshLayout = mainView;
    }

    /** The title bar included as layout_title_bar, through its own binding. */
    public static TitleBarBinding bind(View view) {
        titlebar.TitleBarBinding bar = titlebar.TitleBarBinding.bind(view);
        return new TitleBarBinding(bar.getRoot(), bar.ivBack, bar.rule, bar.tvTitle, 0);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
