/*
 * Enum with exactly two constants, Some and None, and no behaviour.
 */
package app.resources;

public enum OptionState{
    Some,
    None
}
