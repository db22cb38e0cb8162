// Stand-in for the maker's base library (no registry serves it): the calculator's theme modes.
package stark.common.basic.constant;

public enum ThemeMode {
    LIGHT, DARK
}
