/*
 * Declares a one-method Binder interface and the client-side code that calls it across processes.
 * asInterface returns the binder's own implementation when it lives in this process, and otherwise
 * wraps the binder in a Proxy. The Proxy writes the Bundle into a Parcel, sends transaction code 1
 * and reads back an int. If the transaction is not handled and getDefaultImpl returns a non-null
 * implementation, the call is handed to that implementation instead.
 */
package com.facebook.ppml.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IReceiverService extends IInterface {
   int j(Bundle bundle) throws RemoteException;

   public abstract static class Stub extends Binder implements IReceiverService {
      public static IReceiverService asInterface(IBinder obj) {
         if(obj == null) {
            return null;
         } else {
            IInterface iin = obj.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            // queryLocalInterface returns an implementation from this process, so calls to it skip
            // marshalling; any other binder is wrapped in a Proxy.
            return (IReceiverService)(iin != null && iin instanceof IReceiverService?(IReceiverService)iin:new IReceiverService.Stub.Proxy(obj));
         }
      }

      public static IReceiverService getDefaultImpl() {
         return IReceiverService.Stub.Proxy.sDefaultImpl;
      }

      private static class Proxy implements IReceiverService {
         public static IReceiverService sDefaultImpl;
         private IBinder b;

         Proxy(IBinder remote) {
            this.b = remote;
         }

         public IBinder asBinder() {
            return this.b;
         }

         public int j(Bundle bundle) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            int _result;
            try {
               _data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
               // A leading 1 or 0 tells the receiving side whether Bundle data follows, so a null
               // bundle is sent as just the 0 flag.
               if(bundle != null) {
                  _data.writeInt(1);
                  bundle.writeToParcel(_data, 0);
               } else {
                  _data.writeInt(0);
               }

               // transact returns false when the transaction was not handled; only then, and only
               // if a default implementation is registered, is the call rerouted to it.
               if(!this.b.transact(1, _data, _reply, 0) && IReceiverService.Stub.getDefaultImpl() != null) {
                  _result = IReceiverService.Stub.getDefaultImpl().j(bundle);
                  return _result;
               }

               // readException rethrows any exception the remote side wrote into the reply, before
               // the int result is read.
               _reply.readException();
               _result = _reply.readInt();
            } finally {
               // Both parcels are taken from the Parcel pool and go back to it on every path,
               // including the early return and thrown exceptions.
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }
      }
   }
}
