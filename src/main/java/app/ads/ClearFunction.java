/*
 * Async step that ignores its input and asks the service's registry to clear the group for the
 * captured key, passing true and returning that pending result.
 */
package app.ads;

public final class ClearFunction implements Loader {
    public final GroupKey exchange;
    public final GroupService service;

    public ClearFunction(GroupService service, GroupKey exchange) {
        this.service = service;
        this.exchange = exchange;
    }

    @Override
    public final ListenableResult apply(Object result) {
        return this.service.registry.clearGroup(this.exchange, true);
    }
}
