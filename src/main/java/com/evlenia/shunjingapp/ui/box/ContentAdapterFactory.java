package com.evlenia.shunjingapp.ui.box;

import app.award.RecordAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Each call to invoke() builds a new RecordAdapter. INSTANCE is the shared factory.
 */
public final class ContentAdapterFactory extends Lambda implements Function0 {
    public static final ContentAdapterFactory INSTANCE = new ContentAdapterFactory();

    public ContentAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new RecordAdapter();
    }
}
