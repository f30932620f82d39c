/*
 * Enumerates two modes, SOURCE and BINARY, with no attached data or behavior.
 */
package unnamed;

public enum Mode {
  SOURCE,
  BINARY;
}
