package com.vansuita.pickimage.listeners;

import com.vansuita.pickimage.bean.PickResult;

/**
 * Stand-in for the PickImage library's IPickResult (com.github.jrvansuita:PickImage, which no registry here
 * serves): told the image the user chose.
 */
public interface IPickResult {
    void onPickResult(PickResult result);
}
