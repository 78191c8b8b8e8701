package app.base;

import app.collect.Lambda;
import functions.Function0;

public final class StatefulFragmentStateInitializer extends Lambda implements Function0 {
    /**
     * Shared stateless factory; each invoke returns a new, separate BannerRepository.
     */
    public static final StatefulFragmentStateInitializer instance = new StatefulFragmentStateInitializer();

    public StatefulFragmentStateInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new BannerRepository();
    }
}
