package award;

import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * The box screen's today-awards list adapter (app.award.AwardRecordAdapter2 extends it) under the name
 * ResultObserver 3 reads it by: setDatas replaces the rows.
 */
public abstract class TodayAwardAdapter extends BaseQuickAdapter {
    public final void setDatas(java.util.List list) {
        submitList(list);
    }
}
