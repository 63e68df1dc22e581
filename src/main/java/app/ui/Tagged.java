/*
 * Declares an empty marker interface, which AppComponentImpl implements without having to provide
 * any method.
 */
package app.ui;

public interface Tagged {
}
