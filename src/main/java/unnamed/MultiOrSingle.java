/*
 * Generic contract exposing one value of a Multiple type and one of a Single type.
 */
package unnamed;

public interface MultiOrSingle<Multiple, Single> {
    public Multiple getMultiple();
    public Single getSingle();
}
