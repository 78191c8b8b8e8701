/*
 * When invoked, returns the host activity's default view-model factory, which builds the dialog's
 * activity-scoped view-model. It throws if the fragment is detached or if the factory is null.
 */
package privacy.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0
{
	public final Fragment fragment;

	public ViewModelFactoryGetter(Fragment fragment)
	{
		super(0);

		this.fragment = fragment;
	}

	@Override
	public final Object invoke()
	{
		ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
		Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");

		return factory;
	}
}
