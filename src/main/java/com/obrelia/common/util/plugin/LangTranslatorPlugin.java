/*
 * Translates text with an HTTP GET to a translation service and pulls the translated string out of
 * its JSON reply. The endpoint has a built-in default and can be replaced with the translator.url
 * system property; the public method only forwards to the private one.
 */
package com.obrelia.common.util.plugin;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrelia.common.util.access.Constant;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class LangTranslatorPlugin implements Constant {

	public static final String MYMEMMORY_ENDPOINT = System.getProperty("translator.url", "http://api.mymemory.translated.net/get?q=");
	
	public String translateMyText(String fromLang, String toLang, String text){
		return translate(fromLang, toLang, text);
	}
	
	/**
	 * @param fromLanguage - from language
	 * @param toLanguage - to language
	 * @param text - Original text to be translated
	 * @return translatedText
	 */
	private String translate(String fromLanguage, String toLanguage, String text) {
		String translatedText = null;
		try {
			URL url = null;
			try {
				// Only the text is URL-encoded; the language codes are joined as from|to, e.g. en
				// and fr give langpair=en|fr.
				String lurl = MYMEMMORY_ENDPOINT+URLEncoder.encode(text, "UTF-8")+"&langpair="+fromLanguage+"|"+toLanguage;
				url = new URL(lurl);
			} catch (MalformedURLException ex) {
				ex.printStackTrace();
			}
			HttpURLConnection urlConnection = null;
			StringBuilder sb = null;
			try {
				urlConnection = (HttpURLConnection) url.openConnection();
				if(urlConnection.getResponseCode() !=  HttpURLConnection.HTTP_OK) {
					urlConnection.disconnect();
				}
				BufferedReader reader
					= new BufferedReader(new InputStreamReader(urlConnection.getInputStream(),"UTF-8"));
				sb = new StringBuilder();
				String line = null;
				// The whole body is concatenated without line breaks before parsing.
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
				System.out.println("rest response: "+sb.toString());
				reader.close();

			} catch (IOException e) {
				e.printStackTrace();
			}finally{
				if (urlConnection != null)
					urlConnection.disconnect();
			}

			try {
				JsonParser parser = new JsonParser();
				// Expects responseData.translatedText; a missing field, a non-JSON body or a null
				// sb from a failed request is caught and leaves the result null.
				JsonObject root = parser.parse(sb.toString()).getAsJsonObject();
				root = root.getAsJsonObject("responseData");
				translatedText = root.get("translatedText").getAsString();
			} catch (Exception e){
				e.printStackTrace();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// The service can put error messages in the translated field; these two are turned into
		// null, as is an empty result below.
		if(translatedText != null && translatedText.contains("IS AN INVALID TARGET LANGUAGE")){
			translatedText = null;
		}
		if(translatedText != null && translatedText.contains("YOU USED ALL AVAILABLE FREE TRANSLATION FOR TODAY")){
			translatedText = null;
		}
		return TextUtils.isEmpty(translatedText) ? null : translatedText;
	}
}
