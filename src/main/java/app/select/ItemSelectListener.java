package app.select;

/** app.listener.ItemSelectListener under the name UserInfoButtonListener imports it by. */
public final class ItemSelectListener extends app.listener.ItemSelectListener {
    public ItemSelectListener(Object target, int kind) {
        super(target, kind);
    }
}
