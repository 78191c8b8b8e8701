package app.market;

import androidx.fragment.app.Fragment;

/**
 * Hands back the fragment it was built with and never creates a new one.
 */
public final class OwnerFragmentProvider extends ca.j_2 implements ba.a_2 {
    public final Fragment fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.fragment;
    }
}
