/*
 * Value holder for a sticker category: a name, a title, the sticker files and an icon file, all
 * required non-null at construction. Equality and hashing cover all four fields, so two categories
 * match only when each field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Arrays;

public final class StickerCategory {

    public String name;

    public String title;

    public final File[] stickers;

    public final File icon;

    public StickerCategory(String name, String title, File[] stickers, File icon) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(stickers, "sticker");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.name = name;
        this.title = title;
        this.stickers = stickers;
        this.icon = icon;
    }

    public final File getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final File[] getStickers() {
        return this.stickers;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        // The stickers arrays are compared with Object equality, which means by identity. Two
        // categories with separate arrays of the same files are therefore not equal. Identical
        // arrays also give identical Arrays.hashCode results, so hashCode stays consistent with
        // equals.
        if (this != obj) {
            if (obj instanceof StickerCategory) {
                StickerCategory stickerCategory = (StickerCategory) obj;
                if (Intrinsics.areEqual((Object) this.name, (Object) stickerCategory.name) &&
                    Intrinsics.areEqual((Object) this.title, (Object) stickerCategory.title) && Intrinsics.areEqual((Object) this.stickers, (Object) stickerCategory.stickers) && Intrinsics.areEqual((Object) this.icon, (Object) stickerCategory.icon)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        // Fields are folded in order with a factor of 31. With hashes a, b, c and d for name,
        // title, stickers and icon, the result is ((a*31 + b)*31 + c)*31 + d, with int overflow
        // wrapping around.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        result = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        File[] arr = this.stickers;
        result = (result + (arr != null ? Arrays.hashCode(arr) : 0)) * 31;
        File file = this.icon;
        return result + (file != null ? file.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StickerCategory(name=" + this.name + ", title=" + this.title + ", sticker=" + Arrays.toString(this.stickers) + ", icon=" + this.icon + ")";
    }
}
