package com.evlenia.shunjingapp.ui.box;

import app.award.RecordAdapter;

import ba.a_2;

import app.collect.j_2;

/**
 * Each call to d() builds a new RecordAdapter. INSTANCE is the shared factory.
 */
public final class ContentAdapterFactory extends j_2 implements a_2 {
    public static final ContentAdapterFactory INSTANCE = new ContentAdapterFactory();

    public ContentAdapterFactory() {
        super(0);
    }

    @Override
    public final Object d() {
        return new RecordAdapter();
    }
}
