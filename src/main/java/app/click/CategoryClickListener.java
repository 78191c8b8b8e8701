/*
 * Turns a tap on a culture-page category into navigation to the category screen. The category's id
 * goes into the arguments bundle under "categoryId", and the fragment supplies the NavController.
 * kind is stored but onClick never reads it.
 */
package app.click;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.evlenia.shunjingapp.data.model.KnowledgeCategory;
import com.evlenia.shunjingapp.ui.gwculture.GWCultureFragment;
import com.zj.hrsj.R;

/**
 * A category card on the culture page: opens the category screen on that category's tab.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final GWCultureFragment fragment;
    public final KnowledgeCategory category;
    public final int kind;

    public CategoryClickListener(GWCultureFragment fragment, KnowledgeCategory category, int kind) {
        this.fragment = fragment;
        this.category = category;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The id is read from the category when the tap happens, not when the listener is built.
        bundle.putInt("categoryId", category.getId());
        NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_gwculture_to_knowledgeCategoryFragment, bundle);
    }
}
