package app.click;

/**
 * A screen whose action ClickDispatcher kind 0 runs.
 */
public interface DefaultActionHandler {
    void handleAction();
}
