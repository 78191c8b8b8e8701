package com.vansuita.pickimage.bean;

import android.net.Uri;

/**
 * Stand-in for the PickImage library's PickResult (com.github.jrvansuita:PickImage, which no registry here
 * serves): the image the user chose, as its content uri and a readable local file path.
 */
public class PickResult {
    private final Uri uri;
    private final String path;

    public PickResult(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }
}
