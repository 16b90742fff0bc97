package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.RestrictTo;
import android.util.SparseIntArray;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class ParcelVersionedParcel extends androidx.versionedparcelable.VersionedParcel {
   public final SparseIntArray headerOffsets = new SparseIntArray();
   public int openHeaderPosition = -1;
   public int readPosition = 0;
   public final Parcel parcel;
   public final int startPosition;
   public final int endPosition;
   public final String indent;

   public ParcelVersionedParcel(Parcel parcel, int startPosition, int endPosition, String indent) {
      this.parcel = parcel;
      this.startPosition = startPosition;
      this.endPosition = endPosition;
      readPosition = startPosition;
      this.indent = indent;
   }

   @Override
   public void closeField() {
      if (openHeaderPosition >= 0) {
         int mark = headerOffsets.get(openHeaderPosition);
         int position = parcel.dataPosition();
         parcel.setDataPosition(mark);
         parcel.writeInt(position - mark);
         parcel.setDataPosition(position);
      }

   }

   @Override
   public androidx.versionedparcelable.VersionedParcel createSubParcel() {
      return new ParcelVersionedParcel(parcel, parcel.dataPosition(), readPosition == startPosition ? endPosition : readPosition, indent + "  ");
   }

   @Override
   public byte[] readByteArray() {
      int length = parcel.readInt();
      if (length < 0) {
         return null;
      } else {
         byte[] bytes = new byte[length];
         parcel.readByteArray(bytes);
         return bytes;
      }
   }

   @Override
   public boolean readField(int field) {
      int found;
      // Walk the (size, id) field headers until the requested id is found
      while(true) {
         if (readPosition >= endPosition) {
            found = -1;
            break;
         }

         parcel.setDataPosition(readPosition);
         int size = parcel.readInt();
         int fieldId = parcel.readInt();
         readPosition += size;

         if (fieldId == field) {
            found = parcel.dataPosition();
            break;
         }
      }

      if (found == -1) {
         return false;
      } else {
         parcel.setDataPosition(found);
         return true;
      }
   }

   @Override
   public int readInt() {
      return parcel.readInt();
   }

   @Override
   public <T extends Parcelable> T readParcelable() {
      return parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
   }

   @Override
   public String readString() {
      return parcel.readString();
   }

   @Override
   public void setOutputField(int field) {
      this.closeField();
      openHeaderPosition = field;
      headerOffsets.put(field, parcel.dataPosition());
      parcel.writeInt(0);
      parcel.writeInt(field);
   }

   @Override
   public void writeByteArray(byte[] data) {
      if (data != null) {
         parcel.writeInt(data.length);
         parcel.writeByteArray(data);
      } else {
         parcel.writeInt(-1);
      }

   }

   @Override
   public void writeInt(int flag) {
      parcel.writeInt(flag);
   }

   @Override
   public void writeParcelable(Parcelable data) {
      parcel.writeParcelable(data, 0);
   }

   @Override
   public void writeString(String data) {
      parcel.writeString(data);
   }
}
