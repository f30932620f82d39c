package unnamed;

import androidx.annotation.NonNull;
import androidx.paging.ItemKeyedDataSource;

import cu.todus.android.rest.model.response.pojo.StickerPack;
import cu.todus.proto.ApiProto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The key is a pair of offset and a flag saying more packs follow; both are copied from the last
 * loaded pack.
 */
public final class StickerPackDataSource extends ItemKeyedDataSource<fp2<Integer, Boolean>, StickerPack> {
    public final String query;
    public final StickerPackRepository repository;

    public StickerPackDataSource() {
        this(null, 1, null);
    }

    public StickerPackDataSource(String str) {
        hf1.e(str, "search");
        this.query = str;
        this.repository = new StickerPackRepository();
    }

    /**
     * If bit 0 of i2 is set, the passed string is ignored and an empty search is used. The
     * no-argument constructor passes 1, so it lists with an empty query.
     */
    public StickerPackDataSource(String str, int i2, j90 marker) {
        this((i2 & 1) != 0 ? "" : str);
    }

    @NonNull
    @Override  // androidx.paging.ItemKeyedDataSource
    public fp2<Integer, Boolean> getKey(@NonNull StickerPack item) {
        hf1.e(item, "item");
        return c34.a(item.getOffset(), item.getHasNext());
    }

    @Override  // androidx.paging.ItemKeyedDataSource
    public void loadAfter(ItemKeyedDataSource.LoadParams params, ItemKeyedDataSource.LoadCallback callback) {
        hf1.e(params, "params");
        hf1.e(callback, "callback");
        try {
            // When the previous page said no more packs follow, an empty list is delivered and no
            // request is made, which ends paging.
            if (((Boolean)(((fp2)params.key).f())).booleanValue()) {
                // blockingGet holds the calling thread until the repository answers.
                ApiProto.GetPacksResp packs = repository.getPacks(((Number)(((fp2)params.key).e())).intValue(), params.requestedLoadSize, this.query).blockingGet();
                hf1.d(packs, "packs");
                Iterable<ApiProto.GetPacksResp.Pack> packsList = packs.getPacksList();
                hf1.d(packsList, "packs.packsList");
                Collection arrayList = new ArrayList(ru_2.o(packsList, 10));
                int indexCounter = 0;
                for (ApiProto.GetPacksResp.Pack item : packsList) {
                    int index = indexCounter + 1;
                    if (indexCounter < 0) {
                        qu.n();
                    }
                    ApiProto.GetPacksResp.Pack pack = item;
                    hf1.d(pack, "it");
                    String name = pack.getName();
                    hf1.d(name, "it.name");
                    String title = pack.getTitle();
                    hf1.d(title, "it.title");
                    String thumb = pack.getThumb();
                    hf1.d(thumb, "it.thumb");
                    ((Collection)arrayList).add(new StickerPack(name, title, thumb, false, ((Number)(((fp2)params.key).e())).intValue() + packs.getPacksCount(), packs.getPacksCount() == params.requestedLoadSize, 8, null));
                    indexCounter = index;
                }
                callback.onResult((List)arrayList);
            }
            else {
                callback.onResult(qu.e());
            }
        }
        catch (Exception exc) {
            Logger2.error(exc);
        }
    }

    @Override  // androidx.paging.ItemKeyedDataSource
    public void loadBefore(@NonNull ItemKeyedDataSource.LoadParams params, @NonNull ItemKeyedDataSource.LoadCallback callback) {
        hf1.e(params, "params");
        hf1.e(callback, "callback");
    }

    @Override  // androidx.paging.ItemKeyedDataSource
    public void loadInitial(@NonNull ItemKeyedDataSource.LoadInitialParams params, @NonNull ItemKeyedDataSource.LoadInitialCallback callback) {
        hf1.e(params, "params");
        hf1.e(callback, "callback");
        try {
            // The first page starts at offset 0. Its items carry the page size as offset, so 20
            // packs make the next load start at 20.
            ApiProto.GetPacksResp packs = StickerPackRepository.getPacks$default(this.repository, 0, params.requestedLoadSize, this.query, 1, null).blockingGet();
            hf1.d(packs, "packs");
            Iterable<ApiProto.GetPacksResp.Pack> packsList = packs.getPacksList();
            hf1.d(packsList, "packs.packsList");
            Collection arrayList = new ArrayList(ru_2.o(packsList, 10));
            int indexCounter = 0;
            for (ApiProto.GetPacksResp.Pack item : packsList) {
                int index = indexCounter + 1;
                if (indexCounter < 0) {
                    qu.n();
                }
                ApiProto.GetPacksResp.Pack pack = item;
                hf1.d(pack, "it");
                String name = pack.getName();
                hf1.d(name, "it.name");
                String title = pack.getTitle();
                hf1.d(title, "it.title");
                String thumb = pack.getThumb();
                hf1.d(thumb, "it.thumb");
                ((Collection)arrayList).add(new StickerPack(name, title, thumb, false, packs.getPacksCount(), packs.getPacksCount() == params.requestedLoadSize, 8, null));
                indexCounter = index;
            }
            callback.onResult((List)arrayList);
        }
        catch (Exception exc) {
            Logger2.error(exc);
        }
    }
}
