package com.vansuita.pickimage.listeners;

/**
 * Stand-in for the PickImage library's IPickCancel (com.github.jrvansuita:PickImage, which no registry here
 * serves): told that the user left the picker without choosing an image.
 */
public interface IPickCancel {
    void onCancelClick();
}
