package helpers;

/**
 * The name app.util.AppUtils uses for utils.AppUtils (whose simple name it cannot import): its
 * static helpers are reached through this subclass.
 */
public abstract class CommonHelpers extends utils.AppUtils {
}
