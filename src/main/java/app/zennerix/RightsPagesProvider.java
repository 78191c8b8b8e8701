/*
 * Builds RightsPagerAdapter's page list with one new RightsPageFragment per Intermediate, in list
 * order. Each page receives its Intermediate through its own LiveData before any fragment manager
 * sees it, and an empty list yields zero pages.
 */
package app.zennerix;

import com.evlenia.shunjingapp.data.model.Intermediate;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RightsPagesProvider extends Lambda implements Function0 {
    public final List<Intermediate> intermediates;

    public RightsPagesProvider(List<Intermediate> list) {
        super(0);
        this.intermediates = list;
    }

    @Override
    public final List<RightsPageFragment> invoke() {
        List<Intermediate> list = intermediates;
        ArrayList arrayList = new ArrayList(list.size());
        for (Intermediate intermediate : list) {
            RightsPageFragment rightsPageFragment = new RightsPageFragment();
            // MutableLiveData.setValue must run on the main thread, so the adapter's Lazy has to
            // be read there first; a null element gives a page whose value stays null.
            rightsPageFragment.intermediates.setValue(intermediate);
            arrayList.add(rightsPageFragment);
        }
        return arrayList;
    }
}
