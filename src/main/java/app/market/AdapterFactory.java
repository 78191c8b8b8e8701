package app.market;

public final class AdapterFactory extends ca.j_2 implements ba.a_2 {
    /**
     * One shared instance, and every d() call builds a new OrderListAdapter.
     */
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object d() {
        return new OrderListAdapter();
    }
}
