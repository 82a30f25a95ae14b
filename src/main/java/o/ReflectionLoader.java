package o;

/**
 * Loads the app's classes by name.
 */
public class ReflectionLoader {

	/**
	 * Throws ClassNotFoundException for an unknown name. Loading also runs the class's static
	 * initializers.
	 */
	public static Class<?> loadClass(String name) throws ClassNotFoundException {
		return Class.forName(name);
	}
}
