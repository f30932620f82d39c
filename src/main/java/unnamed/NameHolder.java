/*
 * Holds one mutable name string, which is read and replaced through a getter and a setter.
 */
package unnamed;

public class NameHolder {

    public String name;

    public NameHolder(final String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
