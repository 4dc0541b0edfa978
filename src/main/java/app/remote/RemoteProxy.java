/*
 * Wraps a binder for subclasses: createRequestParcel stamps the descriptor as the interface token,
 * callers write their arguments, and transact sends the parcel, recycles it, and hands back the
 * reply.
 */
package app.remote;

/**
 * Base class for binder proxies whose request parcels carry an interface token.
 */
public class RemoteProxy implements android.os.IInterface {

    private final android.os.IBinder binder;
    private final String descriptor;

    protected RemoteProxy(android.os.IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final android.os.IBinder asBinder() {
        return binder;
    }

    protected final android.os.Parcel transact(int code,
                                               android.os.Parcel data) throws android.os.RemoteException {
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, which the catch below
            // answers by recycling the reply.
            reply.readException();
        } catch (Exception e) {
            reply.recycle();
            throw e;
        } finally {
            // Runs on success and failure, so the request parcel must not be reused after
            // transact.
            data.recycle();
        }
        return reply;
    }

    protected final android.os.Parcel createRequestParcel() {
        android.os.Parcel data = android.os.Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }
}
