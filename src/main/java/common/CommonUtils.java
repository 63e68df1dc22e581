package common;

/**
 * Another name the screens use for app.util.AppUtils; its static helpers are reached through this
 * subclass.
 */
public abstract class CommonUtils extends app.util.AppUtils {
}
