package app.market;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends ca.j_2 implements ba.a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Returns the same fragment instance on every call.
     */
    @Override
    public final Object d() {
        return fragment;
    }
}
