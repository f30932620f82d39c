package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a request method: its method name, path and whether it has a body.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RequestMethod {

    /**
     * Retained at runtime, so the values are read by reflection from the annotated methods.
     */
    String method();

    String path() default "";

    boolean hasBody() default false;

}
