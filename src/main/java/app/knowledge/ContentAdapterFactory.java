package app.knowledge;

import app.collect.Lambda;
import app.function.Function0;

/**
 * Each invoke creates a new KnowledgeAdapter; KnowledgeListFragment wraps this in a LazyValue.
 */
public final class ContentAdapterFactory extends Lambda implements Function0<KnowledgeAdapter> {

    public static final ContentAdapterFactory INSTANCE = new ContentAdapterFactory();

    public ContentAdapterFactory() {
        super(0);
    }

    @Override
    public KnowledgeAdapter invoke() {
        return new KnowledgeAdapter();
    }
}
