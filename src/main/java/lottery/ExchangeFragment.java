package lottery;

/**
 * The points centre's exchange-records tab under the name JifenFragment and its tab factory use;
 * the screen is app.lottery.ExchangeRecordFragment (ResponseObserver), through app.lottery.ExchangeFragment (TabCheckedListener).
 */
public class ExchangeFragment extends app.lottery.ExchangeFragment {
}
