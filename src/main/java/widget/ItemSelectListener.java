package widget;

/** app.listener.ItemSelectListener under the name ResultObserver imports it by. */
public final class ItemSelectListener extends app.listener.ItemSelectListener {
    public ItemSelectListener(Object target, int kind) {
        super(target, kind);
    }
}
