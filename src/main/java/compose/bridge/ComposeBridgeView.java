/*
 * Extends w_2 and takes BridgeHost callbacks, keeping a public, mutable BridgeOwner reference for
 * its host.
 */
package compose.bridge;

import androidx.compose.ui.platform.w_2;

import composition.Content;

import host.BridgeHost;

public final class ComposeBridgeView extends w_2 implements BridgeHost.Callback {
    public BridgeOwner owner;

    public final Content getContent() {
        throw null;
    }
}
