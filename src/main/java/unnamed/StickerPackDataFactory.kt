package unnamed

import androidx.paging.DataSource
import cu.todus.android.rest.model.response.pojo.StickerPack

/** The API server's sticker packs whose name or title holds [query], a page at a time (AddStickerViewModel's list). */
class StickerPackDataFactory(private val query: String) : DataSource.Factory<Pair<Int, Boolean>, StickerPack>() {
    override fun create(): DataSource<Pair<Int, Boolean>, StickerPack> = StickerPackDataSource(query)
}
