/*
 * Shows the points centre: a title bar, an avatar, a points text and a three-button RadioGroup,
 * with the selected tab's page shown in layout_container. The constructor sets up lazy holders for
 * the JifenViewModel and the three page fragments. onCreate clears pages restored by the child
 * FragmentManager and starts the count and user loads in the ViewModel's scope. onCreateView
 * builds binding, and onViewCreated configures the title bar, attaches the tab listener, checks
 * the right tab and observes count and user. showFragment adds a page on first use and leaves only
 * that page visible.
 */
package com.evlenia.shunjingapp.ui.jifen;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zj.hrsj.R;

import kotlin.jvm.functions.Function0;

import de.hdodenhof.circleimageview.CircleImageView;

import app.base.ResponseObserver;
import app.base.ResultObserver;
import app.base.StatefulFragment;
import app.binding.JifenBinding;
import app.click.ClickDispatcher;
import app.click.DispatchingClickListener;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import lottery.ExchangeFragment;
import app.lottery.GetCountJob;
import app.lottery.GetUserJob;
import app.lottery.GoodsListFragment;
import app.lottery.JifenViewModel;
import app.lottery.LotteryFragment;
import app.lottery.TabCheckedListener;

import titlebar.TitleBarBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.ViewModelKt;

/**
 * 积分中心 Fragment
 * 包含标题栏、头像、积分及 RadioGroup Tab，
 * 在 layout_container 中切换三个子 Fragment
 */
public final class JifenFragment extends StatefulFragment {

    /**
     * INITIAL_TAB is an alias of INITIAL_TAB_TYPE, so both are 0.
     */
    public static final int INITIAL_TAB_TYPE = 0;
    public static final int INITIAL_TAB = INITIAL_TAB_TYPE;

    // ViewBinding，与 fragment_jifen.xml 中的控件对应
    public JifenBinding binding;

    // 惰性创建的 ViewModel 与三个子 Tab 实例，确保只创建一次
    public final Lazy viewModelCount;
    /**
     * Going by the casts in showFragment, pointsTab yields a GoodsListFragment, exchangeTab an
     * ExchangeFragment and taskTab a LotteryFragment.
     */
    public final Lazy pointsTab;
    public final Lazy exchangeTab;
    public final Lazy taskTab;

