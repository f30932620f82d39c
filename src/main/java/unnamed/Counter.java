/*
 * Serializable mutable int holder whose string form is just the decimal value, so a value of 7
 * prints as "7".
 */
package unnamed;

import java.io.Serializable;

public final class Counter implements Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
