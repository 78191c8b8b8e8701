package app.zennerix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new SkuAdapter on each call to invoke.
 */
public final class ContentAdapterFactory extends Lambda implements Function0 {
	public static final ContentAdapterFactory INSTANCE = new ContentAdapterFactory();

	public ContentAdapterFactory() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return new SkuAdapter();
	}
}
