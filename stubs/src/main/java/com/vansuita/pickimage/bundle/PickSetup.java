package com.vansuita.pickimage.bundle;

/**
 * Stand-in for the PickImage library's PickSetup (com.github.jrvansuita:PickImage, which no registry here
 * serves): how the pick dialog asks for an image. The app only turns on the system dialog, so the stand-in
 * keeps just that switch.
 */
public class PickSetup {
    private boolean systemDialog;

    public PickSetup setSystemDialog(boolean systemDialog) {
        this.systemDialog = systemDialog;
        return this;
    }

    public boolean isSystemDialog() {
        return systemDialog;
    }
}
