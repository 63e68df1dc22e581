package utils;

/**
 * Another name the screens use for utils.AppUtils; its static helpers are reached through this
 * subclass.
 */
public abstract class CommonUtils extends AppUtils {
}
