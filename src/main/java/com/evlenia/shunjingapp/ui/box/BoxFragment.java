package com.evlenia.shunjingapp.ui.box;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.award.AwardRecordAdapter2;
import app.award.BoxActionListener;
import app.award.BoxClickListener;
import app.award.BoxResultObserver;
import app.award.BoxViewModel;
import app.award.GetCountContinuation;
import app.award.VersionSettingLoader;
import app.base.ResultObserver;
import app.base.StatefulFragment;
import binding.BoxBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The lottery box: the draws left, a draw, buying draws, my awards, the purchase records, the rules
 * and today's winners. Its BoxViewModel lives in its own store; the buy and award-list dialogs it
 * shows on its child manager share it.
 */
public final class BoxFragment extends StatefulFragment {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INDEX = DEFAULT_FLAG;

    public BoxBinding binding;
    /** The draws left, as the last count response said; 0 opens the buy dialog instead of drawing. */
    public int count;
    /** Today's winners (the "TodayAwardAdapter"). */
    public final Lazy adapterLazy = LazyKt.lazy(new TodayAwardAdapterFactory());

    public final BoxViewModel getViewModel() {
        return new ViewModelProvider(this).get(BoxViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The draws left, the version setting (its box switch decides what "buy draws" opens) and
        // today's winners.
        BoxViewModel viewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetCountContinuation(viewModel));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VersionSettingLoader(viewModel));
        BoxViewModel.refresh(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = BoxBinding.inflate(inflater, container);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.ivBack.setOnClickListener(new BoxClickListener(this, 0));
        this.binding.btnBuy.setOnClickListener(new BoxClickListener(this, 1));
        this.binding.btnAward.setOnClickListener(new BoxClickListener(this, 2));
        this.binding.btnDraw.setOnClickListener(new BoxActionListener(this, 0));
        this.binding.tvRecord.setOnClickListener(new BoxActionListener(this, 1));
        this.binding.tvRule.setOnClickListener(new BoxActionListener(this, 2));
        this.binding.recyclerView.setAdapter((AwardRecordAdapter2) this.adapterLazy.getValue());
        BoxViewModel viewModel = getViewModel();
        viewModel.countResultView.observe(getViewLifecycleOwner(), new BoxResultObserver(this, 0));
        viewModel.awardView.observe(getViewLifecycleOwner(), new BoxResultObserver(this, 1));
        viewModel.todayAwardView.observe(getViewLifecycleOwner(), new ResultObserver(this, 3));
    }

    /** Builds today's winners adapter on first use. */
    public static final class TodayAwardAdapterFactory extends Lambda implements Function0 {
        public TodayAwardAdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new AwardRecordAdapter2();
        }
    }
}
