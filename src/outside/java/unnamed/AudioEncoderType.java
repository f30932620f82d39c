package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Audio encoder type.
 */
public enum AudioEncoderType implements CodeValued {
    DEVICE_DEFAULT(0),
    AAC(1),
    /**
     * HE_AAC and AAC_ELD are marked as needing API 16 or newer.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    HE_AAC(2),
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    AAC_ELD(3);

    public final static AudioEncoderType DEFAULT = DEVICE_DEFAULT;

    /**
     * fromValue matches on this code; the codes 0 to 3 are distinct, so each maps back to exactly
     * one constant.
     */
    public int code;

    AudioEncoderType(int code) {
        this.code = code;
    }

    /**
     * Helper method to get an enum value from its CodeValued value.
     *
     * @param code The CodeValued value.
     * @return The matching enum value, or {@link #DEFAULT} if none matches.
     */
    @NonNull
    public static AudioEncoderType fromValue(int code) {
        // Linear scan; an unknown code such as 7 yields DEVICE_DEFAULT, never null.
        for (AudioEncoderType s : values()) {
            if (s.getValue() == code) {
                return s;
            }
        }
        return DEFAULT;
    }

    public int getValue() {
        return code;
    }
}
