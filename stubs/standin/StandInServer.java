package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the outside servers that can't be had here, on 127.0.0.1:
 * GET /get?q=TEXT&amp;langpair=FROM|TO, a translation endpoint that answers
 * {"responseData":{"translatedText":...}} word by word from a small dictionary; and
 * GET /store/apps/details?id=PACKAGE, a store page with a div[itemprop=softwareVersion] holding the
 * version that setStoreVersion gave that package (404 when none was given); and
 * POST /AIEngine/response, the chat server, answering {"reply":...} from the query it gets.
 */
public final class StandInServer {

	private static final Map<String, String> WORDS = new HashMap<String, String>();
	static {
		String[][] pairs = {
				{"en|es", "hello", "hola"}, {"en|es", "friend", "amigo"}, {"en|es", "good", "bueno"}, {"en|es", "morning", "mañana"},
				{"en|fr", "hello", "bonjour"}, {"en|fr", "friend", "ami"}, {"en|fr", "good", "bon"}, {"en|fr", "morning", "matin"},
				{"es|en", "hola", "hello"}, {"es|en", "amigo", "friend"}, {"fr|en", "bonjour", "hello"}, {"fr|en", "ami", "friend"}};
		for (String[] pair : pairs) {
			WORDS.put(pair[0] + ":" + pair[1], pair[2]);
		}
	}

	private static final Map<String, String> STORE_VERSIONS = new ConcurrentHashMap<String, String>();
	private static ServerSocket server;
	private static volatile String lastAiRequest;

	private StandInServer() {
	}

	/** Starts the server once, on a free port; returns its base URL, e.g. http://127.0.0.1:41234. */
	public static synchronized String start() throws IOException {
		if (server == null) {
			server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
			final Thread accept = new Thread(StandInServer::serve, "stand-in server");
			accept.setDaemon(true);
			accept.start();
		}
		return "http://127.0.0.1:" + server.getLocalPort();
	}

	/** One request a connection; the request line is read as it comes, "|" and all. */
	private static void serve() {
		while (true) {
			try (Socket socket = server.accept()) {
				final InputStream in = socket.getInputStream();
				final String[] requestLine = readLine(in).split(" ");
				int length = 0;
				for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
					if (header.toLowerCase().startsWith("content-length:")) {
						length = Integer.parseInt(header.substring(15).trim());
					}
				}
				final byte[] body = new byte[length];
				for (int read = 0; read < length; ) {
					read += in.read(body, read, length - read);
				}
				final String target = requestLine[1];
				final int q = target.indexOf('?');
				final String path = q < 0 ? target : target.substring(0, q);
				final Map<String, String> query = query(q < 0 ? null : target.substring(q + 1));
				final String[] response = path.equals("/get") ? translate(query)
						: path.equals("/store/apps/details") ? storePage(query)
						: path.equals("/AIEngine/response") && requestLine[0].equals("POST") ? aiReply(new String(body, StandardCharsets.UTF_8))
						: new String[] {"404", "text/plain", "Not found"};
				send(socket.getOutputStream(), response);
			} catch (Exception e) {
				if (server.isClosed()) {
					return;
				}
			}
		}
	}

	private static String readLine(InputStream in) throws IOException {
		final StringBuilder line = new StringBuilder();
		for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
			if (c != '\r') {
				line.append((char) c);
			}
		}
		return line.toString();
	}

	/** The version the store page shows for the package; null takes the page away. */
	public static void setStoreVersion(String packageName, String version) {
		if (version == null) {
			STORE_VERSIONS.remove(packageName);
		} else {
			STORE_VERSIONS.put(packageName, version);
		}
	}

	private static String[] translate(Map<String, String> query) {
		final String langPair = query.get("langpair");
		final String to = langPair == null ? "" : langPair.substring(langPair.indexOf('|') + 1);
		final String translated;
		if (!to.equals("en") && !to.equals("es") && !to.equals("fr")) {
			translated = "'" + to.toUpperCase() + "' IS AN INVALID TARGET LANGUAGE";
		} else {
			final StringBuilder sb = new StringBuilder();
			for (String word : query.getOrDefault("q", "").trim().split("\\s+")) {
				final String known = WORDS.get(langPair + ":" + word.toLowerCase());
				sb.append(sb.length() > 0 ? " " : "").append(known != null ? known : word);
			}
			translated = sb.toString();
		}
		return new String[] {"200", "application/json",
				"{\"responseData\":{\"translatedText\":\"" + translated.replace("\"", "\\\"") + "\"},\"responseStatus\":200}"};
	}

	/**
	 * The chat answer to {"query":..., "deviceId":..., "languageCode":...}: a greeting for a
	 * greeting, a welcome for a name, nothing for a query without letters, else the query said back
	 * in the user's language.
	 */
	private static String[] aiReply(String json) {
		final JsonObject request = JsonParser.parseString(json).getAsJsonObject();
		lastAiRequest = request.toString();
		final String query = request.has("query") && !request.get("query").isJsonNull() ? request.get("query").getAsString() : "";
		final String language = request.has("languageCode") && !request.get("languageCode").isJsonNull() ? request.get("languageCode").getAsString() : "en";
		final String lower = query.toLowerCase().trim();
		final Matcher name = Pattern.compile("^(?:i am|my name is|call me|soy|mi nombre es|je suis) (.+)$").matcher(lower);
		final String reply;
		if (!lower.contains("();") && !lower.matches(".*\\p{L}.*")) {
			reply = "";
		} else if (name.matches()) {
			reply = "Nice to meet you, " + name.group(1) + "!<br>How are you today?";
		} else if (lower.matches("(hi|hello|hey|hola|bonjour)\\b.*")) {
			reply = "Hello dear!<br>How are you?";
		} else {
			reply = (language.equals("es") ? "Dijiste: " : language.equals("fr") ? "Tu as dit : " : "You said: ") + query;
		}
		final JsonObject answer = new JsonObject();
		answer.addProperty("reply", reply);
		return new String[] {"200", "application/json", answer.toString()};
	}

	/** The last chat request that the server took, as JSON. */
	public static String lastAiRequest() {
		return lastAiRequest;
	}

	private static String[] storePage(Map<String, String> query) {
		final String version = STORE_VERSIONS.get(query.getOrDefault("id", ""));
		if (version == null) {
			return new String[] {"404", "text/html", "<html><body>Not found</body></html>"};
		}
		return new String[] {"200", "text/html", "<html><body><div itemprop=\"softwareVersion\"> " + version + " </div></body></html>"};
	}

	private static Map<String, String> query(String raw) {
		final Map<String, String> params = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				final int eq = pair.indexOf('=');
				if (eq > 0) {
					params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
							URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return params;
	}

	private static void send(OutputStream out, String[] response) throws IOException {
		final byte[] body = response[2].getBytes(StandardCharsets.UTF_8);
		out.write(("HTTP/1.1 " + response[0] + (response[0].equals("200") ? " OK" : " Not Found") + "\r\nContent-Type: " + response[1]
				+ "; charset=utf-8\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
		out.write(body);
		out.flush();
	}
}
