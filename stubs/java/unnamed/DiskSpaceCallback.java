/*
 * Stand-in for the ByteDance download library inside the Pangle ad SDK, which is not served: the AIDL
 * callback DiskSpaceAidlHandler passes across the binder; asInterface gives the local object or a
 * proxy for a remote one.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface DiskSpaceCallback extends IInterface {

    abstract class DiskSpaceCallbackStub extends Binder implements DiskSpaceCallback {
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.depend.IDownloadDiskSpaceAidlCallback";

        public DiskSpaceCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static DiskSpaceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DiskSpaceCallback) {
                return (DiskSpaceCallback) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements DiskSpaceCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
