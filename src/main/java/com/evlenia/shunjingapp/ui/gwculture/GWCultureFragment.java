/*
 * Shows a culture landing screen backed by a fragment-scoped KnowledgeViewModel. The view model is
 * created lazily on first use, and onCreate starts the main-page load, so the request runs once
 * per fragment instance rather than once per view. onCreateView inflates the layout, checks that
 * each expected child exists and builds GWCultureBinding. onViewCreated then uses that binding to
 * set the title, attach click listeners and observe mainPageLive, so onCreateView must finish
 * successfully before onViewCreated reads binding.
 */
package com.evlenia.shunjingapp.ui.gwculture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.knowledge.CultureClickListener;
import app.knowledge.KnowledgeViewModel;
import knowledge.LoadMainPageCoroutine;


import app.binding.GWCultureBinding;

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

public final class GWCultureFragment extends StatefulFragment {
    /**
     * Assigned only when onCreateView finds every required child; before that it is null, so
     * reading it earlier throws.
     */
    public GWCultureBinding binding;
    /**
     * Kotlin's lazy without a mode argument is synchronized, so the ViewModelProvider lookup runs
     * at most once per fragment instance and later reads return the cached view model.
     */
    public final Lazy viewModelLazy;

    public GWCultureFragment() {
        // Function0 wrapper that lets LazyKt.lazy defer the lookup; it captures the enclosing
        // fragment, which must be attached when getValue is first called, because
        // ViewModelProvider needs the fragment's view model store.
        final class ViewModelCreator extends Lambda implements Function0 {
            public ViewModelCreator() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Scoping the provider to this fragment means the same KnowledgeViewModel is
                // returned across configuration changes for as long as the fragment itself is
                // kept, and it is distinct from instances that other fragments obtain through
                // their own providers.
                return (KnowledgeViewModel) new ViewModelProvider(GWCultureFragment.this).get(KnowledgeViewModel.class);
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelCreator());
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would attach it here as well and make inflate return container
        // instead of the layout root.
        View view = inflater.inflate(R.layout.fragment_gwculture, container, false);
        // missingId always holds the id currently being looked up, so the final throw names exactly the
        // view that was missing.
        int missingId = R.id.divider_dati;
        // Each lookup is nested inside the previous success, so the first absent id skips all the
        // rest; for example, if divider_feiyi is absent, missingId is left at that id and control
        // falls straight through to the throw.
        if (ViewBindings.findChildViewById(view, R.id.divider_dati) != null) {
            missingId = R.id.divider_feiyi;
            if (ViewBindings.findChildViewById(view, R.id.divider_feiyi) != null) {
                missingId = R.id.divider_knowledge;
                if (ViewBindings.findChildViewById(view, R.id.divider_knowledge) != null) {
                    missingId = R.id.iv_card_1;
                    ImageView ivCard1 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_card_1);
                    if (ivCard1 != null) {
                        missingId = R.id.iv_card_2;
                        ImageView ivCard2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_card_2);
                        if (ivCard2 != null) {
                            missingId = R.id.iv_card_3;
                            ImageView ivCard3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_card_3);
                            if (ivCard3 != null) {
                                missingId = R.id.iv_card_4;
                                ImageView ivCard4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_card_4);
                                if (ivCard4 != null) {
                                    missingId = R.id.iv_dati;
                                    ImageView ivDati = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_dati);
                                    if (ivDati != null) {
                                        missingId = R.id.iv_tag_dati;
                                        // These tag images, like the dividers, scroll view and
                                        // several text views, are checked for presence but not
                                        // passed to the binding; the check still makes a layout
                                        // without them fail here rather than somewhere later.
                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_tag_dati)) != null) {
                                            missingId = R.id.iv_tag_feiyi;
                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_tag_feiyi)) != null) {
                                                missingId = R.id.iv_tag_knowledge;
                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_tag_knowledge)) != null) {
                                                    missingId = R.id.layout_container_list_feiyi;
                                                    LinearLayout layoutContainerListFeiyi = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_container_list_feiyi);
                                                    if (layoutContainerListFeiyi != null) {
                                                        missingId = R.id.layout_title_bar;
                                                        View titleBarView = ViewBindings.findChildViewById(view, R.id.layout_title_bar);
                                                        if (titleBarView != null) {
                                                            // The title bar is an included layout, so it gets
                                                            // its own TitleBarBinding bound from the found
                                                            // sub-view instead of separate fields.
                                                            TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
                                                            missingId = R.id.scrollView2;
                                                            if (((ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView2)) != null) {
                                                                missingId = R.id.textView2;
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.textView2)) != null) {
                                                                    missingId = R.id.textView3;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.textView3)) != null) {
                                                                        missingId = R.id.tv_card_1;
                                                                        TextView tvCard1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_card_1);
                                                                        if (tvCard1 != null) {
                                                                            missingId = R.id.tv_card_2;
                                                                            TextView tvCard2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_card_2);
                                                                            if (tvCard2 != null) {
                                                                                missingId = R.id.tv_card_3;
                                                                                TextView tvCard3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_card_3);
                                                                                if (tvCard3 != null) {
                                                                                    missingId = R.id.tv_card_4;
                                                                                    TextView tvCard4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_card_4);
                                                                                    if (tvCard4 != null) {
                                                                                        missingId = R.id.tv_dati_desc;
                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_dati_desc)) != null) {
                                                                                            missingId = R.id.tv_more_knowledge;
                                                                                            TextView tvMoreKnowledge = (TextView) ViewBindings.findChildViewById(view, R.id.tv_more_knowledge);
                                                                                            if (tvMoreKnowledge != null) {
                                                                                                // The cast assumes the layout's top element is a
                                                                                                // LinearLayout; any other root type throws
                                                                                                // ClassCastException here instead of the
                                                                                                // missing-view exception.
                                                                                                LinearLayout root = (LinearLayout) view;
                                                                                                this.binding = new GWCultureBinding(root, ivCard1, ivCard2, ivCard3, ivCard4, ivDati, layoutContainerListFeiyi, titleBar, tvCard1, tvCard2, tvCard3, tvCard4, tvMoreKnowledge);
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
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Runs after onCreateView, so binding is already set.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleBar.titleText.setText(R.string.great_wall_culture);
        // The back button and ivDati use the same listener class and differ only in the integer
        // passed with the fragment; the more-knowledge text gets a separate dispatching listener
        // with its own integer.
        binding.titleBar.backButton.setOnClickListener(new CultureClickListener(this, 0));
        binding.tvMoreKnowledge.setOnClickListener(new DispatchingClickListener(this, 10));
        binding.ivDati.setOnClickListener(new CultureClickListener(this, 1));
        // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and added again on the next onViewCreated; LiveData delivers the latest value to a newly
        // active observer, so data loaded before the view was recreated is shown again without
        // another request.
        getViewModel().mainPageLive.observe(getViewLifecycleOwner(), new ResponseObserver(this, 2));
    }

    @Override // app.base.StatefulFragment
    public final ViewModel getViewModelOwner() {
        return getViewModel();
    }

    public final KnowledgeViewModel getViewModel() {
        // The first call runs the ViewModelProvider lookup; every later call returns the cached
        // instance.
        return (KnowledgeViewModel) this.viewModelLazy.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KnowledgeViewModel viewModel = getViewModel();
        // Runs in the view model's scope, so the load survives view recreation and is cancelled
        // only when the view model is cleared. Because onCreate runs once per fragment instance, a
        // configuration change that recreates the fragment but keeps the view model still launches
        // one more load here.
        BuildersKt.launch(LifecycleUtilsKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMainPageCoroutine(viewModel));
    }
}
