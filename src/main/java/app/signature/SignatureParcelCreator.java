/*
 * Rebuilds a SignatureParcel from a safe-parcel. It reads the object header to learn where the
 * object ends, then reads field headers until that position, filling whichever of the five known
 * fields appear. Fields may come in any order, and one that is absent keeps its default of null or
 * false.
 */
package app.signature;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads the five fields that SignatureParcel.writeToParcel writes. */
public final class SignatureParcelCreator implements Parcelable.Creator<SignatureParcel> {

    @Override
    public SignatureParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String packageName = null;
        boolean allowDebug = false;
        boolean allowRelease = false;
        IBinder contextBinder = null;
        boolean allowUnknown = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    allowDebug = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    allowRelease = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    contextBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    allowUnknown = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by the size in its header, so a parcel with extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws a parse error unless reading stopped exactly at end, so a field that overran the
        // object is caught.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If a field id appears twice, the last value read wins.
        return new SignatureParcel(packageName, allowDebug, allowRelease, contextBinder, allowUnknown);
    }

    @Override
    public SignatureParcel[] newArray(int size) {
        return new SignatureParcel[size];
    }
}
