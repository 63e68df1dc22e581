package lang;

/**
 * Another name the cast person screen uses for utils.AppUtils; its static helpers are reached
 * through this subclass.
 */
public abstract class KotlinUtils extends utils.AppUtils {
}
