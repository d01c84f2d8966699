/*
 * Provider that, on every get call, asks the transport factory for a transport under a fixed name,
 * with JSON encoding and ShiftState.INSTANCE as the third argument.
 */
package app.ads;

public final class MlTransportSupplier implements inject.Provider {
    public final transport.TransportFactory transportFactory;

    public MlTransportSupplier(transport.TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        return this.transportFactory.getTransport("FIREBASE_ML_SDK", new transport.Encoding("json"), ShiftState.INSTANCE);
    }
}
