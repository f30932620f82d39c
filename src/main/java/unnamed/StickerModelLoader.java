/*
 * Glide model loader for sticker models: handles accepts StickerPack and StickerContent, and
 * buildLoadData pairs a cache key with a StickerDataFetcher that produces the
 * AnimatedStickerDrawable.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import cu.todus.android.db.pojo.content.StickerContent;
import cu.todus.android.rest.model.response.pojo.StickerPack;
import kotlin.jvm.internal.Intrinsics;

public final class StickerModelLoader implements ModelLoader<Object, AnimatedStickerDrawable> {

    @Override
    public ModelLoader.LoadData<AnimatedStickerDrawable> buildLoadData(Object model, int width, int height, Options options) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(options, "options");
        // The key wraps the model itself, so Glide's cache matches entries by the model's equals
        // and hashCode; width, height and options do not change it.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new StickerDataFetcher(model));
    }

    @Override
    public boolean handles(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return model instanceof StickerPack || model instanceof StickerContent;
    }
}
