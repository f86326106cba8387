package app.pk.common.rx;

/**
 * Stop condition for LifecycleObservable.bindRequest/attachRequest: true ends the subscription.
 */
public interface ConditionCheck {
    boolean check();
}
