package app.signature;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;
import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

public final class SignatureParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignatureParcel> CREATOR = new SignatureParcelCreator();
    public final String packageName;
    public final boolean allowDebug;
    public final boolean allowRelease;
    public final Context context;
    public final boolean allowUnknown;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int parcelStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, packageName, false);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(allowDebug ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(allowRelease ? 1 : 0);
        SafeParcelWriter.writeIBinder(parcel, 4, new ObjectWrapper<>(context), false);
        SafeParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(allowUnknown ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(parcel, parcelStart);
    }

    public SignatureParcel(String str, boolean allowDebug, boolean allowRelease, IBinder iBinder, boolean allowUnknown) {
        this.packageName = str;
        this.allowDebug = allowDebug;
        this.allowRelease = allowRelease;
        this.context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(iBinder));
        this.allowUnknown = allowUnknown;
    }
}
