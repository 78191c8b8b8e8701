package app.zennerix;

/**
 * Builds a new SkuAdapter on each call to d.
 */
public final class ContentAdapterFactory extends ca.j_2 implements ba.a_2 {
	public static final ContentAdapterFactory INSTANCE = new ContentAdapterFactory();

	public ContentAdapterFactory() {
		super(0);
	}

	@Override
	public final Object d() {
		return new SkuAdapter();
	}
}
