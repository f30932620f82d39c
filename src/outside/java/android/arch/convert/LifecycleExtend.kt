package android.arch.convert

import androidx.lifecycle.LifecycleOwner
import unnamed.ApiSingle
import unnamed.CompletableTask
import unnamed.ItemClickSubject
import unnamed.e12
import unnamed.nv0

/**
 * bindLifecycleOwner
 * @receiver e12<T>
 * @return e12<T>
 */
inline fun <reified T> e12<T>.bindLifecycle(owner: LifecycleOwner) = LifecycleConvert.bindLifecycle(this, owner)

/**
 * bindLifecycleOwner
 * @receiver ApiSingle<T>
 * @return e12<T>
 */
inline fun <reified T> ApiSingle<T>.bindLifecycle(owner: LifecycleOwner) = LifecycleConvert.bindLifecycle(this, owner)

/**
 * bindLifecycleOwner
 * @receiver CompletableTask
 * @return CompletableTask
 */
fun CompletableTask.bindLifecycle(owner: LifecycleOwner) = LifecycleConvert.bindLifecycle(this, owner)

/**
 * bindLifecycleOwner
 * @receiver nv0<T>
 * @return nv0<T>
 */
inline fun <reified T> nv0<T>.bindLifecycle(owner: LifecycleOwner) = LifecycleConvert.bindLifecycle(this, owner)

/**
 * bindLifecycleOwner
 * @receiver ItemClickSubject<T>
 * @return ItemClickSubject<T>
 */
inline fun <reified T> ItemClickSubject<T>.bindLifecycle(owner: LifecycleOwner) = LifecycleConvert.bindLifecycle(this, owner)

/**
 * onErrorResume when error occurred  will unsubscribe source,use the function
 * bindLifecycleWithError() ,unsubscribe will not interrupt when lifecycleOwner destory.
 * @receiver CompletableTask
 * @param owner LifecycleOwner
 * @return CompletableTask
 */
fun CompletableTask.bindLifecycleWithError(owner: LifecycleOwner) = LifecycleConvert.bindLifecycleWithError(this, owner)

/**
 * onErrorResume when error occurred  will unsubscribe source,use the function
 * bindLifecycleWithError() ,unsubscribe will not interrupt when lifecycleOwner destory.
 * @receiver ApiSingle<T>
 * @param owner LifecycleOwner
 * @return ApiSingle<T>
 */
inline fun <reified T> ApiSingle<T>.bindLifecycleWithError(owner: LifecycleOwner) = LifecycleConvert.bindLifecycleWithError(this, owner)
