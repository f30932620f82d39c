/*
 * Pages sticker packs from the repository forward only, keyed by a Pair of the next offset and
 * whether more packs remain. loadInitial fetches from offset 0 and loadAfter continues from the
 * key of the last item, which the paging library obtains through getKey. Each response is mapped
 * into StickerPack items that all carry the same next-offset and has-more flag. Both loads block
 * the calling thread on the repository result, and any exception is logged without calling the
 * callback.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.paging.ItemKeyedDataSource;

import cu.todus.android.rest.model.response.pojo.StickerPack;
import cu.todus.proto.ApiProto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

/**
 * The key's first value is the offset to request next and its second is whether another page may
 * exist; getKey rebuilds it from the offset and hasNext stored on each StickerPack.
 */
public final class StickerPackDataSource extends ItemKeyedDataSource<Pair<Integer, Boolean>, StickerPack> {
    /**
     * Search text sent with every page request; an empty string is used when no query is given.
     */
    public final String query;
    public final StickerPackRepository repository;

    /**
     * Delegates to the synthetic constructor with flag bit 1 set, so the query becomes the empty
     * string rather than null.
     */
    public StickerPackDataSource() {
        this(null, 1, null);
    }

    /**
     * A null search throws immediately from the parameter check, before the repository is created.
     */
    public StickerPackDataSource(String str) {
        Intrinsics.checkNotNullParameter(str, "search");
        this.query = str;
        this.repository = new StickerPackRepository();
    }

    /**
     * When bit 1 of i2 is set, the str argument is ignored and replaced by the empty string.
     */
    public StickerPackDataSource(String str, int i2, DefaultConstructorMarker marker) {
        this((i2 & 1) != 0 ? "" : str);
    }

    @NonNull
    @Override  // androidx.paging.ItemKeyedDataSource
    public Pair<Integer, Boolean> getKey(@NonNull StickerPack item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return TuplesKt.to(item.getOffset(), item.getHasNext());
    }

    /**
     * Loads the next page only when the key's has-more flag is true; otherwise it returns an empty
     * list, which ends forward paging.
     */
    @Override  // androidx.paging.ItemKeyedDataSource
    public void loadAfter(ItemKeyedDataSource.LoadParams params, ItemKeyedDataSource.LoadCallback callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            if (((Boolean)(((Pair)params.key).getSecond())).booleanValue()) {
                // Requests requestedLoadSize packs starting at the key's offset and waits for the
                // result with blockingGet.
                ApiProto.GetPacksResp packs = repository.getPacks(((Number)(((Pair)params.key).getFirst())).intValue(), params.requestedLoadSize, this.query).blockingGet();
                Intrinsics.checkNotNullExpressionValue(packs, "packs");
                Iterable<ApiProto.GetPacksResp.Pack> packsList = packs.getPacksList();
                Intrinsics.checkNotNullExpressionValue(packsList, "packs.packsList");
                // The list is presized to the response size, falling back to 10 when that size is
                // not known.
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(packsList, 10));
                int indexCounter = 0;
                for (ApiProto.GetPacksResp.Pack item : packsList) {
                    int index = indexCounter + 1;
                    // The counter can only turn negative after integer overflow, which throws
                    // rather than continuing with a wrapped index.
                    if (indexCounter < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    ApiProto.GetPacksResp.Pack pack = item;
                    Intrinsics.checkNotNullExpressionValue(pack, "it");
                    String name = pack.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "it.name");
                    String title = pack.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "it.title");
                    String thumb = pack.getThumb();
                    Intrinsics.checkNotNullExpressionValue(thumb, "it.thumb");
                    ((Collection)arrayList).add(new StickerPack(name, title, thumb, false, ((Number)(((Pair)params.key).getFirst())).intValue() + packs.getPacksCount(), packs.getPacksCount() == params.requestedLoadSize));
                    indexCounter = index;
                }
                callback.onResult((List)arrayList);
            }
            else {
                callback.onResult(CollectionsKt.emptyList());
            }
        }
        catch (Exception exc) {
            Logger.error(exc);
        }
    }

    /**
     * Paging is forward only, so this checks its arguments and issues no request.
     */
    @Override  // androidx.paging.ItemKeyedDataSource
    public void loadBefore(@NonNull ItemKeyedDataSource.LoadParams params, @NonNull ItemKeyedDataSource.LoadCallback callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override  // androidx.paging.ItemKeyedDataSource
    public void loadInitial(@NonNull ItemKeyedDataSource.LoadInitialParams params, @NonNull ItemKeyedDataSource.LoadInitialCallback callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            // The first page always starts at offset 0, using the same query as the later pages.
            ApiProto.GetPacksResp packs = this.repository.getPacks(0, params.requestedLoadSize, this.query).blockingGet();
            Intrinsics.checkNotNullExpressionValue(packs, "packs");
            Iterable<ApiProto.GetPacksResp.Pack> packsList = packs.getPacksList();
            Intrinsics.checkNotNullExpressionValue(packsList, "packs.packsList");
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(packsList, 10));
            int indexCounter = 0;
            for (ApiProto.GetPacksResp.Pack item : packsList) {
                int index = indexCounter + 1;
                if (indexCounter < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ApiProto.GetPacksResp.Pack pack = item;
                Intrinsics.checkNotNullExpressionValue(pack, "it");
                String name = pack.getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                String title = pack.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "it.title");
                String thumb = pack.getThumb();
                Intrinsics.checkNotNullExpressionValue(thumb, "it.thumb");
                ((Collection)arrayList).add(new StickerPack(name, title, thumb, false, packs.getPacksCount(), packs.getPacksCount() == params.requestedLoadSize));
                indexCounter = index;
            }
            callback.onResult((List)arrayList);
        }
        catch (Exception exc) {
            Logger.error(exc);
        }
    }
}
