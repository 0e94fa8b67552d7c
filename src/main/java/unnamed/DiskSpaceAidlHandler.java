/*
 * Binder interface for one remote call that takes two longs and a callback and returns a boolean.
 * On the receiving side, the stub reads the arguments in the order the proxy writes them and calls
 * checkDiskSpace. On the calling side, asInterface returns the proxy for a binder from another
 * process. The parcel carries no field names, so both sides must keep the descriptor and the
 * argument order in step.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 磁盘空间检测AIDL
 */
public interface DiskSpaceAidlHandler extends IInterface {
    boolean checkDiskSpace(long remainBytes, long totalBytes, DiskSpaceCallback callback) throws RemoteException;

    public static abstract class DiskSpaceAidlStub extends Binder implements DiskSpaceAidlHandler {
        /**
         * The caller writes this token and enforceInterface checks it, so a parcel carrying any
         * other token is rejected.
         */
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.depend.IDownloadDiskSpaceAidlHandler";
        static final int TRANSACTION_checkDiskSpace = Binder.FIRST_CALL_TRANSACTION;

        public DiskSpaceAidlStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * When the binder lives in the same process, the local object is returned directly and no
         * parcel round trip happens. Otherwise the binder is wrapped in a proxy, and a null binder
         * gives null.
         */
        public static DiskSpaceAidlHandler asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface o = obj.queryLocalInterface(DESCRIPTOR);
            if (o != null && o instanceof DiskSpaceAidlHandler) {
                return (DiskSpaceAidlHandler)o;
            }
            return new DiskSpaceAidlProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the standard descriptor query that Binder sends with
                // INTERFACE_TRANSACTION.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_checkDiskSpace:
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0 = data.readLong();
                    long _arg1 = data.readLong();
                    DiskSpaceCallback _arg2 = DiskSpaceCallback.DiskSpaceCallbackStub.asInterface(data.readStrongBinder());
                    boolean _result = this.checkDiskSpace(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    // The boolean travels as an int, 1 for true and 0 for false. The proxy treats
                    // any non-zero value as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
            }
            // Codes this switch does not handle fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class DiskSpaceAidlProxy implements DiskSpaceAidlHandler {
            private IBinder remote;

            DiskSpaceAidlProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean checkDiskSpace(long remainBytes, long needBytes, DiskSpaceCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(remainBytes);
                    _data.writeLong(needBytes);
                    // A null callback is sent as a null binder.
                    _data.writeStrongBinder((IBinder)(callback != null ? callback.asBinder() : null));
                    this.remote.transact(TRANSACTION_checkDiskSpace, _data, _reply, 0);
                    // If the remote side wrote an exception into the reply, it is rethrown here
                    // before the result is read.
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    // Both parcels come from a shared pool and are recycled in finally, even when
                    // transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
