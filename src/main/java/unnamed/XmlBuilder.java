/*
 * Builds an XML database dump as one string. Callers open the database, nest table, row and column
 * calls, and close with build; nothing checks that begin and end calls match.
 */
package unnamed;

public class XmlBuilder
{
	private final StringBuilder builder = new StringBuilder();

	public void beginDatabase(String databaseName) {
		builder.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		builder.append("<database name='"+escape(databaseName)+"'>");
	}
	/**
	 * Each call appends another closing database tag, so build is meant to be called once.
	 */
	public String build() {
		builder.append("</database>");
		return builder.toString();
	}

	public void beginTable(String tableName) {
		builder.append("<table name='"+escape(tableName)+"'>");
	}
	public void endTable() {
		builder.append("</table>");
	}
	public void beginRow() {
		builder.append("<row>");
	}
	public void endRow() {
		builder.append("</row>");
	}
	public void addColumn(String name, String value) {
		// String concatenation writes a null name or value as the text null.
		builder.append("<col name='"+escape(name)+"'>"+escape(value)+"</col>");
	}

	// Escapes XML special characters; null is passed through unchanged.
	private static String escape(String text) {
		if (text == null)
			return null;
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}
}
