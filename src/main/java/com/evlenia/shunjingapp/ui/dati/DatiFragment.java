/*
 * Runs a quiz: it loads a question list through a view model scoped to this fragment, then shows
 * the questions one at a time in a child container and swaps in a result fragment after each
 * answer. currentIndex counts the questions shown so far and drives both the progress bar and the
 * button text. onViewCreated wires the next button, the back icon and the view model's question
 * list and upload result to dispatcher objects. The screen leaves by navigating up, or by
 * finishing the activity when there is nothing to go back to.
 */
package com.evlenia.shunjingapp.ui.dati;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.anthonycr.progress.AnimatedProgressBar;
import com.evlenia.shunjingapp.data.model.Question;
import com.evlenia.shunjingapp.data.model.req.Param;
import com.zj.hrsj.R;

import app.base.ResponseObserver;
import app.base.ResultObserver;
import app.base.StatefulFragment;
import app.binding.FragmentDatiBinding;
import app.click.ClickDispatcher;
import app.click.DispatchingClickListener;
import app.dati.AnswerResultFragment;
import app.dati.DatiQuestionFragment;
import app.dati.QuestionListLoader;
import app.dati.QuestionViewModel;
import app.layout.TitleBarBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import util.LifecycleUtilsKt;

public final class DatiFragment extends StatefulFragment {
    /**
     * The value currentIndex starts from: no question shown yet.
     */
    public static final int START_INDEX = 0;
    /**
     * Counts the questions shown so far. showNextQuestion reads the question at the old value
     * before incrementing it, so the value also indexes the next question to show.
     */
    public int currentIndex;
    /**
     * showNextQuestion does nothing while this is null or empty.
     */
    public List<Question> questions;

    public QuestionViewModel viewModel;
    public final ArrayList<Param> params = new ArrayList<>();
    public FragmentDatiBinding binding;


    @Override
    public final ViewModel getViewModelOwner() {
        return viewModel;
    }

    /**
     * navigateUp returns false when the nav controller has nothing to go back to, and only then is
     * the hosting activity finished.
     */
    public final void finishIfNeeded() {
        if (!NavHostFragment.findNavController(this).navigateUp()) {
            requireActivity().finish();
        }
    }

    /** finishIfNeeded, showResult and showNextQuestion under the names the dispatchers call. */
    public final void onBackClick() { finishIfNeeded(); }
    public final void onAllAnswered() { finishIfNeeded(); }
    public final void finishWithError() { finishIfNeeded(); }
    public final void showScore(boolean isCorrect, Question question, int score) { showResult(isCorrect, question, score); }
    public final void showAnswerResult(boolean isCorrect, Question question, int score) { showResult(isCorrect, question, score); }
    public final void refreshQuestions() { showNextQuestion(); }

    /**
     * Replaces the question in the container with an AnswerResultFragment that carries isCorrect,
     * the question and the score. questions must be non-null here because its size is read.
     * currentIndex was already advanced when the question was shown, so it equals the size only
     * after the last question, for example after question 5 of 5, and the button then shows the
     * completion text.
     */
    public final void showResult(boolean isCorrect, Question question, int score) {
        Fragment fragment = new AnswerResultFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCorrect", isCorrect);
        bundle.putParcelable("question", question);
        bundle.putInt("SCORE", score);
        fragment.setArguments(bundle);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.layout_container_QA, fragment);
        transaction.commit();
        if (currentIndex == questions.size()) {
            binding.btnNext.setText(getString(R.string.challenge_complete));
        } else {
            binding.btnNext.setText(getString(R.string.next_question));
        }

    }

    public final void showNextQuestion() {
        List<Question> questions = this.questions;
        // An empty list returns at once. A null list falls through, but its size is taken as -1,
        // so currentIndex, which starts at 0 and is only incremented here, fails the check below
        // and nothing is shown.
        if (questions != null && questions.isEmpty()) {
            return;
        }

        if (currentIndex < (this.questions != null ? this.questions.size() : -1)) {
            Fragment fragment = new DatiQuestionFragment();
            Bundle bundle = new Bundle();
            // The question is read at the old index before currentIndex moves past it. With 3
            // questions, successive calls show indexes 0, 1 and 2, and a fourth call does nothing.
            bundle.putParcelable("question", questions.get(currentIndex++));
            fragment.setArguments(bundle);
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.replace(R.id.layout_container_QA, fragment);
            transaction.commit();
            ((AnimatedProgressBar) binding.progressBar).setProgress((int) ((currentIndex * 1.0f) / questions.size() * 100f + 0.5f));
            binding.btnNext.setText(getString(R.string.confirm));
            // Because currentIndex has already been advanced, the counter shows the one-based
            // number of the question just shown, next to the total.
            binding.tvQuestionNumber.setText(getString(R.string.format_question_number, currentIndex, questions.size()));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The question load starts here in onCreate, before any view exists. Its result reaches
        // the screen later through the questionList observer added in onViewCreated.
        viewModel = new ViewModelProvider(this).get(QuestionViewModel.class);
        BuildersKt.launch(
                LifecycleUtilsKt.getViewModelScope(viewModel),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new QuestionListLoader(viewModel)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle bundle) {
        View root = inflater.inflate(R.layout.fragment_dati, container, false);
        int id = R.id.btn_next;
        // id is set before each lookup, so the exception below names the first required view that
        // was not found.
        Button btnNext = (Button) ViewBindings.findChildViewById(root, id);
        if (btnNext != null) {
            id = R.id.iv_dati_card;
            ImageView ivDatiCard = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivDatiCard != null) {
                id = R.id.iv_title;
                ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(root, id);
                if (ivTitle != null) {
                    id = R.id.layout_container_QA;
                    FrameLayout layoutContainerQA = (FrameLayout) ViewBindings.findChildViewById(root, id);
                    if (layoutContainerQA != null) {
                        id = R.id.layout_title_bar;
                        View titleBarView = ViewBindings.findChildViewById(root, id);
                        if (titleBarView != null) {
                            TitleBarBinding titleBarLayout = TitleBarBinding.bind(titleBarView);
                            id = R.id.progress_bar;
                            AnimatedProgressBar progressBar = (AnimatedProgressBar) ViewBindings.findChildViewById(root, id);
                            if (progressBar != null) {
                                id = R.id.tv_question_number;
                                TextView tvQuestionNumber = (TextView) ViewBindings.findChildViewById(root, id);
                                if (tvQuestionNumber != null) {
                                    binding = new FragmentDatiBinding((ConstraintLayout) root, btnNext, ivDatiCard, ivTitle, layoutContainerQA, titleBarLayout, progressBar, tvQuestionNumber);
                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // The title bar is drawn without its background, with white text and the return icon.
        binding.layoutTitleBar.getRoot().setBackground(null);
        ((TextView) binding.layoutTitleBar.mainView).setText(R.string.interest_dati);
        ((TextView) binding.layoutTitleBar.mainView).setTextColor(Color.WHITE);
        ((ImageView) binding.layoutTitleBar.navigationView).setImageResource(R.mipmap.ic_return);
        ((ImageView) binding.layoutTitleBar.navigationView).setOnClickListener(new ClickDispatcher(this, 6));

        binding.btnNext.setOnClickListener(new DispatchingClickListener(this, 9));

        // Both observers use the view lifecycle owner, so they stop receiving updates when the
        // view is destroyed and are registered again on the next onViewCreated.
        viewModel.questionList.observe(getViewLifecycleOwner(), new ResultObserver(this, 6));
        viewModel.uploadResult.observe(getViewLifecycleOwner(), new ResponseObserver(this, 1));
    }

}
