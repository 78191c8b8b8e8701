package com.evlenia.shunjingapp.ui.gwculture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.youth.banner.Banner;

import app.knowledge.KnowledgeViewModel;
import knowledge.LoadKnowledgeDetailCoroutine;

import kotlin.jvm.internal.Intrinsics;

import app.binding.LoginFragmentBinding;

import app.click.ClickDispatcher;
import app.click.DispatchingClickListener;

import app.base.ResponseObserver;
import app.base.StatefulFragment;

import app.loader.AppUtilsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import util.LifecycleUtilsKt;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;

import titlebar.TitleBarBinding;

import com.zj.hrsj.R;

/**
 * Shows one knowledge entry. The title comes from the "title" argument, and the content is loaded
 * for the "id" argument each time the view is created.
 */
public final class KnowledgeDetailsFragment extends StatefulFragment {
    public static final int CLASS_INIT = 0;
    public static final int $stable = 0;
    /**
     * Holds the views found in fragment_knowledge_details; set in onCreateView before
     * onViewCreated reads it.
     */
    public LoginFragmentBinding binding;
    public final Lazy viewModelLazy;
    /**
     * Starts as true for every new instance.
     */
    public boolean isExpanded;

    public KnowledgeDetailsFragment() {
        final class ViewModelCreator extends Lambda implements Function0 {
            public ViewModelCreator() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (KnowledgeViewModel) new ViewModelProvider(KnowledgeDetailsFragment.this).get(KnowledgeViewModel.class);
            }
        }
        // ViewModelProvider(this) gives this fragment its own KnowledgeViewModel, separate from
        // the one GWCultureFragment holds.
        this.viewModelLazy = LazyKt.lazy(new ViewModelCreator());
        this.isExpanded = true;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_knowledge_details, container, false);
        // i tracks the id being looked up, so the exception at the end names the first missing
        // view.
        int i = R.id.banner;
        Banner banner = (Banner) ViewBindings.findChildViewById(inflate, R.id.banner);
        if (banner != null) {
            i = R.id.btn_fold;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btn_fold);
            if (frameLayout != null) {
                i = R.id.iv_bg_details;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_bg_details);
                if (imageView != null) {
                    i = R.id.layout_people_intro;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_people_intro);
                    if (constraintLayout != null) {
                        i = R.id.layout_title_bar;
                        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.layout_title_bar);
                        if (findChildViewById != null) {
                            TitleBarBinding bind = TitleBarBinding.bind(findChildViewById);
                            i = R.id.scrollView2;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollView2);
                            if (scrollView != null) {
                                i = R.id.tv_desc;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_desc);
                                if (textView != null) {
                                    i = R.id.tv_fold;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_fold);
                                    if (textView2 != null) {
                                        i = R.id.tv_name;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_name);
                                        if (textView3 != null) {
                                            i = R.id.webview;
                                            // The view with id webview must be a TextView in the
                                            // layout, or this cast throws.
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.webview);
                                            if (textView4 != null) {
                                                // The root of fragment_knowledge_details must be a
                                                // LinearLayout, or this cast throws.
                                                LinearLayout linearLayout = (LinearLayout) inflate;
                                                this.binding = new LoginFragmentBinding(linearLayout, banner, frameLayout, imageView, constraintLayout, bind, scrollView, textView, textView2, textView3, textView4);
                                                return linearLayout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LoginFragmentBinding loginFragmentBinding = this.binding;
        if (loginFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title bar is a nested TitleBarBinding inside this binding.
        TextView titleView = (TextView) ((TitleBarBinding) loginFragmentBinding.titleBar).titleText;
        Bundle arguments = getArguments();
        String title;
        // Fall back to the generic title when no "title" argument was passed
        if (arguments == null || (title = arguments.getString("title")) == null) {
            title = getString(R.string.details);
        }
        titleView.setText(title);
        LoginFragmentBinding loginFragmentBinding2 = this.binding;
        if (loginFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) ((TitleBarBinding) loginFragmentBinding2.titleBar).backButton).setOnClickListener(new DispatchingClickListener(this, 11));
        LoginFragmentBinding loginFragmentBinding3 = this.binding;
        if (loginFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loginFragmentBinding3.btnFold.setOnClickListener(new ClickDispatcher(this, 8));
        // Registered with the view lifecycle owner, so each recreated view gets exactly one
        // observer and receives the latest entry again.
        getViewModel().knowledgeLive.observe(getViewLifecycleOwner(), new ResponseObserver(this, 3));
        Bundle arguments1 = getArguments();
        // Bundle.getInt returns 0 for a missing key. No "id" argument therefore yields 0 and, like
        // a negative id, skips the load, while an id of 7 loads entry 7.
        Integer valueOf = arguments1 != null ? Integer.valueOf(arguments1.getInt("id")) : null;
        // Only positive ids are loaded
        if (!(valueOf != null && valueOf.intValue() > 0)) {
            valueOf = null;
        }
        // The load runs from onViewCreated, so returning to this fragment from the back stack
        // requests the entry again.
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            KnowledgeViewModel viewModel = getViewModel();
            BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadKnowledgeDetailCoroutine(viewModel, intValue));
        }
    }

    @Override // app.base.StatefulFragment
    public final ViewModel getViewModelOwner() {
        return getViewModel();
    }

    public final KnowledgeViewModel getViewModel() {
        return (KnowledgeViewModel) this.viewModelLazy.getValue();
    }
}
