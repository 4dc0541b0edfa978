/*
 * Checks that RemoteProxy exposes its wrapped binder, sends requests through it, and either hands
 * back the reply or throws the exception the remote wrote.
 */
package app.remote;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteProxyTest {

    @Test
    public void transactReturnsReplyOrRethrows() throws Exception {
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Throws unless the request parcel begins with this token, so createRequestParcel
                // must write it.
                data.enforceInterface("app.Echo");
                if (code == 1) {
                    reply.writeNoException();
                    reply.writeInt(data.readInt() + 1);
                } else {
                    // Any code other than 1 fails.
                    reply.writeException(new IllegalStateException());
                }
                return true;
            }
        };
        RemoteProxy proxy = new RemoteProxy(remote, "app.Echo");
        assertSame(remote, proxy.asBinder());
        Parcel data = proxy.createRequestParcel();
        data.writeInt(41);
        Parcel reply = proxy.transact(1, data);
        // Reads 42 (41 plus 1) directly, so transact must already have consumed the no-exception
        // header.
        assertEquals(42, reply.readInt());
        reply.recycle();
        assertThrows(IllegalStateException.class,
                () -> proxy.transact(2, proxy.createRequestParcel()));
    }
}
