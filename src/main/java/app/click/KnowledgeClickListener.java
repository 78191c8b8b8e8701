/*
 * Builds the arguments for the heritage details destination from a Knowledge entry and navigates
 * there through the culture fragment's NavController. kind is kept, but onClick ignores it.
 */
package app.click;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.evlenia.shunjingapp.data.model.Knowledge;
import com.evlenia.shunjingapp.ui.gwculture.GWCultureFragment;
import com.zj.hrsj.R;

/**
 * A heritage row on the culture page: opens that entry's details.
 */
public final class KnowledgeClickListener implements View.OnClickListener {
    public final GWCultureFragment fragment;
    public final Knowledge knowledge;
    public final int kind;

    public KnowledgeClickListener(GWCultureFragment fragment, Knowledge knowledge, int kind) {
        this.fragment = fragment;
        this.knowledge = knowledge;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The entry's id and name go under "id" and "title", the same keys ItemSelectListener kind
        // 5 sends to the details screen from the category list.
        bundle.putInt("id", knowledge.getId());
        bundle.putString("title", knowledge.getName());
        NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_gwculture_to_knowledgeDetailsFragment, bundle);
    }
}
