/*
 * Joins LifecycleOwner and ScopedOwner into one interface that adds no members.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public abstract interface ChatLifecycleOwner extends LifecycleOwner, ScopedOwner {
}
