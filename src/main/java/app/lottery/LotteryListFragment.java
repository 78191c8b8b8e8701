package app.lottery;

import app.base.StatefulFragment;

/**
 * The points records tab under the name MultiListener 4 refreshes it by; GoodsListFragment extends it.
 */
public abstract class LotteryListFragment extends StatefulFragment {
    public static final int DEFAULT_PAGE = 1;
    /**
     * The page to request. It starts at 1, and onViewCreated sets it back to 1 before the first
     * load.
     */
    public int page = 1;

    public abstract void loadData();
}
