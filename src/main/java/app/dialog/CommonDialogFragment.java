package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.click.ClickDispatcher;
import app.click.DispatchingClickListener;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.loader.FragmentDialogCommonBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 通用的提示弹窗，包括：标题、内容、确认按钮
 */
public final class CommonDialogFragment extends DialogFragment {
    /**
     * Each value reads its argument on its first getValue(), which onViewCreated triggers; the
     * keys must match those Factory.newInstance writes.
     */
    public final Lazy title = LazyKt.lazy(new TitleLoader());
    public final Lazy message = LazyKt.lazy(new MessageLoader());
    public final Lazy yesText = LazyKt.lazy(new YesTextLoader());
    public final Lazy noText = LazyKt.lazy(new NoTextLoader());
    public FragmentDialogCommonBinding binding;
    public View.OnClickListener clickListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.zj.hrsj.R.layout.fragment_dialog_common, container, false);
        // Views are checked in order cancel, yes, message, title; id always holds the view being
        // checked, so the exception names the first one missing.
        int id = com.zj.hrsj.R.id.btn_cancel;
        Button btn_cancel = (Button) ViewBindings.findChildViewById(rootView, com.zj.hrsj.R.id.btn_cancel);
        if (btn_cancel != null) {
            id = com.zj.hrsj.R.id.btn_yes;
            Button btn_yes = (Button) ViewBindings.findChildViewById(rootView, com.zj.hrsj.R.id.btn_yes);
            if (btn_yes != null) {
                id = com.zj.hrsj.R.id.tv_message;
                TextView tv_message = (TextView) ViewBindings.findChildViewById(rootView, com.zj.hrsj.R.id.tv_message);
                if (tv_message != null) {
                    id = com.zj.hrsj.R.id.tv_title;
                    TextView tv_title = (TextView) ViewBindings.findChildViewById(rootView, com.zj.hrsj.R.id.tv_title);
                    if (tv_title != null) {
                        binding = new FragmentDialogCommonBinding((ConstraintLayout) rootView, btn_cancel, btn_yes, tv_message, tv_title, 2);
                        return binding.getRootView();
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 确认按钮
        binding.yesButton.setOnClickListener(new ClickDispatcher(this, 1));
        // 确认按钮文本
        String yesButtonText = (String) yesText.getValue();
        // A null text keeps whatever the layout sets for the button.
        if (yesButtonText != null) {
            binding.yesButton.setText(yesButtonText);
        }
        // 取消按钮文本
        if (noText.getValue() == null || getNoText().length() == 0) {
            binding.cancelButton.setVisibility(View.GONE);
        } else {
            binding.cancelButton.setVisibility(View.VISIBLE);
            binding.cancelButton.setText(getNoText());
            binding.cancelButton.setOnClickListener(new DispatchingClickListener(this, 1));
        }

        // 标题文本
        String titleText = (String) title.getValue();
        // Title and message follow the same rule: null leaves the layout text.
        if (titleText != null) {
            binding.titleView.setText(titleText);
        }

        // 内容文本
        String msgText = (String) message.getValue();
        if (msgText != null) {
            binding.messageView.setText(msgText);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 获取 Dialog 指定窗口
        Dialog dialog = getDialog();
        // If the dialog or its window is null, the default width stays.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(null);  // 设置背景透明
                // Fixed width of 290 dp, rounded to whole pixels: at density 3.0 that is 870 px.
                // Only the width is changed.
                float val = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 290, this.getResources().getDisplayMetrics());
                window.getAttributes().width = (int) (val + 0.5F);
            }
        }
    }

    /**
     * May return null; onViewCreated checks noText before calling this.
     */
    public final String getNoText() {
        return (String) this.noText.getValue();
    }

    private final class TitleLoader extends Lambda implements Function0 {
        TitleLoader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Without arguments every loader yields null, so all texts come from the layout and
            // the cancel button is hidden.
            Bundle arguments = CommonDialogFragment.this.getArguments();
            return arguments != null ? arguments.getString("title") : null;
        }
    }

    private final class MessageLoader extends Lambda implements Function0 {
        MessageLoader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Bundle arguments = CommonDialogFragment.this.getArguments();
            return arguments != null ? arguments.getString("msg") : null;
        }
    }

    private final class YesTextLoader extends Lambda implements Function0 {
        YesTextLoader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Bundle arguments = CommonDialogFragment.this.getArguments();
            return arguments != null ? arguments.getString("btnTextYes") : null;
        }
    }

    private final class NoTextLoader extends Lambda implements Function0 {
        NoTextLoader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Bundle arguments = CommonDialogFragment.this.getArguments();
            return arguments != null ? arguments.getString("btnTextNo") : null;
        }
    }

    public static final class Factory {
        /**
         * Any argument may be null; pass null or an empty noText for a dialog with only the
         * confirm button. Values live in the arguments bundle, so they are kept when the fragment
         * is recreated.
         */
        public final CommonDialogFragment newInstance(String title, String message, String yesText, String noText) {
            CommonDialogFragment fragment = new CommonDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString("title", title);
            arguments.putString("msg", message);
            arguments.putString("btnTextYes", yesText);
            arguments.putString("btnTextNo", noText);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    public static final Factory factory = new Factory();

    /** The factory under the name its Java callers use (a Kotlin companion as Java sees it). */
    public static final class Companion {
        public final CommonDialogFragment newInstance(String title, String message, String yesText, String noText) {
            return factory.newInstance(title, message, yesText, noText);
        }
    }

    public static final Companion Companion = new Companion();
}
