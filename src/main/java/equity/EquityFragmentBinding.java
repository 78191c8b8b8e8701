package equity;

/** The binding name ResultObserver and the rights centre's exchange page import; see app.equity.EquityFragmentBinding. */
public abstract class EquityFragmentBinding extends app.equity.EquityFragmentBinding {
}
