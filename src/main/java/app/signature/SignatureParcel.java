/*
 * Parcelable that carries a package name, three flags and a Context across a binder boundary in
 * SafeParcel format. writeToParcel writes fields 1 to 5, wrapping the Context in an ObjectWrapper
 * binder. The constructor takes the same values with that binder and unwraps it back into a
 * Context.
 */
package app.signature;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class SignatureParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignatureParcel> CREATOR = new SignatureParcelCreator();
    public final String packageName;
    public final boolean allowDebug;
    public final boolean allowRelease;
    public final Context context;
    public final boolean allowUnknown;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The numeric ids label each value inside the SafeParcel object header, and readers look
        // values up by these ids, so they must stay stable.
        int parcelStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, packageName, false);
        SafeParcelWriter.writeBoolean(parcel, 2, allowDebug);
        SafeParcelWriter.writeBoolean(parcel, 3, allowRelease);
        SafeParcelWriter.writeIBinder(parcel, 4, ObjectWrapper.wrap(context).asBinder(), false);
        SafeParcelWriter.writeBoolean(parcel, 5, allowUnknown);
        SafeParcelWriter.finishObjectHeader(parcel, parcelStart);
    }

    public SignatureParcel(String str, boolean allowDebug, boolean allowRelease, IBinder iBinder, boolean allowUnknown) {
        this.packageName = str;
        this.allowDebug = allowDebug;
        this.allowRelease = allowRelease;
        // The binder must wrap a Context; the cast fails for any other wrapped object.
        this.context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(iBinder));
        this.allowUnknown = allowUnknown;
    }
}
