package common;

/** The binding name ResultObserver imports for app.binding.IncludeBinding; see app.include.IncludeBinding. */
public abstract class IncludeBinding extends app.include.IncludeBinding {
}
