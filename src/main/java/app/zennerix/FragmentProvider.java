package app.zennerix;

import androidx.fragment.app.Fragment;

/**
 * Returns the fragment itself, so the view model is scoped to that fragment.
 */
public final class FragmentProvider extends ca.j_2 implements ba.a_2 {
	public final Fragment $this_viewModels;

	public FragmentProvider(Fragment fragment) {
		super(0);
		this.$this_viewModels = fragment;
	}

	@Override
	public final Object d() {
		return this.$this_viewModels;
	}
}
