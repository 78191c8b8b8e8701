package layout;

/**
 * The buy-records screen's binding (app.layout.TitleBarBinding extends it) under the name ResultObserver
 * 5 reads it by: refreshLayout is kind 6's pull-to-refresh (app.layout.TitleBarBinding.mainView).
 */
public abstract class TitleBarBinding {
    public Object refreshLayout;
}
