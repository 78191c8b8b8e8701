/*
 * Builds the personal info screen: it finds and binds ten child views by hand, attaches click
 * listeners to the back arrow, avatar, gender, birthday and save controls, and observes three data
 * streams. A MineViewModel held in the fragment's own store supplies userState and mapState. The
 * user comes from a MainViewModel that the provider objects fetch from the activity's store. The
 * binding set in onCreateView must exist before onViewCreated runs, since every step there reads
 * it.
 */
package com.evlenia.shunjingapp.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import app.base.ResponseObserver;
import app.base.StatefulFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.zj.hrsj.R;
import databinding.FragmentUserInfoBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBindings;
import app.main.MainViewModel;
import app.mine.listeners.MineViewModel;
import app.mine.listeners.UserInfoButtonListener;
import app.mine.listeners.UserInfoClickListener;
import app.mine.listeners.UserInfoObserver;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import titlebar.TitleBarBinding;

//=========================================
// Class Declaration
//=========================================
public final class UserInfoFragment extends StatefulFragment {
    /**
     * Null until onCreateView has found every required view; onViewCreated reads it without a
     * check.
     */
    public FragmentUserInfoBinding binding;
    /**
     * Computed once, on first read, by UserInfoViewModelLoader, which needs the fragment attached
     * to reach its view model store.
     */
    public final Lazy userInfoViewModelLazy = LazyKt.lazy(new UserInfoViewModelLoader());
    /**
     * Built the same way as in SettingsFragment: store, factory and extras all come from the
     * activity, so both fragments obtain one shared MainViewModel.
     */
    public final ViewModelLazy sharedViewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new UserInfoViewModelStoreProvider(this), new UserInfoCreationExtrasProvider(this), new UserInfoViewModelFactoryProvider(this));
    /**
     * Built on first read as a two-item list, male at index 0 and female at index 1; getString
     * needs the fragment attached when that first read happens.
     */
    public final Lazy genderOptionsLazy = LazyKt.lazy(new GenderOptionsLoader());

    /**
     * Read by the listeners and observers of this screen; it carries no state of its own.
     */
    public static final int INITIAL_STATE = 0;

    /**
     * All three start as null, and nothing in this class reads or assigns them; they are public,
     * so any writes come from code that holds this fragment.
     */
    public String pendingHeadImage;
    public String pendingBirthday;
    public String pendingSex;

    public UserInfoFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_info, container, false);
        // Same fall-through pattern as the settings screen: missingId is set before each lookup,
        // so if et_nickname is absent the exception names the resource name of et_nickname.
        int missingId = R.id.btn_save;

        Button btnSave = (Button) ViewBindings.findChildViewById(view, R.id.btn_save);
        if (btnSave != null) {
            missingId = R.id.et_nickname;
            EditText etNickname = (EditText) ViewBindings.findChildViewById(view, R.id.et_nickname);
            if (etNickname != null) {
                missingId = R.id.iv_header;
                CircleImageView ivHeader = (CircleImageView) ViewBindings.findChildViewById(view, R.id.iv_header);
                if (ivHeader != null) {
                    missingId = R.id.layout_title_bar;
                    View titleBarView = ViewBindings.findChildViewById(view, R.id.layout_title_bar);
                    if (titleBarView != null) {
                        // Bound as its own TitleBarBinding so that onViewCreated can reach tvTitle
                        // and ivBack.
                        TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);

                        missingId = R.id.tv_bar_birthday;
                        TextView tvBarBirthday = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bar_birthday);
                        if (tvBarBirthday != null) {
                            missingId = R.id.tv_bar_gender;
                            TextView tvBarGender = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bar_gender);
                            if (tvBarGender != null) {
                                missingId = R.id.tv_bar_head_image;
                                TextView tvBarHeadImage = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bar_head_image);
                                if (tvBarHeadImage != null) {
                                    missingId = R.id.tv_bar_nickname;
                                    TextView tvBarNickname = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bar_nickname);
                                    if (tvBarNickname != null) {
                                        missingId = R.id.tv_birthday;
                                        TextView tvBirthday = (TextView) ViewBindings.findChildViewById(view, R.id.tv_birthday);
                                        if (tvBirthday != null) {
                                            missingId = R.id.tv_gender;
                                            TextView tvGender = (TextView) ViewBindings.findChildViewById(view, R.id.tv_gender);
                                            if (tvGender != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // root must be a ConstraintLayout for this cast to
                                                // hold.
                                                binding = new FragmentUserInfoBinding(
                                                        (ConstraintLayout) view,
                                                        btnSave,
                                                        etNickname,
                                                        ivHeader,
                                                        titleBar,
                                                        tvBarBirthday,
                                                        tvBarGender,
                                                        tvBarHeadImage,
                                                        tvBarNickname,
                                                        tvBirthday,
                                                        tvGender
                                                );

                                                return binding.getRoot();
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

        String missingIdName = view.getResources().getResourceName(missingId);
        // Fails during inflation, so no caller ever receives a view that lacks a required child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Listener numbers on this screen: UserInfoButtonListener gets 0, 1 and 2, and
        // UserInfoClickListener gets 0 and 1, with none repeated, so each class and number pair
        // stands for one control. The nickname field and the two value views get no listener here.
        super.onViewCreated(view, savedInstanceState);

        ((TextView) ((TitleBarBinding) binding.layoutTitleBar).tvTitle).setText(R.string.personal_info);
        ((ImageView) ((TitleBarBinding) binding.layoutTitleBar).ivBack).setOnClickListener(new UserInfoButtonListener(this, 0));

        ((TextView) binding.tvBarHeadImage).setOnClickListener(new UserInfoClickListener(this, 0));
        ((TextView) binding.tvBarGender).setOnClickListener(new UserInfoButtonListener(this, 1));
        ((TextView) binding.tvBarBirthday).setOnClickListener(new UserInfoClickListener(this, 1));

        ((Button) binding.btnSave).setOnClickListener(new UserInfoButtonListener(this, 2));

        // The two MineViewModel streams and the shared user stream below are all bound to the view
        // lifecycle owner, so delivery stops once this view is destroyed; UserInfoObserver is
        // given 0 here and 1 for the user stream, and ResponseObserver is given 12.
        getUserInfoViewModel().userState.observe(getViewLifecycleOwner(), new UserInfoObserver(this, 0));
        // Below, loadUser runs after the user observer is attached, and LiveData also delivers the
        // current value to a newly active observer, so the loaded user reaches the screen either
        // way.
        getUserInfoViewModel().mapState.observe(getViewLifecycleOwner(), new ResponseObserver(this, 12));

        ((MainViewModel) sharedViewModelLazy.getValue()).user.observe(getViewLifecycleOwner(), new UserInfoObserver(this, 1));
        ((MainViewModel) sharedViewModelLazy.getValue()).loadUser();
    }

    @Override
    public final ViewModel getViewModelOwner() {
        // Unlike the settings screen, the base class here is handed the fragment-scoped
        // MineViewModel.
        return getUserInfoViewModel();
    }

    /**
     * The same fragment-scoped view model, under the name the avatar upload reads.
     */
    public final MineViewModel getViewModel() {
        return getUserInfoViewModel();
    }

    public final MineViewModel getUserInfoViewModel() {
        // The first call creates the instance through UserInfoViewModelLoader; later calls return
        // it.
        return (MineViewModel) userInfoViewModelLazy.getValue();
    }

    //=========================================
    // Inner Classes
    //=========================================

    final class UserInfoViewModelLoader extends Lambda implements Function0 {
        public UserInfoViewModelLoader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // With the fragment as owner, this MineViewModel is kept apart from any instance in
            // the activity's store and lasts as long as the fragment's store.
            return (MineViewModel) new ViewModelProvider(UserInfoFragment.this).get(MineViewModel.class);
        }
    }

    final class GenderOptionsLoader extends Lambda implements Function0 {
        public GenderOptionsLoader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Both labels are read from string resources only once, when genderOptionsLazy is
            // first read.
            return CollectionsKt.listOf(new String[]{UserInfoFragment.this.getString(R.string.male),
                    UserInfoFragment.this.getString(R.string.female)});
        }
    }
}
