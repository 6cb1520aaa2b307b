/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Reads a resource file of named tables. The format is text in UTF-8: a line "[name]" starts a
 * table, and each line "key=value" after it is an entry of that table.
 */
public final class ResourceReader {

	private final Vector names = new Vector();
	private final Hashtable tables = new Hashtable();

	public static ResourceReader load(String resource) throws IOException {
		InputStream in = ResourceReader.class.getResourceAsStream(resource);
		if (in == null) {
			throw new IOException("No resource " + resource);
		}
		ResourceReader reader = new ResourceReader();
		InputStreamReader text = new InputStreamReader(in, "UTF-8");
		try {
			StringBuffer line = new StringBuffer();
			Hashtable table = null;
			for (int c = text.read(); ; c = text.read()) {
				if (c != '\n' && c != '\r' && c != -1) {
					line.append((char) c);
					continue;
				}
				String s = line.toString();
				line.setLength(0);
				int equals = s.indexOf('=');
				if (s.startsWith("[") && s.endsWith("]")) {
					table = new Hashtable();
					String name = s.substring(1, s.length() - 1);
					reader.names.addElement(name);
					reader.tables.put(name, table);
				} else if (table != null && equals > 0) {
					table.put(s.substring(0, equals), s.substring(equals + 1));
				}
				if (c == -1) {
					return reader;
				}
			}
		} finally {
			text.close();
		}
	}

	public String[] getNames() {
		String[] result = new String[names.size()];
		names.copyInto(result);
		return result;
	}

	/**
	 * The named table, or null.
	 */
	public Hashtable read(String name) {
		return (Hashtable) tables.get(name);
	}
}
