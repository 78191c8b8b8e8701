package app.app.select;

/** app.listener.ItemSelectListener under the name LotteryBuyDialog imports it by. */
public final class ItemSelectListener extends app.listener.ItemSelectListener {
    public ItemSelectListener(Object target, int kind) {
        super(target, kind);
    }
}
