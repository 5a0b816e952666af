/*
 * Three states a toggle can be in: On, Off and Indeterminate.
 */
package unnamed;

public enum ToggleState {

    On,

    Off,

    Indeterminate;

    ToggleState() {
    }
}
