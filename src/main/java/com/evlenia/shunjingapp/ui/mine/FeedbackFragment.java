/*
 * Builds a feedback form with a type choice, content and contact fields, an image upload view and
 * a submit button. onCreateView looks up eighteen required child views one by one and wraps them,
 * together with the root, in a FeedbackBinding. It throws as soon as any lookup fails.
 * onViewCreated sets the title text and attaches click listeners to the back button, the upload
 * image and the OK button. onViewCreated reads the binding field set in onCreateView, so
 * onCreateView must have returned normally first. A UserRepository is kept behind a lazy holder
 * and is created only when that holder is first read.
 */
package com.evlenia.shunjingapp.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.StatefulFragment;
import kotlin.jvm.functions.Function0;
import app.click.ClickDispatcher;
import com.zj.hrsj.R;
import app.data.coroutine.UserRepository;
import layouts.FeedbackBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.mine.listeners.FeedbackClickListener;
import titlebar.TitleBarBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Form screen holding the view binding, a lazily built repository and a public image URL field.
 */
public final class FeedbackFragment extends StatefulFragment {

    /**
     * Stays null until onCreateView has found every required view.
     */
    public FeedbackBinding binding;
    /**
     * The lazy delays building the repository until getValue is first called, then returns that
     * same instance on every later call.
     */
    public final Lazy<UserRepository> userRepository;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Starts as null and is never assigned within this class, so any value must come from code
     * holding a reference to the fragment.
     */
    public String pendingImageUrl;

    public FeedbackFragment() {
        // The factory builds a new UserRepository with no arguments. The default lazy runs it at
        // most once, even when several threads read at the same time.
        final Function0 repositoryFactory = new Function0() {
            @Override
            public final Object invoke() {
                return new UserRepository();
            }
        };

        final Lazy<UserRepository> lazyRepository = LazyKt.lazy(repositoryFactory);
        this.userRepository = lazyRepository;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here, because the fragment manager adds the
        // returned root itself.
        View root = inflater.inflate(R.layout.fragment_feedback, container, false);
        // id is overwritten before each lookup, so it always holds the id of the lookup that just
        // ran. If that lookup fails, the throw at the end reports this id.
        int id = R.id.btn_ok;
        Button okButton = (Button) ViewBindings.findChildViewById(root, id);
        if (okButton != null) {
            id = R.id.divider_type;
            View divider = ViewBindings.findChildViewById(root, id);
            if (divider != null) {
                id = R.id.et_contact;
                EditText editContact = (EditText) ViewBindings.findChildViewById(root, id);
                if (editContact != null) {
                    id = R.id.et_content;
                    EditText etContent = (EditText) ViewBindings.findChildViewById(root, id);
                    if (etContent != null) {
                        id = R.id.iv_upload;
                        ImageView ivUpload = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (ivUpload != null) {
                            id = R.id.layout_contact;
                            ConstraintLayout contactLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                            if (contactLayout != null) {
                                id = R.id.layout_feedback;
                                ConstraintLayout feedbackLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                if (feedbackLayout != null) {
                                    id = R.id.layout_image;
                                    ConstraintLayout imageLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                    if (imageLayout != null) {
                                        id = R.id.layout_title_bar;
                                        View titleBarView = ViewBindings.findChildViewById(root, id);
                                        if (titleBarView != null) {
                                            // The included title bar is wrapped in its own
                                            // binding, so onViewCreated reaches its title and back
                                            // button through that binding.
                                            TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBarView);
                                            id = R.id.layout_type;
                                            ConstraintLayout typeLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                            if (typeLayout != null) {
                                                id = R.id.rb_bug;
                                                RadioButton rbBug = (RadioButton) ViewBindings.findChildViewById(root, id);
                                                if (rbBug != null) {
                                                    id = R.id.rb_other;
                                                    RadioButton rbOther = (RadioButton) ViewBindings.findChildViewById(root, id);
                                                    if (rbOther != null) {
                                                        id = R.id.rb_sugguestion;
                                                        RadioButton rbSuggestion = (RadioButton) ViewBindings.findChildViewById(root, id);
                                                        if (rbSuggestion != null) {
                                                            id = R.id.rg_type;
                                                            RadioGroup rgType = (RadioGroup) ViewBindings.findChildViewById(root, id);
                                                            if (rgType != null) {
                                                                id = R.id.tv_title_contact;
                                                                TextView tvTitleContact = (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (tvTitleContact != null) {
                                                                    id = R.id.tv_title_content;
                                                                    TextView tvTitleContent = (TextView) ViewBindings.findChildViewById(root, id);
                                                                    if (tvTitleContent != null) {
                                                                        id = R.id.tv_title_image;
                                                                        TextView tvTitleImage = (TextView) ViewBindings.findChildViewById(root, id);
                                                                        if (tvTitleImage != null) {
                                                                            id = R.id.tv_title_type;
                                                                            TextView tvTitleType = (TextView) ViewBindings.findChildViewById(root, id);
                                                                            if (tvTitleType != null) {
                                                                                // The arguments must follow the order of
                                                                                // FeedbackBinding's constructor parameters. Swapping
                                                                                // two of the same type, such as two TextViews or two
                                                                                // ConstraintLayouts, would still compile but wire
                                                                                // the wrong views.
                                                                                this.binding = new FeedbackBinding(
                                                                                        (ConstraintLayout) root,
                                                                                        okButton, divider, editContact, etContent, ivUpload,
                                                                                        contactLayout, feedbackLayout, imageLayout, titleBarBinding,
                                                                                        typeLayout, rbBug, rbOther, rbSuggestion, rgType,
                                                                                        tvTitleContact, tvTitleContent, tvTitleImage, tvTitleType
                                                                                );
                                                                                // The root is returned only after every lookup has
                                                                                // passed, so binding is never left partly built.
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
        // Reached when a lookup returns null; id holds the id of the first missing view in lookup
        // order. For example, if btn_ok is found but divider_type is missing, id is
        // R.id.divider_type and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // After super, sets the title from a string resource and adds three click listeners. The
        // back button and OK button both get a FeedbackClickListener on this fragment, differing
        // only in the second argument, 0 for back and 1 for OK.
        super.onViewCreated(view, savedInstanceState);

        ((TextView) binding.titleBar.title).setText(R.string.feedback);
        ((ImageView) binding.titleBar.backButton).setOnClickListener(new FeedbackClickListener(this, 0));

        // The upload image uses a ClickDispatcher with code 21 instead of a FeedbackClickListener.
        binding.ivUpload.setOnClickListener(new ClickDispatcher(FeedbackFragment.this, 21));

        ((Button) binding.btnOk).setOnClickListener(new FeedbackClickListener(this, 1));
    }
}
