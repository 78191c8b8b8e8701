package app.base;

import androidx.lifecycle.Observer;

/**
 * ResultObserver under the name CompositeRecordFragment and ExchangeRecordFragment register it by
 * (kinds 21 and 22).
 */
public final class LambdaObserver implements Observer {
    private final ResultObserver observer;

    public LambdaObserver(Object target, int type) {
        this.observer = new ResultObserver(target, type);
    }

    @Override
    public void onChanged(Object value) {
        observer.onChanged(value);
    }
}
