/*
 * Enum of three constants with no fields or methods of its own.
 */
package unnamed;

public enum Flexibility {
    FLEXIBLE_LOWER, FLEXIBLE_UPPER, INFLEXIBLE;
}