    /**
     * Only the lazy holders are built here; nothing they produce exists until its getValue is
     * first called.
     */
    public JifenFragment() {
        // 惰性获取与本 Fragment 绑定的 JifenViewModel
        final class ViewModelLoader extends Lambda implements Function0 {
            public ViewModelLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // With this fragment as owner, ViewModelProvider returns the same JifenViewModel
                // for as long as the fragment's ViewModelStore lives, and that store survives
                // configuration changes. The lookup is lazy because a fragment's ViewModelStore is
                // not available before the fragment is attached.
                return (JifenViewModel) new ViewModelProvider(JifenFragment.this).get(JifenViewModel.class);
            }
        }
        ViewModelLoader loader = new ViewModelLoader();
        // The first getViewModelCount call, in onCreate, is what runs the loader.
        viewModelCount = LazyKt.lazy(loader);
        // The factories are shared singletons. Each Lazy still builds its own tab fragment,
        // one per JifenFragment instance.
        PointsTabFactory pointsFactory = PointsTabFactory.INSTANCE;
        pointsTab = LazyKt.lazy(pointsFactory);
        ExchangeTabFactory exchangeFactory = ExchangeTabFactory.INSTANCE;
        exchangeTab = LazyKt.lazy(exchangeFactory);
        TaskTabFactory taskFactory = TaskTabFactory.INSTANCE;
        taskTab = LazyKt.lazy(taskFactory);
    }

    /**
     * 在 layout_container 中切换到目标子 Fragment，尚未添加时先添加
     * @param fragment 目标 Fragment（LotteryFragment / GoodsListFragment / ExchangeFragment）
     */
    public final void showFragment(Fragment fragment) {
        // Tabs live in the child manager, so they follow this fragment's lifecycle and are
        // restored with it (then dropped in onCreate, for new ones).
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The isAdded guard prevents adding the same instance twice, which the FragmentManager
        // rejects.
        if (!fragment.isAdded()) {
            // 仅当 Fragment 尚未被添加时才添加，避免重复 add
            transaction.add(R.id.layout_container, fragment);
        }
        // Calling getValue on each holder creates any page not yet built, so after the first call
        // all three instances exist even if only one has been added.
        transaction.hide((LotteryFragment) taskTab.getValue());
        transaction.hide((GoodsListFragment) pointsTab.getValue());
        transaction.hide((ExchangeFragment) exchangeTab.getValue());
        // Operations run in order, so the target ends visible even though it was also hidden
        // above. For example, showFragment(exchangeTab.getValue()) on first use adds the
        // ExchangeFragment, hides all three pages, then shows it.
        transaction.show(fragment);
        // commit is queued rather than run at once, and like any commit it throws if called after
        // the fragment's state has been saved.
        transaction.commit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created from saved state (the device turned, say): the child manager has restored the
        // tab pages, which the lazy fields do not hold, so showFragment would add their own over
        // them. The restored ones go; the checked tab's page is added again as the tabs come back.
        if (savedInstanceState != null) {
            // The loop removes every fragment the child manager currently holds, not just the
            // three page types.
            FragmentTransaction restored = getChildFragmentManager().beginTransaction();
            for (Fragment page : getChildFragmentManager().getFragments()) {
                restored.remove(page);
            }
            // commitNow applies the removal synchronously, so it is finished before the view is
            // created and any page is added.
            restored.commitNow();
        }
        // 请求刷新用户积分总数和用户信息
        BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModelCount()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetCountJob(getViewModelCount()));
        BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModelCount()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetUserJob(getViewModelCount()));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment_jifen.xml 是积分中心的入口视图，内部嵌套子 Tab Fragment 容器
        View jifenView = inflater.inflate(R.layout.fragment_jifen, container, false);
        // Same pattern as id in HomeFragment: missingId names the view being looked up, for the exception
        // below.
        int missingId = R.id.iv_bg_content;
        ImageView ivBgContent = (ImageView) ViewBindings.findChildViewById(jifenView, R.id.iv_bg_content);
        if (ivBgContent != null) {
            missingId = R.id.iv_bg_tab;
            ImageView ivBgTab = (ImageView) ViewBindings.findChildViewById(jifenView, R.id.iv_bg_tab);
            if (ivBgTab != null) {
                missingId = R.id.iv_bg_up;
                ImageView ivBgUp = (ImageView) ViewBindings.findChildViewById(jifenView, R.id.iv_bg_up);
                if (ivBgUp != null) {
                    missingId = R.id.iv_head;
                    CircleImageView ivHead = (CircleImageView) ViewBindings.findChildViewById(jifenView, R.id.iv_head);
                    if (ivHead != null) {
                        missingId = R.id.layout_container;
                        FrameLayout layoutContainer = (FrameLayout) ViewBindings.findChildViewById(jifenView, R.id.layout_container);
                        if (layoutContainer != null) {
                            missingId = R.id.layout_title_bar;
                            View titleBarView = ViewBindings.findChildViewById(jifenView, R.id.layout_title_bar);
                            if (titleBarView != null) {
                                // The included title bar is wrapped in its own TitleBarBinding,
                                // which is how onViewCreated reaches titleText, backIcon and
                                // ruleText.
                                TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBarView);
                                missingId = R.id.rb_tab_left;
                                RadioButton tabLeft = (RadioButton) ViewBindings.findChildViewById(jifenView, R.id.rb_tab_left);
                                if (tabLeft != null) {
                                    missingId = R.id.rb_tab_middle;
                                    RadioButton tabMiddle = (RadioButton) ViewBindings.findChildViewById(jifenView, R.id.rb_tab_middle);
                                    if (tabMiddle != null) {
                                        missingId = R.id.rb_tab_right;
                                        RadioButton tabRight = (RadioButton) ViewBindings.findChildViewById(jifenView, R.id.rb_tab_right);
                                        if (tabRight != null) {
                                            missingId = R.id.rg_tab;
                                            RadioGroup rgTab = (RadioGroup) ViewBindings.findChildViewById(jifenView, R.id.rg_tab);
                                            if (rgTab != null) {
                                                missingId = R.id.tv_jifen;
                                                TextView tvJifen = (TextView) ViewBindings.findChildViewById(jifenView, R.id.tv_jifen);
                                                if (tvJifen != null) {
                                                    missingId = R.id.tv_label_jifen;
                                                    TextView tvLabelJifen = (TextView) ViewBindings.findChildViewById(jifenView, R.id.tv_label_jifen);
                                                    if (tvLabelJifen != null) {
                                                        // The inflated root must be a ConstraintLayout, or
                                                        // this cast fails with a ClassCastException.
                                                        ConstraintLayout root = (ConstraintLayout) jifenView;
                                                        // binding is assigned only after every lookup has
                                                        // succeeded, so onViewCreated can dereference its
                                                        // fields without null checks.
                                                        this.binding = new JifenBinding(root, ivBgContent, ivBgTab, ivHead, titleBarBinding, tabLeft, tabMiddle, tabRight, rgTab, tvJifen);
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
        // 缺少必需控件时抛出异常，表明 fragment_jifen.xml 布局文件存在问题
        throw new NullPointerException("Missing required view with ID: ".concat(jifenView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 1. 初始化标题栏：背景透明，标题为"积分中心"，设置返回按钮
        this.binding.titleBar.getRoot().setBackground(null);
        this.binding.titleBar.titleText.setText(getString(R.string.jifen_center));
        this.binding.titleBar.titleText.setTextColor(Color.WHITE);
        ImageView backIcon = this.binding.titleBar.backIcon;
        backIcon.setImageResource(R.mipmap.ic_return);
        // The back icon and the rule text get different listener types with different integers, 9
        // and 12. Besides this fragment, that integer is the only argument each listener receives.
        backIcon.setOnClickListener(new ClickDispatcher(this, 9));
        // 2. 初始化标题栏右侧的活动规则入口
        TextView ruleText = this.binding.titleBar.ruleText;
        ruleText.setText(getString(R.string.activity_rule));
        ruleText.setVisibility(View.VISIBLE);
        ruleText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_help, 0, 0, 0);
        ruleText.setOnClickListener(new DispatchingClickListener(this, 12));
        // The listener is attached before the right tab is checked because RadioGroup reports a
        // child's setChecked to its OnCheckedChangeListener. In the reverse order, the initial
        // selection would never reach TabCheckedListener.
        this.binding.rgTab.setOnCheckedChangeListener(new TabCheckedListener(this, 0));

        // 3. 初始状态：选中右侧 Tab
        this.binding.rbTabRight.setChecked(true);

        // 4. 观察 ViewModel 中的积分与用户数据
        getViewModelCount().count.observe(getViewLifecycleOwner(), new ResponseObserver(this, 5));
        getViewModelCount().user.observe(getViewLifecycleOwner(), new ResultObserver(this, 8));
    }

    public final JifenViewModel getViewModelCount() {
        // The first call runs the ViewModelLoader and later calls return the cached
        // JifenViewModel, so this must not be called before the fragment is attached.
        return (JifenViewModel) viewModelCount.getValue();
    }
}
