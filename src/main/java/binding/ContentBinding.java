package binding;

/**
 * The views ResultObserver reads under the binding name ContentBinding: contentView is the award
 * records' pull-to-refresh (binding.ListDialogBinding) or the market screen's pager
 * (app.binding.LayoutBindingB, kind 3, whose tabLayout is the tab strip). Both extend it.
 */
public abstract class ContentBinding {
    public Object contentView;
    public Object tabLayout;
}
