package lottery;

/**
 * The points centre's exchange-records tab under the name JifenFragment and its tab factory use;
 * the screen is app.lottery.ExchangeFragment, which TabCheckedListener and ResponseObserver read.
 */
public class ExchangeFragment extends app.lottery.ExchangeFragment {
}
