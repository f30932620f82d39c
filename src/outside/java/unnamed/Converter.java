package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * convert may return null, as its annotation allows.
 */
public interface Converter<F, T> {

  @Nullable T convert(F value) throws IOException;

  /**
   * Creates {@link Converter} instances; every method returns null by default.
   */
  abstract class Factory2 {

    /**
     * Returns a converter from a response body to {@code type}, or null.
     */
    @Nullable public Converter<ResponseBody, ?> responseBodyConverter(Type type,
        Annotation[] annotations, Retrofit retrofit) {
      // Null means this factory does not handle the given type. Subclasses override only the
      // conversions they support.
      return null;
    }

    /**
     * Returns a converter from {@code type} to a request body, or null.
     */
    @Nullable public Converter<?, RequestBody> requestBodyConverter(Type type,
        Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
      return null;
    }

    /**
     * Returns a converter from {@code type} to a {@link String}, or null.
     */
    @Nullable public Converter<?, String> stringConverter(Type type,
        Annotation[] annotations, Retrofit retrofit) {
      return null;
    }

    /**
     * Helper for subclasses that inspect generic parameters. index selects which type argument to
     * read.
     */
    public static Type getParameterUpperBound(int index, ParameterizedType type) {
      return TypeUtils.getParameterUpperBound(index, type);
    }

    /**
     * Helper that reduces a generic or parameterized Type to its Class, using TypeUtils.
     */
    public static Class<?> getRawType(Type type) {
      return TypeUtils.getRawType(type);
    }
  }
}
