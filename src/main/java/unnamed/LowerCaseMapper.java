/*
 * Stateless mapper that lower-cases each string with the default locale. searchUsers applies its
 * shared INSTANCE to every query.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LowerCaseMapper<T, R> implements io.reactivex.functions.Function<String, String> {
   public static final LowerCaseMapper INSTANCE = new LowerCaseMapper();

   @Override
   public final String apply(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return ((String) it).toLowerCase();
   }
}
