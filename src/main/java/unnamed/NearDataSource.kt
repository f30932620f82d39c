package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import cu.todus.android.db.entity.User

/**
 * The users nearest to the user's reported position, page by page from the chat server (app:location:near),
 * nearest first.
 */
class NearDataSource : PageKeyedDataSource<Int, NearDataSource.NearItem>() {

    /** A user near by, [distance] in kilometres. */
    data class NearItem(val distance: Double, val user: User)

    private fun page(page: Int, size: Int): List<NearItem> =
        ToDusAuth.getInstance().currentSession()?.todusXmpp?.fetchUserList(page, size).orEmpty().map { NearItem(it.first, it.second) }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, NearItem>) {
        val items = page(0, params.requestedLoadSize)
        callback.onResult(items, null, if (items.size < params.requestedLoadSize) null else items.size / params.requestedLoadSize)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, NearItem>) {
        val items = page(params.key, params.requestedLoadSize)
        callback.onResult(items, if (items.size < params.requestedLoadSize) null else params.key + 1)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, NearItem>) {
        callback.onResult(emptyList(), null)
    }
}

/** Makes a new [NearDataSource] for each load; [liveData] holds the latest, which a refresh invalidates. */
class NearDataSourceFactory : DataSource.Factory<Int, NearDataSource.NearItem>() {
    val liveData = MutableLiveData<NearDataSource>()

    override fun create(): DataSource<Int, NearDataSource.NearItem> = NearDataSource().also { liveData.postValue(it) }
}
