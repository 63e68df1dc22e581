package helpers;

/**
 * Another name the login screen uses for app.util.AppUtils; its static helpers are reached through
 * this subclass.
 */
public abstract class AppUtilsKt extends app.util.AppUtils {
}
