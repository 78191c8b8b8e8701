package listener;

/** app.listener.ItemSelectListener under the name AwardListDialog, CompositeRecordFragment and ExchangeRecordFragment import it by. */
public final class ItemSelectListener extends app.listener.ItemSelectListener {
    public ItemSelectListener(Object target, int kind) {
        super(target, kind);
    }
}
