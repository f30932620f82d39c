package android.arch.convert

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * bindLifecycleOwner
 * @receiver Maybe<T>
 * @return Maybe<T>
 */
inline fun <reified T> Maybe<T>.bindLifecycle(owner: LifecycleOwner) = LifecycleConvert.bindLifecycle(this, owner)

/**
 * bindLifecycleOwner
 * @receiver Single<T>
 * @return Maybe<T>
 */
inline fun <reified T> Single<T>.bindLifecycle(owner: LifecycleOwner) = LifecycleConvert.bindLifecycle(this, owner)

/**
 * bindLifecycleOwner
 * @receiver Completable
 * @return Completable
 */
fun Completable.bindLifecycle(owner: LifecycleOwner) = LifecycleConvert.bindLifecycle(this, owner)

/**
 * bindLifecycleOwner
 * @receiver Flowable<T>
 * @return Flowable<T>
 */
inline fun <reified T> Flowable<T>.bindLifecycle(owner: LifecycleOwner) = LifecycleConvert.bindLifecycle(this, owner)

/**
 * bindLifecycleOwner
 * @receiver Observable<T>
 * @return Observable<T>
 */
inline fun <reified T> Observable<T>.bindLifecycle(owner: LifecycleOwner) = LifecycleConvert.bindLifecycle(this, owner)

/**
 * onErrorResume when error occurred  will unsubscribe source,use the function
 * bindLifecycleWithError() ,unsubscribe will not interrupt when lifecycleOwner destory.
 * @receiver Completable
 * @param owner LifecycleOwner
 * @return Completable
 */
fun Completable.bindLifecycleWithError(owner: LifecycleOwner) = LifecycleConvert.bindLifecycleWithError(this, owner)

/**
 * onErrorResume when error occurred  will unsubscribe source,use the function
 * bindLifecycleWithError() ,unsubscribe will not interrupt when lifecycleOwner destory.
 * @receiver Single<T>
 * @param owner LifecycleOwner
 * @return Single<T>
 */
inline fun <reified T> Single<T>.bindLifecycleWithError(owner: LifecycleOwner) = LifecycleConvert.bindLifecycleWithError(this, owner)
