/*
 * When invoked, returns the host activity's view-model store, so the dialog's view-model is kept
 * there and shared with the activity. It throws if the fragment is detached.
 */
package privacy.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0
{
	public final Fragment fragment;

	public ViewModelStoreGetter(Fragment fragment)
	{
		super(0);

		this.fragment = fragment;
	}

	@Override
	public final Object invoke()
	{
		ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");

		return viewModelStore;
	}
}
