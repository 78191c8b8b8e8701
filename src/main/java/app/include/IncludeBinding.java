package app.include;

/**
 * The pull-to-refresh list include (app.binding.IncludeBinding, which extends this through
 * common.IncludeBinding) under the names ResponseObserver and ResultObserver import it by.
 */
public abstract class IncludeBinding {
    public Object refreshLayout;
}
