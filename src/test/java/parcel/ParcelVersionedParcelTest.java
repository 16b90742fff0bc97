/*
 * Writes numbered fields of several kinds into one Parcel, including a null byte array, a Bundle
 * and a nested sub-parcel, then reads them back by field number through fresh readers over the
 * same bytes. The first reader looks up fields in ascending order and shows that a field id never
 * written, such as 7, yields false. A second reader starts again at offset 0 to find fields 1 and
 * 8, which the first reader skipped.
 */
package parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import androidx.versionedparcelable.VersionedParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelVersionedParcelTest {

    @Test
    public void fieldsAreFoundAgainAndReadBack() {
        Parcel parcel = Parcel.obtain();
        ParcelVersionedParcel out = new ParcelVersionedParcel(parcel, 0, 0, "");
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        out.setOutputField(1);
        out.writeInt(42);
        out.setOutputField(2);
        out.writeString("text");
        out.setOutputField(3);
        out.writeByteArray(new byte[]{1, 2, 3});
        out.setOutputField(4);
        out.writeByteArray(null);
        out.setOutputField(5);
        out.writeParcelable(bundle);
        out.setOutputField(6);
        VersionedParcel nestedOut = out.createSubParcel();
        nestedOut.setOutputField(1);
        nestedOut.writeInt(7);
        nestedOut.closeField();
        out.setOutputField(8);
        out.writeInt(8);
        out.closeField();

        // Bounded by dataSize(), so the reader spans every byte written above, from offset 0.
        ParcelVersionedParcel in = new ParcelVersionedParcel(parcel, 0, parcel.dataSize(), "");
        assertTrue(in.readField(2));
        assertEquals("text", in.readString());
        assertTrue(in.readField(3));
        assertArrayEquals(new byte[]{1, 2, 3}, in.readByteArray());
        assertTrue(in.readField(4));
        // A null array written at field 4 is expected to read back as null, not as an empty array.
        assertNull(in.readByteArray());
        assertTrue(in.readField(5));
        assertEquals("v", in.<Bundle>readParcelable().getString("k"));
        assertTrue(in.readField(6));
        VersionedParcel nested = in.createSubParcel();
        assertTrue(nested.readField(1));
        assertEquals(7, nested.readInt());
        // Field 8 was written to the outer parcel after the nested one closed, so the nested
        // reader is expected not to find it.
        assertFalse(nested.readField(8));
        assertFalse(in.readField(7));

        // A fresh reader is needed here because the first one was only asked for fields after 1
        // and never returned field 8.
        ParcelVersionedParcel again = new ParcelVersionedParcel(parcel, 0, parcel.dataSize(), "");
        assertTrue(again.readField(1));
        assertEquals(42, again.readInt());
        assertTrue(again.readField(8));
        assertEquals(8, again.readInt());
        parcel.recycle();
    }
}
