/*
 * Serializable base whose getName returns the public name field; that field is set directly and
 * stays null until set.
 */
package unnamed;

import java.io.Serializable;

public abstract class BaseNamedItem implements Named, Serializable {

    public String name;

    @Override
    public String getName() {
        return name;
    }

}
