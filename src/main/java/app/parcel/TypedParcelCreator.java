/*
 * Rebuilds objects of many unrelated Parcelable types from an Android Parcel through one
 * Parcelable.Creator, choosing the type by the integer given at construction. Most of cases 0 to
 * 18 hand off to that type's own CREATOR. The other cases read fields directly, so their read
 * order must match the order the matching writer used exactly. newArray follows the same numbering
 * to build a correctly typed array, and any number outside 0 to 28 falls to TMDBCastModel in both
 * methods.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.extractor.metadata.id3.ChapterTocFrame;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.GeobFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.peltevel.devplayer.firebase.models.BooleanValue;
import com.peltevel.devplayer.firebase.models.Fields;
import com.peltevel.devplayer.firebase.models.FirePanelResponse;
import com.peltevel.devplayer.firebase.models.FirebaseDNS;
import com.peltevel.devplayer.firebase.models.IntegerValue;
import com.peltevel.devplayer.firebase.models.StringValue;
import com.peltevel.devplayer.firebase.models.User;
import com.peltevel.devplayer.tmdb.models.GenreModel;
import com.peltevel.devplayer.tmdb.models.Images;
import com.peltevel.devplayer.tmdb.models.Profiles;
import com.peltevel.devplayer.tmdb.models.TMDBCastModel;

import utils.AppUtils;

import java.util.ArrayList;

import com.google.common.collect.ImmutableList;

/**
 * One instance serves one type, fixed by the type field; the raw Creator lets a single class
 * return any of these types as Object.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
   // Selects which parcelable type this creator builds
   public final int type;

   /**
    * No range check is made: a value outside 0 to 28 is not rejected but selects the default
    * branch, TMDBCastModel, in both methods.
    */
   public TypedParcelCreator(int type) {
      this.type = type;
   }

   /**
    * Reads from the parcel's current position, and each branch must consume exactly what its
    * writer produced, so a wrong type number misreads the stream rather than failing at once. The
    * shared locals optionalValue and missingValue start as null and act as null results in later
    * branches.
    */
   public final Object createFromParcel(Parcel parcel) {
      int currentType = this.type;
      int index = 0;
      Object optionalValue = null;
      Object missingValue = null;
      Object nested;
      switch(currentType) {
      case 0:
         return ChapterTocFrame.CREATOR.createFromParcel(parcel);
      case 1:
         return CommentFrame.CREATOR.createFromParcel(parcel);
      case 2:
         return GeobFrame.CREATOR.createFromParcel(parcel);
      case 3:
         return InternalFrame.CREATOR.createFromParcel(parcel);
      case 4:
         return MlltFrame.CREATOR.createFromParcel(parcel);
      case 5:
         return PrivFrame.CREATOR.createFromParcel(parcel);
      case 6:
         // Reads the id, the description and then a string array, and wraps the array in an
         // ImmutableList. The getClass calls throw NullPointerException when the id or the array
         // was written as null; the description may stay null.
         String frameId = parcel.readString();
         frameId.getClass();
         String description = parcel.readString();
         String[] values = parcel.createStringArray();
         values.getClass();
         return new TextInformationFrame(frameId, description, ImmutableList.copyOf(values));
      case 7:
         return UrlLinkFrame.CREATOR.createFromParcel(parcel);
      case 8:
         return MotionPhotoMetadata.CREATOR.createFromParcel(parcel);
      case 9:
         return SmtaMetadataEntry.CREATOR.createFromParcel(parcel);
      case 10:
         return PrivateCommand.CREATOR.createFromParcel(parcel);
      case 11:
         return SpliceInsertCommand.CREATOR.createFromParcel(parcel);
      case 12:
         // Nothing is read from the parcel here, so the matching writer must write no payload; any
         // read would shift the data that follows.
         return new SpliceNullCommand();
      case 13:
         return SpliceScheduleCommand.CREATOR.createFromParcel(parcel);
      case 14:
         // The two longs are read by the command's own creator, in constructor argument order.
         return TimeSignalCommand.CREATOR.createFromParcel(parcel);
      case 15:
         return VorbisComment.CREATOR.createFromParcel(parcel);
      case 16:
         return ParcelImpl.CREATOR.createFromParcel(parcel);
      case 17:
         return BinderWrapper.CREATOR.createFromParcel(parcel);
      case 18:
         return BadgeState.State.CREATOR.createFromParcel(parcel);
      case 19:
         // The layout is the count, then an int array of keys, then a boolean array of values. The
         // target arrays are presized to the count, so Parcel's fixed-length array reads expect
         // the written arrays to have that same length.
         int booleanCount = parcel.readInt();
         ParcelableSparseBooleanArray booleanArray = new ParcelableSparseBooleanArray(booleanCount);
         int[] booleanKeys = new int[booleanCount];
         boolean[] booleanValues = new boolean[booleanCount];
         parcel.readIntArray(booleanKeys);
         parcel.readBooleanArray(booleanValues);

         // Pairs keys with values by position. For example, count 2, keys [3, 7] and values [true,
         // false] give entries 3→true and 7→false; a repeated key keeps the later value because
         // put replaces.
         for(index = 0; index < booleanCount; ++index) {
            booleanArray.put(booleanKeys[index], booleanValues[index]);
         }

         return booleanArray;
      case 20:
         // Same layout as the boolean case, with an int array of values in place of booleans.
         int intCount = parcel.readInt();
         ParcelableSparseIntArray intArray = new ParcelableSparseIntArray(intCount);
         int[] intKeys = new int[intCount];
         int[] intValues = new int[intCount];
         parcel.readIntArray(intKeys);
         parcel.readIntArray(intValues);

         for(index = 0; index < intCount; ++index) {
            intArray.put(intKeys[index], intValues[index]);
         }

         return intArray;
      case 21:
         // Reads eight optional StringValue slots, each preceded by an int flag where 0 means null
         // and any other value means a StringValue follows. Three nested parcelables then follow,
         // read with the Fields class loader.
         AppUtils.checkParamNotNull(parcel, "parcel");
         StringValue value1;
         if (parcel.readInt() == 0) {
            value1 = null;
         } else {
            value1 = StringValue.CREATOR.createFromParcel(parcel);
         }

         StringValue value2;
         if (parcel.readInt() == 0) {
            value2 = null;
         } else {
            value2 = StringValue.CREATOR.createFromParcel(parcel);
         }

         StringValue value3;
         if (parcel.readInt() == 0) {
            value3 = null;
         } else {
            value3 = StringValue.CREATOR.createFromParcel(parcel);
         }

         StringValue value4;
         if (parcel.readInt() == 0) {
            value4 = null;
         } else {
            value4 = StringValue.CREATOR.createFromParcel(parcel);
         }

         StringValue value5;
         if (parcel.readInt() == 0) {
            value5 = null;
         } else {
            value5 = StringValue.CREATOR.createFromParcel(parcel);
         }

         StringValue value6;
         if (parcel.readInt() == 0) {
            value6 = null;
         } else {
            value6 = StringValue.CREATOR.createFromParcel(parcel);
         }

         StringValue value7;
         if (parcel.readInt() == 0) {
            value7 = null;
         } else {
            value7 = StringValue.CREATOR.createFromParcel(parcel);
         }

         // The eighth slot goes into the shared optionalValue local, which stays null when the
         // flag is 0.
         if (parcel.readInt() != 0) {
            optionalValue = StringValue.CREATOR.createFromParcel(parcel);
         }

         // Java evaluates arguments left to right, so the three readParcelable calls run in order:
         // the first BooleanValue in the stream becomes the ninth argument, the second the tenth,
         // and the IntegerValue the last.
         Fields fields = new Fields(value1, value2, value3, value4, value5, value6, value7, (StringValue)optionalValue, (BooleanValue)parcel.readParcelable(Fields.class.getClassLoader()), (BooleanValue)parcel.readParcelable(Fields.class.getClassLoader()), (IntegerValue)parcel.readParcelable(Fields.class.getClassLoader()));
         return fields;
      case 22:
         AppUtils.checkParamNotNull(parcel, "parcel");
         FirePanelResponse panelResponse;
         // Same flag-then-payload rule: a 0 flag gives a response holding a null FirebaseDNS.
         if (parcel.readInt() != 0) {
            nested = FirebaseDNS.CREATOR.createFromParcel(parcel);
         } else {
            nested = null;
         }

         panelResponse = new FirePanelResponse((FirebaseDNS)nested);
         return panelResponse;
      case 23:
         AppUtils.checkParamNotNull(parcel, "parcel");
         FirebaseDNS firebaseDns;
         // A 0 flag gives a FirebaseDNS wrapping null; otherwise a StringValue follows in the
         // stream.
         if (parcel.readInt() != 0) {
            nested = StringValue.CREATOR.createFromParcel(parcel);
         } else {
            nested = null;
         }

         firebaseDns = new FirebaseDNS((StringValue)nested);
         return firebaseDns;
      case 24:
         AppUtils.checkParamNotNull(parcel, "parcel");
         // A single string is the whole payload, and readString may return null.
         StringValue stringValue = new StringValue(parcel.readString());
         return stringValue;
      case 25:
         AppUtils.checkParamNotNull(parcel, "parcel");
         User user;
         // A 0 flag gives a User with null Fields; otherwise Fields.CREATOR reads the nested
         // fields.
         if (parcel.readInt() != 0) {
            nested = Fields.CREATOR.createFromParcel(parcel);
         } else {
            nested = null;
         }

         user = new User((Fields)nested);
         return user;
      case 26:
         AppUtils.checkParamNotNull(parcel, "parcel");
         GenreModel genre = new GenreModel(parcel.readString());
         return genre;
      case 27:
         AppUtils.checkParamNotNull(parcel, "parcel");
         // The count comes first, then that many Profiles back to back. A count of 0 yields Images
         // with an empty list, and a negative count makes the ArrayList constructor throw
         // IllegalArgumentException before the loop runs.
         int profileCount = parcel.readInt();
         ArrayList profiles = new ArrayList(profileCount);

         for(index = 0; index != profileCount; ++index) {
            profiles.add(Profiles.CREATOR.createFromParcel(parcel));
         }

         Images images = new Images(profiles);
         return images;
      case 28:
         AppUtils.checkParamNotNull(parcel, "parcel");
         Profiles profile = new Profiles(parcel.readString());
         return profile;
      default:
         // Reached for every type outside 0 to 28. The layout is a string, a flag with an optional
         // int, a string, a flag with an optional int, a string and an int. For example, "A", 1,
         // 42, "B", 0, "C", 5 gives TMDBCastModel("A", 42, "B", null, "C", 5). A 0 flag yields
         // optionalValue or missingValue, both still null here because only case 21 assigns
         // optionalValue, and that case returns.
         AppUtils.checkParamNotNull(parcel, "parcel");
         String firstText = parcel.readString();
         Integer firstNumber;
         if (parcel.readInt() == 0) {
            firstNumber = (Integer)optionalValue;
         } else {
            firstNumber = parcel.readInt();
         }

         String secondText = parcel.readString();
         if (parcel.readInt() == 0) {
            nested = missingValue;
         } else {
            nested = parcel.readInt();
         }

         // The final string is read before the final int, matching the left-to-right order of the
         // arguments.
         TMDBCastModel castModel = new TMDBCastModel(firstText, firstNumber, secondText, (Integer)nested, parcel.readString(), parcel.readInt());
         return castModel;
      }
   }

   /**
    * Returns an array whose runtime element type matches the createFromParcel branch for the same
    * type, so callers can cast it to the concrete array type. A negative size throws
    * NegativeArraySizeException.
    */
   public final Object[] newArray(int size) {
      Object[] array;
      switch(this.type) {
      case 0:
         array = new ChapterTocFrame[size];
         break;
      case 1:
         array = new CommentFrame[size];
         break;
      case 2:
         array = new GeobFrame[size];
         break;
      case 3:
         array = new InternalFrame[size];
         break;
      case 4:
         array = new MlltFrame[size];
         break;
      case 5:
         array = new PrivFrame[size];
         break;
      case 6:
         array = new TextInformationFrame[size];
         break;
      case 7:
         array = new UrlLinkFrame[size];
         break;
      case 8:
         array = new MotionPhotoMetadata[size];
         break;
      case 9:
         array = new SmtaMetadataEntry[size];
         break;
      case 10:
         array = new PrivateCommand[size];
         break;
      case 11:
         array = new SpliceInsertCommand[size];
         break;
      case 12:
         array = new SpliceNullCommand[size];
         break;
      case 13:
         array = new SpliceScheduleCommand[size];
         break;
      case 14:
         array = new TimeSignalCommand[size];
         break;
      case 15:
         array = new VorbisComment[size];
         break;
      case 16:
         array = new ParcelImpl[size];
         break;
      case 17:
         array = new BinderWrapper[size];
         break;
      case 18:
         array = new BadgeState.State[size];
         break;
      case 19:
         array = new ParcelableSparseBooleanArray[size];
         break;
      case 20:
         array = new ParcelableSparseIntArray[size];
         break;
      case 21:
         array = new Fields[size];
         break;
      case 22:
         array = new FirePanelResponse[size];
         break;
      case 23:
         array = new FirebaseDNS[size];
         break;
      case 24:
         array = new StringValue[size];
         break;
      case 25:
         array = new User[size];
         break;
      case 26:
         array = new GenreModel[size];
         break;
      case 27:
         array = new Images[size];
         break;
      case 28:
         array = new Profiles[size];
         break;
      default:
         // Mirrors the default branch of createFromParcel, so the two methods still agree on types
         // outside 0 to 28.
         array = new TMDBCastModel[size];
      }

      return array;
   }
}
