/*
 * Writes and reads GetServiceRequest objects as tagged fields, each stored under a numeric id
 * between beginObjectHeader and finishObjectHeader. writeGetServiceRequest emits ids 1 to 15 in
 * order, skipping 9. createFromParcel loops over field headers until the position reaches the
 * value held in end, and dispatches on each field id. Fields that never arrive keep their defaults
 * before the constructor is called. Both sides must keep the same pairing of ids to fields, or
 * values land in the wrong constructor arguments.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;

public final class GetServiceRequestCreator implements Parcelable.Creator {

    public static void writeGetServiceRequest(GetServiceRequest target, Parcel dest, int flags) {
        // header is kept so that finishObjectHeader closes this same object once every field has
        // been written.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, target.zza);
        SafeParcelWriter.writeInt(dest, 2, target.zzb);
        SafeParcelWriter.writeInt(dest, 3, target.zzc);
        SafeParcelWriter.writeString(dest, 4, target.zzd, false);
        SafeParcelWriter.writeIBinder(dest, 5, target.zze, false);
        SafeParcelWriter.writeTypedArray(dest, 6, target.zzf, flags, false);
        SafeParcelWriter.writeBundle(dest, 7, target.zzg, false);
        SafeParcelWriter.writeParcelable(dest, 8, target.zzh, flags, false);
        // Id 9 is never written and the reader has no case for it. Ids 10 and 11 carry the two
        // Feature arrays, which the reader passes as defaultFeatures and apiFeatures.
        SafeParcelWriter.writeTypedArray(dest, 10, target.zzi, flags, false);
        SafeParcelWriter.writeTypedArray(dest, 11, target.zzj, flags, false);
        SafeParcelWriter.writeBoolean(dest, 12, target.zzk);
        SafeParcelWriter.writeInt(dest, 13, target.zzl);
        SafeParcelWriter.writeBoolean(dest, 14, target.zzm);
        // Id 15 is filled from the zza() call instead of a field; the reader stores it in
        // extraTag, the last constructor argument.
        SafeParcelWriter.writeString(dest, 15, target.zza(), false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

    @Override
    public final Object createFromParcel(final Parcel reader) {
        Feature[] defaultFeatures = null;
        int version = 0;
        Feature[] apiFeatures = null;
        boolean firstFlag = false;
        int serviceId = 0;
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        String extraTag = null;
        int end = SafeParcelReader.u(reader);
        int clientVersion = 0;
        String callingPackage = null;
        boolean secondFlag = false;
        int extraCode = 0;
        IBinder binder = null;
        // Fields may arrive in any order. A repeated id overwrites the earlier value, and an
        // absent id keeps its default of 0, false or null.
        while (reader.dataPosition() < end) {
            int header = SafeParcelReader.n(reader);
            // The cases line up ids with constructor arguments; for example, id 13 lands in
            // extraCode, the twelfth argument.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    version = SafeParcelReader.p(reader, header);
                    break;
                }
                case 2: {
                    serviceId = SafeParcelReader.p(reader, header);
                    break;
                }
                case 3: {
                    clientVersion = SafeParcelReader.p(reader, header);
                    break;
                }
                case 4: {
                    callingPackage = SafeParcelReader.d(reader, header);
                    break;
                }
                case 5: {
                    binder = SafeParcelReader.o(reader, header);
                    break;
                }
                case 6: {
                    scopes = SafeParcelReader.f(reader, header, Scope.CREATOR);
                    break;
                }
                case 7: {
                    extras = SafeParcelReader.a(reader, header);
                    break;
                }
                case 8: {
                    account = SafeParcelReader.c(reader, header, Account.CREATOR);
                    break;
                }
                case 10: {
                    defaultFeatures = SafeParcelReader.f(reader, header, Feature.CREATOR);
                    break;
                }
                case 11: {
                    apiFeatures = SafeParcelReader.f(reader, header, Feature.CREATOR);
                    break;
                }
                case 12: {
                    firstFlag = SafeParcelReader.i(reader, header);
                    break;
                }
                case 13: {
                    extraCode = SafeParcelReader.p(reader, header);
                    break;
                }
                case 14: {
                    secondFlag = SafeParcelReader.i(reader, header);
                    break;
                }
                case 15: {
                    extraTag = SafeParcelReader.d(reader, header);
                    break;
                }
                default:
                    // Any id without its own case, including 9, ends up here, and the loop then
                    // moves on to the next header.
                    SafeParcelReader.t(reader, header);
                    break;
            }
        }
        // Called once with the same end value after the loop; the request is built only after this
        // call completes.
        SafeParcelReader.g(reader, end);
        return new GetServiceRequest(version, serviceId, clientVersion, callingPackage, binder, scopes, extras, account,
                defaultFeatures, apiFeatures, firstFlag, extraCode, secondFlag, extraTag);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Returns an array of the requested length with every element null.
        return new GetServiceRequest[size];
    }

}
