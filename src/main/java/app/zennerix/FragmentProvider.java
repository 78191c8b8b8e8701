/*
 * Holds a fragment and returns that same instance on every invoke, so it serves as a fixed
 * provider of the fragment.
 */
package app.zennerix;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
	public final Fragment fragment;

	public FragmentProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		return this.fragment;
	}
}
