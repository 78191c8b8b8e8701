package app.lottery;

/**
 * The points centre's exchange-records tab under the name TabCheckedListener reads; the screen is
 * ExchangeRecordFragment (the name ResponseObserver 4 reads), and lottery.ExchangeFragment extends this.
 */
public class ExchangeFragment extends ExchangeRecordFragment {
}
