package app.knowledge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invoke creates a new KnowledgeAdapter; KnowledgeListFragment wraps this in a Lazy.
 */
public final class ContentAdapterFactory extends Lambda<KnowledgeAdapter> implements Function0<KnowledgeAdapter> {

    public static final ContentAdapterFactory INSTANCE = new ContentAdapterFactory();

    public ContentAdapterFactory() {
        super(0);
    }

    @Override
    public KnowledgeAdapter invoke() {
        return new KnowledgeAdapter();
    }
}
