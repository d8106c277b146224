/*
 * Parcel creator for PlayerEntity. createFromParcel delegates to zzku. If either PlayerEntity.a
 * check is true, the superclass reads the parcel. Otherwise only ids, names, image URLs, a
 * timestamp, a title and level text are read, and all other fields get fixed defaults.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.PlayerEntityCreator;

public final class PlayerEntityParcelCreator extends PlayerEntityCreator {
    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return zzku(parcel);
    }

    @Override
    public PlayerEntity zzku(Parcel parcel)
    {
        // When either check returns true, none of the field reads below run.
        if(PlayerEntity.a(PlayerEntity.a()) || PlayerEntity.a(PlayerEntity.class.getCanonicalName())) {
            return super.zzku(parcel);
        }

        // Otherwise read only the basic player fields from the parcel
        String playerId = parcel.readString();
        // The reads follow the parcel's write order. Reordering them would shift every later field
        // onto the wrong value.
        String displayName = parcel.readString();
        String iconUrl = parcel.readString();
        String hiResUrl = parcel.readString();
        // A null URL string gives a null Uri instead of being passed to Uri.parse.
        Uri iconImageUri = iconUrl == null ? null : Uri.parse(iconUrl);
        Uri hiResImageUri = hiResUrl == null ? null : Uri.parse(hiResUrl);
        long retrievedTimestamp = parcel.readLong();

        String title = parcel.readString();
        String levelInfo = parcel.readString();

        // Fields not read from the parcel are filled with -1, -1L, null or fixed booleans.
        PlayerEntity entity = new PlayerEntity(14,
                playerId,
                displayName,
                iconImageUri,
                hiResImageUri,
                retrievedTimestamp,
                -1,
                -1L,
                null,
                null,
                null,
                null,
                null,
                true,
                false,
                title,
                levelInfo,
                null,
                null,
                null,
                null,
                -1,
                -1L,
                false);
        return entity;
    }
}
