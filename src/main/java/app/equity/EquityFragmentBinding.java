package app.equity;

/**
 * The views that ResponseObserver, ResultObserver and the rights centre read under the binding name
 * EquityFragmentBinding, which in those readers stands for three layouts' bindings: the points
 * centre's goods tab (app.layout, contentView = its pull-to-refresh), the rights centre's fragment tab
 * (app.databinding: pager, viewPager, indicator) and the exchange goods tab (databinding: contentView =
 * the exchange count, content and includeList = the list include). Those three extend
 * equity.EquityFragmentBinding, which extends this; each sets the fields its layout has.
 */
public abstract class EquityFragmentBinding {
    public Object contentView;
    public Object content;
    public Object includeList;
    public Object pager;
    public Object viewPager;
    public Object indicator;
}
