/*
 * Shows a privacy consent dialog that cannot be cancelled, with two buttons and a description in
 * which two text ranges open in-app web pages. onCreateView inflates the layout, checks that the
 * three required views exist and stores them in binding. onActivityCreated must run after it: it
 * reads binding to size the window, attach the button listeners and turn the description into
 * clickable spans. The view-model comes from the host activity's store, so it is the instance
 * shared with that activity.
 */
package privacy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.click.ClickDispatcher;
import app.click.DispatchingClickListener;
import app.dialog.ColoredClickableSpan;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.welcome.WelcomeViewModel;

import com.evlenia.shunjingapp.ui.WebActivity;
import com.zj.hrsj.R;

import databinding.FragmentPrivacyDialogBinding;

public final class PrivacyDialogFragment extends DialogFragment
{
	public static final Companion companion = new Companion();
	/**
	 * Set in onCreateView; every later read checks it and throws an uninitialized-property
	 * exception if the view was never created.
	 */
	public FragmentPrivacyDialogBinding binding;
	/**
	 * Resolved lazily through the three getter classes from the host activity's store, extras and
	 * factory, so it yields the activity-scoped instance; resolving it needs the fragment to be
	 * attached.
	 */
	public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WelcomeViewModel.class), new ViewModelStoreGetter(this), new ViewModelExtrasGetter(this), new ViewModelFactoryGetter(this));

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle)
	{
		// attachToRoot is false because the dialog fragment adds the returned view itself.
		View view = inflater.inflate(R.layout.fragment_privacy_dialog, group, false);
		// missingId always holds the ID being looked up, so the exception below names the first view the
		// layout lacks.
		int missingId = R.id.btn_no;
		Button btnNo = (Button) ViewBindings.findChildViewById(view, R.id.btn_no);
		if (btnNo != null)
		{
			missingId = R.id.btn_ok;
			Button btnOk = (Button) ViewBindings.findChildViewById(view, R.id.btn_ok);
			if (btnOk != null)
			{
				// The root serves as both the binding root and its layout field, so the layout's
				// top element must be a LinearLayout or this cast fails.
				LinearLayout layout = (LinearLayout) view;
				missingId = R.id.tv_privacy_desc;
				TextView tvPrivacyDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tv_privacy_desc);
				if (tvPrivacyDesc != null)
				{
					return (this.binding = new FragmentPrivacyDialogBinding(layout, btnNo, btnOk, layout, tvPrivacyDesc, 4)).getRoot();
				}
			}
		}
		// Reached when any lookup returns null; the ID is turned into its resource name for the
		// message.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onActivityCreated(Bundle bundle)
	{
		super.onActivityCreated(bundle);

		Dialog dialog = this.getDialog();
		if (dialog != null)
		{
			// Together these stop back presses and outside taps from dismissing the dialog, so the
			// user has to press one of the buttons.
			this.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			Window window = dialog.getWindow();
			if (window != null)
			{
				// Drops the window background so that only the layout's own background shows.
				window.setBackgroundDrawable(null);
				// Converts 300dp to pixels and adds 0.5 so the cast rounds: at density 2.625 that
				// is 787.5, then 788.0, cast to 788.
				int widthPx = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300f, this.getResources().getDisplayMetrics()) + 0.5f);

				// Writes the width into the window's current attributes object.
				window.getAttributes().width = widthPx;
			}
		}

		FragmentPrivacyDialogBinding privacyDialogBinding = binding;
		if (privacyDialogBinding == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// btn_no refuses (closes the app), btn_ok accepts (stores the consent and goes on).
		privacyDialogBinding.btnNo.setOnClickListener(new ClickDispatcher(this, 24));
		FragmentPrivacyDialogBinding privacyDialogBinding2 = binding;
		if (privacyDialogBinding2 == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		privacyDialogBinding2.btnOk.setOnClickListener(new DispatchingClickListener(this, 22));

		// A transparent highlight keeps a tapped link from being painted with a selection
		// background.
		FragmentPrivacyDialogBinding privacyDialogBinding3 = binding;
		if (privacyDialogBinding3 == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		((TextView) privacyDialogBinding3.tvPrivacyDesc).setHighlightColor(Color.TRANSPARENT);

		// LinkMovementMethod is what delivers taps on the text to ClickableSpan objects; without
		// it the spans below draw but never react.
		FragmentPrivacyDialogBinding privacyDialogBinding4 = binding;
		if (privacyDialogBinding4 == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		((TextView) privacyDialogBinding4.tvPrivacyDesc).setMovementMethod(LinkMovementMethod.getInstance());

		FragmentPrivacyDialogBinding privacyDialogBinding5 = binding;
		if (privacyDialogBinding5 == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		TextView desc = (TextView) privacyDialogBinding5.tvPrivacyDesc;
		FragmentPrivacyDialogBinding privacyDialogBinding6 = binding;
		if (privacyDialogBinding6 == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// The current text is copied into a SpannableString so spans can be added, and it is put
		// back on the view at the end.
		CharSequence text = ((TextView) privacyDialogBinding6.tvPrivacyDesc).getText();
		SpannableString spannable = new SpannableString(text);

		// Clickable link over the user agreement part of the text
		int agreementLinkColor = Color.parseColor("#FFE8C533");
		// The span covers characters 62 up to but not including 72, which are fixed offsets into
		// the layout's description string. If that text changes, the link lands on the wrong
		// words; if it is shorter than 72 characters, setSpan throws.
		spannable.setSpan(new ColoredClickableSpan(agreementLinkColor)
		{
			@Override
			public final void onClick(View widget)
			{
				WebActivity.Companion webCompanion = WebActivity.companion;
				Context context = PrivacyDialogFragment.this.requireContext();
				String title = PrivacyDialogFragment.this.getString(R.string.user_agreement);
				// Opens the web screen under the localized user agreement title; requireContext
				// throws if the fragment is detached when the link is tapped.
				webCompanion.start(context, title, "https://web.example/index.html#/user");
			}
		}, 62, 72, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		// Clickable link over the privacy policy part of the text
		int policyLinkColor = Color.parseColor("#FFE8C533");
		// Covers characters 55 through 60, just before the first span, so the two ranges do not
		// overlap.
		spannable.setSpan(new ColoredClickableSpan(policyLinkColor)
		{
			@Override
			public final void onClick(View widget)
			{
				WebActivity.Companion webCompanion = WebActivity.companion;
				Context context = PrivacyDialogFragment.this.requireContext();
				String title = PrivacyDialogFragment.this.getString(R.string.privacy_policy);
				webCompanion.start(context, title, "https://web.example/index.html#/privacy");
			}
		}, 55, 61, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		// Puts the spanned copy back on the view so the links take effect.
		desc.setText(spannable);
	}

	public static final class Companion
	{
		public Companion()
		{
		}
	}
}
