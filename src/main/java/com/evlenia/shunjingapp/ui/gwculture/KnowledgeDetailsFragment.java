/*
 * Shows the details of one knowledge entry, using its own lazily created, fragment-scoped
 * KnowledgeViewModel. onCreateView verifies the layout's children and builds the binding.
 * onViewCreated then sets the title from the "title" argument, wires the back and fold buttons,
 * observes knowledgeLive and, when the "id" argument is positive, launches the detail load. The
 * load starts from onViewCreated, so it runs again each time a new view is created for the same
 * fragment.
 */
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


import app.binding.LoginFragmentBinding;

import app.click.ClickDispatcher;
import app.click.DispatchingClickListener;

import app.base.ResponseObserver;
import app.base.StatefulFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import util.LifecycleUtilsKt;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;

import titlebar.TitleBarBinding;

import com.zj.hrsj.R;

public final class KnowledgeDetailsFragment extends StatefulFragment {
    public static final int CLASS_INIT = 0;
    public LoginFragmentBinding binding;
    public final Lazy viewModelLazy;
    public boolean isExpanded;

    public KnowledgeDetailsFragment() {
        final class ViewModelCreator extends Lambda implements Function0 {
            public ViewModelCreator() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Scoped to this fragment, so this screen's view model is a separate instance from
                // the one the landing fragment obtains through its own provider.
                return (KnowledgeViewModel) new ViewModelProvider(KnowledgeDetailsFragment.this).get(KnowledgeViewModel.class);
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelCreator());
        // Every new instance, including one the system recreates, starts with this flag set to
        // true.
        this.isExpanded = true;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_knowledge_details, container, false);
        // missingId tracks the id being looked up, so the exception at the end names the first missing
        // view.
        int missingId = R.id.banner;
        // Same nested lookup pattern as the landing screen, except that every view found here is
        // also handed to the binding.
        Banner banner = (Banner) ViewBindings.findChildViewById(rootView, R.id.banner);
        if (banner != null) {
            missingId = R.id.btn_fold;
            FrameLayout btnFold = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.btn_fold);
            if (btnFold != null) {
                missingId = R.id.iv_bg_details;
                ImageView ivBgDetails = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bg_details);
                if (ivBgDetails != null) {
                    missingId = R.id.layout_people_intro;
                    ConstraintLayout layoutPeopleIntro = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_people_intro);
                    if (layoutPeopleIntro != null) {
                        missingId = R.id.layout_title_bar;
                        View titleBarView = ViewBindings.findChildViewById(rootView, R.id.layout_title_bar);
                        if (titleBarView != null) {
                            TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBarView);
                            missingId = R.id.scrollView2;
                            ScrollView scrollView2 = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView2);
                            if (scrollView2 != null) {
                                missingId = R.id.tv_desc;
                                TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
                                if (tvDesc != null) {
                                    missingId = R.id.tv_fold;
                                    TextView tvFold = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_fold);
                                    if (tvFold != null) {
                                        missingId = R.id.tv_name;
                                        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                        if (tvName != null) {
                                            missingId = R.id.webview;
                                            // Each result is cast to its expected widget type, so
                                            // a view with this id but of another type throws
                                            // ClassCastException instead of reaching the
                                            // missing-view exception.
                                            TextView webview = (TextView) ViewBindings.findChildViewById(rootView, R.id.webview);
                                            if (webview != null) {
                                                LinearLayout root = (LinearLayout) rootView;
                                                this.binding = new LoginFragmentBinding(root, banner, btnFold, ivBgDetails, layoutPeopleIntro, titleBarBinding, scrollView2, tvDesc, tvFold, tvName, webview);
                                                return root;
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
        // Reached only when some lookup returned null, and missingId then holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = (TextView) ((TitleBarBinding) binding.titleBar).titleText;
        Bundle arguments = getArguments();
        String title;
        // Fall back to the generic title when no "title" argument was passed
        if (arguments == null || (title = arguments.getString("title")) == null) {
            title = getString(R.string.details);
        }
        titleView.setText(title);
        ((ImageView) ((TitleBarBinding) binding.titleBar).backButton).setOnClickListener(new DispatchingClickListener(this, 11));
        binding.btnFold.setOnClickListener(new ClickDispatcher(this, 8));
        // Bound to the view lifecycle, so the observer is detached with the view and registered
        // again on the next onViewCreated.
        getViewModel().knowledgeLive.observe(getViewLifecycleOwner(), new ResponseObserver(this, 3));
        Bundle idArguments = getArguments();
        // Bundle.getInt yields 0 when the key is absent, and with no arguments at all the id is
        // null; for example, id 42 launches a load for 42, while a missing key gives 0 and nothing
        // is launched.
        Integer knowledgeId = idArguments != null ? Integer.valueOf(idArguments.getInt("id")) : null;
        // Only positive ids are loaded
        if (!(knowledgeId != null && knowledgeId.intValue() > 0)) {
            knowledgeId = null;
        }
        if (knowledgeId != null) {
            int entryId = knowledgeId.intValue();
            KnowledgeViewModel viewModel = getViewModel();
            // Launched in the view model's scope, so it keeps running if the view is destroyed and
            // is cancelled only when the view model is cleared.
            BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadKnowledgeDetailCoroutine(viewModel, entryId));
        }
    }

    @Override // app.base.StatefulFragment
    public final ViewModel getViewModelOwner() {
        // Gives the base class the same lazily created view model as getViewModel, creating it on
        // first use.
        return getViewModel();
    }

    public final KnowledgeViewModel getViewModel() {
        return (KnowledgeViewModel) this.viewModelLazy.getValue();
    }
}
