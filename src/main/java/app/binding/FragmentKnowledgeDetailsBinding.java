package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

import titlebar.TitleBarBinding;

/**
 * The views of fragment_knowledge_details, looked up by KnowledgeDetailsFragment.onCreateView. contentLayout is
 * layout_people_intro (the intro block whose height folds), tvContent is tv_desc, expandToggle is tv_fold, and
 * webview is a TextView that shows the HTML detail.
 */
public final class FragmentKnowledgeDetailsBinding implements ViewBinding {
    public final LinearLayout root;
    public final Banner banner;
    public final FrameLayout btnFold;
    public final ImageView ivBgDetails;
    public final ConstraintLayout contentLayout;
    public final TitleBarBinding titleBar;
    public final ScrollView scrollView2;
    public final TextView tvContent;
    public final TextView expandToggle;
    public final TextView tvName;
    public final TextView webview;

    public FragmentKnowledgeDetailsBinding(LinearLayout root, Banner banner, FrameLayout btnFold, ImageView ivBgDetails,
                                           ConstraintLayout contentLayout, TitleBarBinding titleBar,
                                           ScrollView scrollView2, TextView tvContent, TextView expandToggle,
                                           TextView tvName, TextView webview) {
        this.root = root;
        this.banner = banner;
        this.btnFold = btnFold;
        this.ivBgDetails = ivBgDetails;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
        this.scrollView2 = scrollView2;
        this.tvContent = tvContent;
        this.expandToggle = expandToggle;
        this.tvName = tvName;
        this.webview = webview;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
