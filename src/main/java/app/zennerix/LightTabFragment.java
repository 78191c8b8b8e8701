package app.zennerix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zj.hrsj.R;

import app.base.ResponseObserver;
import app.base.StatefulFragment;
import app.market.CartItemActionHandler;
import core.app.MultiListener;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The light tab of the rights centre: the levels that jigsaws can light up, and the jigsaws the user holds.
 * Its ZennerixViewModel is the one kept in the parent ZennerixFragment, shared with the other tabs and with
 * LightTipDialog, which refreshes the level display after a light-up.
 */
public final class LightTabFragment extends StatefulFragment {
    public static final int defaultFlag = 0;

    public final Lazy levelAdapter$delegate = LazyKt.lazy(LevelListAdapter::new);
    public final Lazy jigsawAdapter$delegate = LazyKt.lazy(JigsawListAdapter::new);

    public final LevelListAdapter getLevelAdapter() {
        return (LevelListAdapter) levelAdapter$delegate.getValue();
    }

    public final ZennerixViewModel getViewModel() {
        return new ViewModelProvider(requireParentFragment()).get(ZennerixViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().loadLevelDisplay();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zennerix_light, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The light button opens LightTipDialog for its level; a tap on a lit level says it is lit already.
        getLevelAdapter().addOnItemChildClickListener(R.id.btn_light, new CartItemActionHandler(this, 3));
        getLevelAdapter().setOnItemClickListener(new MultiListener(this, 8));
        ((RecyclerView) view.findViewById(R.id.rv_level)).setAdapter(getLevelAdapter());
        ((RecyclerView) view.findViewById(R.id.rv_jigsaw)).setAdapter((JigsawListAdapter) jigsawAdapter$delegate.getValue());
        getViewModel().levelDisplayLive.observe(getViewLifecycleOwner(), new ResponseObserver(this, 18));
    }
}
