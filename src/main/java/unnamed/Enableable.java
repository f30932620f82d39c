/*
 * Declares one boolean query, zza, which implementers must supply.
 */
package unnamed;

public interface Enableable {

    boolean zza();

}
