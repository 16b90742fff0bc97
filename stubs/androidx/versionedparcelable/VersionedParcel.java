// Stand-in for androidx.versionedparcelable's VersionedParcel (not served here): the abstract methods
// that ParcelVersionedParcel implements.
package androidx.versionedparcelable;

import android.os.Parcelable;

/**
 * Only these abstract methods exist in this stub, unlike androidx, whose class also offers
 * field-numbered reads and writes.
 */
public abstract class VersionedParcel {
    public abstract void closeField();

    public abstract VersionedParcel createSubParcel();

    public abstract byte[] readByteArray();

    public abstract boolean readField(int field);

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    public abstract void setOutputField(int field);

    public abstract void writeByteArray(byte[] data);

    public abstract void writeInt(int value);

    public abstract void writeParcelable(Parcelable data);

    public abstract void writeString(String value);
}
