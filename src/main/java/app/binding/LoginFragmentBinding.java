/*
 * Binds the fragment_login layout and, through a second constructor, reuses the same fields for
 * another screen's views. inflate builds the layout without attaching it, then looks up each
 * required child in a fixed order. It stops at the first child that is absent and throws with that
 * view's resource name, and it calls the ConstraintLayout constructor only when all ten lookups
 * succeed. The Banner constructor instead receives views its caller already found, and it alone
 * also copies them into the knowledge-details names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.youth.banner.Banner;
import com.zj.hrsj.R;

import androidx.viewbinding.ViewBindings;
import titlebar.TitleBarBinding;

public final class LoginFragmentBinding {
    /**
     * Typed View because the two constructors store a CheckBox or a Banner here.
     */
    public final View clauseCheckBox;
    public final FrameLayout loginTypeContainer;
    public final ImageView returnIcon;
    public final ConstraintLayout root;
    /**
     * Object so that it can hold a ConstraintLayout from inflate or a TitleBarBinding from the
     * Banner constructor.
     */
    public final Object clauseLayout;
    /**
     * Holds a ViewStub when built by inflate and a ScrollView when built by the Banner
     * constructor.
     */
    public final View greatWallStub;
    public final TextView clauseText;
    public final TextView enterText;
    public final TextView helloText;
    public final TextView helpText;
    /**
     * The first constructor's views under the names of fragment_knowledge_details, which
     * KnowledgeDetailsFragment and the dispatchers read (the second constructor leaves them null).
     */
    public Banner banner;
    public FrameLayout btnFold;
    public ConstraintLayout contentLayout;
    public TitleBarBinding titleBar;
    public TextView tvContent, expandToggle, tvName, webview;

    /**
     * Stores each view twice, once under the login names and once under the knowledge-details
     * names, so both sets of readers see the same objects; clauseText and tvContent, for example,
     * are the same TextView.
     */
    public LoginFragmentBinding(LinearLayout enterLayout, Banner clauseCheckBox, FrameLayout loginTypeContainer,
                                ImageView returnIcon, ConstraintLayout root, TitleBarBinding clauseLayout,
                                ScrollView greatWallStub, TextView clauseText, TextView enterText, TextView helloText,
                                TextView helpText) {
        this.clauseCheckBox = clauseCheckBox;
        this.loginTypeContainer = loginTypeContainer;
        this.returnIcon = returnIcon;
        this.root = root;
        this.clauseLayout = clauseLayout;
        this.greatWallStub = greatWallStub;
        this.clauseText = clauseText;
        this.enterText = enterText;
        this.helloText = helloText;
        this.helpText = helpText;
        this.banner = clauseCheckBox;
        this.btnFold = loginTypeContainer;
        this.contentLayout = root;
        this.titleBar = clauseLayout;
        this.tvContent = clauseText;
        this.expandToggle = enterText;
        this.tvName = helloText;
        this.webview = helpText;
    }

    /**
     * Called by inflate only after every required view has been found, so none of its arguments
     * are null on that path.
     */
    public LoginFragmentBinding(ConstraintLayout root, CheckBox clauseCheckBox, ImageView returnIcon,
                                ConstraintLayout clauseLayout, FrameLayout loginTypeContainer, LinearLayout enterLayout,
                                TextView clauseText, TextView enterText, TextView helloText, TextView helpText,
                                ViewStub greatWallStub) {
        this.root = root;
        this.clauseCheckBox = clauseCheckBox;
        this.returnIcon = returnIcon;
        this.clauseLayout = clauseLayout;
        this.loginTypeContainer = loginTypeContainer;
        this.clauseText = clauseText;
        this.enterText = enterText;
        this.helloText = helloText;
        this.helpText = helpText;
        this.greatWallStub = greatWallStub;
    }

    public static LoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the new view tree is returned unattached and parent only
        // supplies layout parameters; the caller adds the view itself.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        // Set by whichever lookup fails first and read only after the nested checks fall through.
        int missingId;

        // Each lookup sits inside the previous one's success branch, so this order decides which
        // id is reported: if both tv_hello and tv_help are absent, tv_hello is reported because
        // its check runs first.
        CheckBox clauseCheckBox = (CheckBox) ViewBindings.findChildViewById(root, R.id.cb_clause);
        if (clauseCheckBox == null) {
            missingId = R.id.cb_clause;
        } else {
            ImageView returnIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_return);
            if (returnIcon == null) {
                missingId = R.id.iv_return;
            } else {
                ConstraintLayout clauseLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layout_clause);
                if (clauseLayout == null) {
                    missingId = R.id.layout_clause;
                } else {
                    FrameLayout loginTypeContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.layout_container_login_type);
                    if (loginTypeContainer == null) {
                        missingId = R.id.layout_container_login_type;
                    } else {
                        LinearLayout enterLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layout_enter);
                        if (enterLayout == null) {
                            missingId = R.id.layout_enter;
                        } else {
                            TextView clauseText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_clause);
                            if (clauseText == null) {
                                missingId = R.id.tv_clause;
                            } else {
                                TextView enterText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_enter);
                                if (enterText == null) {
                                    missingId = R.id.tv_enter;
                                } else {
                                    TextView helloText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_hello);
                                    if (helloText == null) {
                                        missingId = R.id.tv_hello;
                                    } else {
                                        TextView helpText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_help);
                                        if (helpText == null) {
                                            missingId = R.id.tv_help;
                                        } else {
                                            // The last lookup; the method returns only when it
                                            // succeeds, so every other path reaches the throw
                                            // below.
                                            ViewStub greatWallStub = (ViewStub) ViewBindings.findChildViewById(root, R.id.vs_great_wall_image);
                                            if (greatWallStub != null) {
                                                // The root cast requires fragment_login's top-level
                                                // view to be a ConstraintLayout.
                                                return new LoginFragmentBinding((ConstraintLayout) root, clauseCheckBox,
                                                        returnIcon, clauseLayout, loginTypeContainer, enterLayout,
                                                        clauseText, enterText, helloText, helpText, greatWallStub);
                                            }

                                            missingId = R.id.vs_great_wall_image;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the id's full name in the form package:id/entry, so an absent
        // tv_enter yields a name ending in id/tv_enter.
        String missingResourceName = root.getResources().getResourceName(missingId);
        // A layout that lacks any required view fails here with a NullPointerException, and no
        // partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
