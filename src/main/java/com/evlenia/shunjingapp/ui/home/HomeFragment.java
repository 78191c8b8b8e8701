/*
 * Builds the home screen from fragment_home, looks up its eight entry buttons and wires each one
 * to a click listener built with this fragment and an index. onCreateView fills the public binding
 * field and onDestroyView clears it, so binding is non-null only while the view exists. The
 * buttons alternate between HomeNavClickListener and HomeFeatureClickListener, and each listener
 * type receives indexes 0 to 3 in layout order.
 */
package com.evlenia.shunjingapp.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.zj.hrsj.R;

import app.base.StatefulFragment;
import app.loader.HomeBinding;

import homepage.HomeFeatureClickListener;
import homepage.HomeNavClickListener;
import homepage.HomeViewModel;

import androidx.viewbinding.ViewBindings;

/**
 * 首页 Fragment
 * 展示各功能入口按钮，并处理其点击事件
 */
public final class HomeFragment extends StatefulFragment {

    /**
     * Its value 0 is also the index passed to the HomeNavClickListener of btn_changcheng below.
     */
    public static final int INITIAL_TAB_CHANGCHENG = 0;

    // ViewBinding 引用，与 fragment_home.xml 中的控件一一对应，视图销毁后为 null
    public HomeBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 1. 获取 ViewModel
        HomeViewModel viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // 2. 加载布局并查找各按钮，缺少任一控件时抛出异常
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // id always holds the ID currently being looked up, so a null lookup falls through to the
        // exception naming that view; for example, if btn_jifen is missing, id is btn_jifen's when
        // control leaves the nested checks.
        int id = R.id.btn_changcheng;
        Button btnChangcheng = (Button) ViewBindings.findChildViewById(view, R.id.btn_changcheng);
        if (btnChangcheng != null) {
            id = R.id.btn_dati;
            Button btnDati = (Button) ViewBindings.findChildViewById(view, R.id.btn_dati);
            if (btnDati != null) {
                id = R.id.btn_guochao;
                Button btnGuochao = (Button) ViewBindings.findChildViewById(view, R.id.btn_guochao);
                if (btnGuochao != null) {
                    id = R.id.btn_jifen;
                    Button btnJifen = (Button) ViewBindings.findChildViewById(view, R.id.btn_jifen);
                    if (btnJifen != null) {
                        id = R.id.btn_manghe;
                        Button btnManghe = (Button) ViewBindings.findChildViewById(view, R.id.btn_manghe);
                        if (btnManghe != null) {
                            id = R.id.btn_zennerix;
                            Button btnZennerix = (Button) ViewBindings.findChildViewById(view, R.id.btn_zennerix);
                            if (btnZennerix != null) {
                                id = R.id.btn_unity;
                                Button btnUnity = (Button) ViewBindings.findChildViewById(view, R.id.btn_unity);
                                if (btnUnity != null) {
                                    id = R.id.btn_wode;
                                    Button btnWode = (Button) ViewBindings.findChildViewById(view, R.id.btn_wode);
                                    if (btnWode != null) {
                                        ConstraintLayout root;
                                        // The inflated root is cast to ConstraintLayout, so the
                                        // layout's top element must be one. The binding is
                                        // assigned before any listener is attached because the
                                        // listeners are set through it.
                                        this.binding = new HomeBinding(root = (ConstraintLayout) view, btnChangcheng, btnDati,
                                                btnGuochao, btnJifen, btnManghe, btnZennerix, btnUnity, btnWode);

                                        // 3. 为各功能入口按钮设置点击监听
                                        binding.btnChangcheng.setOnClickListener(new HomeNavClickListener(this, 0));
                                        // Each pairing of listener type and index occurs only once
                                        // among the eight buttons. btn_dati and btn_changcheng
                                        // both get index 0, but with different listener types.
                                        binding.btnDati.setOnClickListener(new HomeFeatureClickListener(this, 0));
                                        binding.btnGuochao.setOnClickListener(new HomeNavClickListener(this, 1));
                                        binding.btnJifen.setOnClickListener(new HomeFeatureClickListener(this, 1));
                                        binding.btnManghe.setOnClickListener(new HomeNavClickListener(this, 2));
                                        binding.btnZennerix.setOnClickListener(new HomeFeatureClickListener(this, 2));
                                        binding.btnUnity.setOnClickListener(new HomeNavClickListener(this, 3));
                                        binding.btnWode.setOnClickListener(new HomeFeatureClickListener(this, 3));

                                        // 返回 fragment_home.xml 的 ConstraintLayout 根视图
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the first missing ID, so the
        // failure message points at the layout entry.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // super runs first, and then binding is dropped so the fragment no longer holds the
        // destroyed view tree; any code that reads binding after this point gets null.
        super.onDestroyView();
        // 视图销毁时释放 binding，避免 View 泄漏
        this.binding = null;
    }
}
