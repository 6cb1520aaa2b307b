/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The GUI resources read at start, one table of entries.
 */
public final class ResourceCache {

	private static ResourceCache instance = new ResourceCache();
	private final Hashtable entries = new Hashtable();

	public static ResourceCache instance() {
		return instance;
	}

	/**
	 * Adds the table's entries to the cache.
	 */
	public void put(Hashtable table) {
		for (Enumeration keys = table.keys(); keys.hasMoreElements();) {
			Object key = keys.nextElement();
			entries.put(key, table.get(key));
		}
	}
}
