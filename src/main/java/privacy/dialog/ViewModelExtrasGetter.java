/*
 * When invoked, returns the host activity's default view-model creation extras. The lazy
 * view-model in PrivacyDialogFragment uses it together with the store and factory getters, which
 * scopes that view-model to the activity. requireActivity throws if the fragment is not attached.
 */
package privacy.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasGetter extends Lambda implements Function0
{
	public final Fragment fragment;

	public ViewModelExtrasGetter(Fragment fragment)
	{
		super(0);

		this.fragment = fragment;
	}

	@Override
	public final Object invoke()
	{
		CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
		Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");

		return defaultViewModelCreationExtras;
	}
}
