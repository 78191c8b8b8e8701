package app.lottery;

/**
 * Supplies the records adapter to the lazy holder. Each call to d builds a new adapter.
 */
public final class ContentAdapterFactory extends ca.j_2 implements ba.a_2 {
    public static final ContentAdapterFactory INSTANCE = new ContentAdapterFactory();

    public ContentAdapterFactory() {
        super(0);
    }

    @Override
    public final Object d() {
        return new PointsRecordAdapter();
    }
}
