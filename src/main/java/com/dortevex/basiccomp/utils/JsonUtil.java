/*
 * Converts between JSON text and Java objects in two ways: through a shared Gson instance, and
 * through a reflection path that handles only public fields and picks a conversion by the field
 * type's name. fromJsonToObject2 parses with org.json, creates the target through its no-arg
 * constructor and fills each public field from the key of the same name. List fields recurse into
 * fromJsonToList, and other types go to Gson via fromJsonToObject. toJson goes the other way,
 * writing non-null public fields and recursing into lists and nested objects. Most parse and
 * reflection failures are logged through LogUtil and become null results or skipped fields rather
 * than exceptions.
 */
package com.dortevex.basiccomp.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
	public static final String TAG = "JsonUtil";

	private JsonUtil() {

	}

	/**
	 * These are compared with Class.getName(), which reports primitives as "int", "double" and so
	 * on, so both the boxed and primitive spellings are listed.
	 */
	private static final String TYPE_STRING = "java.lang.String";
	private static final String TYPE_INTEGER = "java.lang.Integer";
	private static final String TYPE_INT = "int";
	private static final String TYPE_DOUBLE = "java.lang.Double";
	private static final String TYPE_DOUBLE2 = "double";
	private static final String TYPE_FLOAT = "java.lang.Float";
	private static final String TYPE_FLOAT2 = "float";
	private static final String TYPE_LONG = "java.lang.Long";
	private static final String TYPE_LONG2 = "long";
	private static final String TYPE_SHORT = "java.lang.Short";
	private static final String TYPE_SHORT2 = "short";
	private static final String TYPE_BYTE = "java.lang.Byte";
	private static final String TYPE_BYTE2 = "byte";
	private static final String TYPE_CHAR = "java.lang.Char";
	private static final String TYPE_CHAR2 = "char";
	private static final String TYPE_BOOLEAN = "java.lang.Boolean";
	private static final String TYPE_BOOLEAN2 = "boolean";

	/**
	 * TYPE_LIST matches only fields declared exactly as List; TYPE_ARRAYLIST is matched against
	 * runtime class names in toJson.
	 */
	private static final String TYPE_LIST = "java.util.List";
	private static final String TYPE_ARRAYLIST = "java.util.ArrayList";


	private static Gson gson = new Gson();

	/**
	 * A null source gives null rather than the text "null".
	 */
	public static String toJsonString(Object src) {
		if (src == null) {
			return null;
		}
		return gson.toJson(src);
	}

	public static <T> T fromJsonToObject(String json, Class<T> classOfT) throws JsonSyntaxException {
		// An empty string, the literal "null" in any case, or a null class gives null; malformed
		// JSON still throws JsonSyntaxException from Gson.
		if (TextUtils.isEmpty(json) || classOfT == null || "null".equalsIgnoreCase(json)) {
			return null;
		}
		return gson.fromJson(json, classOfT);
	}

	public static <T> T fromJsonToObject2(String json, Class<T> clazz) {
		if (TextUtils.isEmpty(json) || clazz == null || "null".equalsIgnoreCase(json)) {
			return null;
		}
		JSONObject jsonObj = null;
		try {
			jsonObj = new JSONObject(json);
		} catch (JSONException e) {
			LogUtil.d(TAG, e.getMessage());
		}
		// A parse failure has already been logged, so malformed input ends here with null.
		if (jsonObj == null) {
			return null;
		}
		T result = null;
		try {
			// Needs an accessible no-arg constructor; on failure the error is logged and result
			// stays null.
			result = clazz.newInstance();
		} catch (Exception e) {
			LogUtil.d(TAG, e.getMessage());
		}
		// getFields returns public fields only, including inherited ones; private fields are never
		// filled.
		Field[] fields = clazz.getFields();
		int len = fields.length;
		int i = 0;
		for (i = 0; i < len; i++) {
			try {
				if (TYPE_STRING.equals(fields[i].getType().getName())) {
					// Missing keys give defaults instead of null: for a class with public String
					// name and int age, {"name":"a"} yields name "a" and age 0.
					fields[i].set(result, jsonObj.optString(fields[i].getName(), ""));
				} else if (TYPE_INTEGER.equals(fields[i].getType().getName()) || TYPE_INT.equals(fields[i].getType().getName())) {
					fields[i].set(result, jsonObj.optInt(fields[i].getName(), 0));
				} else if (TYPE_DOUBLE.equals(fields[i].getType().getName()) || TYPE_DOUBLE2.equals(fields[i].getType().getName())) {
					fields[i].set(result, jsonObj.optDouble(fields[i].getName(), 0.0));
				} else if (TYPE_FLOAT.equals(fields[i].getType().getName()) || TYPE_FLOAT2.equals(fields[i].getType().getName())) {
					// Float, short and byte values are read as text and then parsed, e.g. 2.5 in
					// the JSON becomes "2.5" and then 2.5f.
					fields[i].set(result, Float.parseFloat(jsonObj.optString(fields[i].getName(), "0")));
				} else if (TYPE_LONG.equals(fields[i].getType().getName()) || TYPE_LONG2.equals(fields[i].getType().getName())) {
					fields[i].set(result, jsonObj.optLong(fields[i].getName(), 0));
				} else if (TYPE_SHORT.equals(fields[i].getType().getName()) || TYPE_SHORT2.equals(fields[i].getType().getName())) {
					fields[i].set(result, Short.parseShort(jsonObj.optString(fields[i].getName(), "0")));
				} else if (TYPE_BYTE.equals(fields[i].getType().getName()) || TYPE_BYTE2.equals(fields[i].getType().getName())) {
					fields[i].set(result, Byte.parseByte(jsonObj.optString(fields[i].getName(), "0")));
				} else if (TYPE_CHAR.equals(fields[i].getType().getName()) || TYPE_CHAR2.equals(fields[i].getType().getName())) {
					// char fields are left unset
				} else if (TYPE_BOOLEAN.equals(fields[i].getType().getName()) || TYPE_BOOLEAN2.equals(fields[i].getType().getName())) {
					fields[i].set(result, jsonObj.optBoolean(fields[i].getName(), false));
				} else if (TYPE_LIST.equals(fields[i].getType().getName())) {
					// The element class comes from the field's declared generic argument, e.g.
					// List<Item> gives Item; the nested array is turned back into text and parsed
					// again by fromJsonToList.
					Class<?> clazz_temp = (Class<?>) ((ParameterizedType) fields[i].getGenericType()).getActualTypeArguments()[0];
					fields[i].set(result, fromJsonToList(jsonObj.optString(fields[i].getName(), ""), clazz_temp));
				} else {
					// Any other type is handed to Gson as the nested value's text; a missing key
					// gives "" and therefore null.
					fields[i].set(result, fromJsonToObject(jsonObj.optString(fields[i].getName(), ""), fields[i].getType()));
				}
			} catch (IllegalArgumentException e) {
				// A field whose assignment fails is logged and left at its default, and the loop
				// moves on to the next field.
				LogUtil.d(TAG, e.getMessage());
			} catch (IllegalAccessException e) {
				LogUtil.d(TAG, e.getMessage());
			}

		}
		return result;
	}

	public static <T> List<T> fromJsonToList(String json, Class<T> clazz) {
		if (TextUtils.isEmpty(json) || clazz == null || "null".equalsIgnoreCase(json)) {
			return null;
		}
		JSONArray jsonArray = null;
		try {
			jsonArray = new JSONArray(json);
		} catch (JSONException e) {
			LogUtil.d(TAG, e.getMessage());
		}
		if (jsonArray == null) {
			return null;
		}
		List<T> list = new ArrayList<T>();
		int len = jsonArray.length();
		for (int i = 0; i < len; i++) {
			try {
				// Each element is taken as text and decoded by Gson, e.g. [{"id":1},{"id":2}]
				// gives two objects. An element that fails is logged and dropped, so the list can
				// be shorter than the array.
				list.add(JsonUtil.fromJsonToObject(jsonArray.getString(i), clazz));
			} catch (JSONException e) {
				LogUtil.d(TAG, e.getMessage());
			}
		}
		return list;
	}

	/**
	 * For generic targets such as a Gson TypeToken type; unlike the Class overload, there is no
	 * empty or "null" guard here.
	 */
	public static <T> List<T> fromJsonToList(String json, Type typeOfT) {
		return gson.fromJson(json, typeOfT);
	}


	public static <T> String toJson(T t) {
		// t must be non-null, because its runtime class is read before any null check.
		return toJson(t, t.getClass());
	}

	private static <T> String listToJson(T t) {
		StringBuffer result = new StringBuffer("[");
		List<?> listTemp = (List<?>) t;
		int length = listTemp.size();
		for (int i = 0; i < length; i++) {
			// Each element is written with its own runtime class, so elements must be non-null; an
			// empty list gives "[]".
			result.append(objectToJson(listTemp.get(i), listTemp.get(i).getClass()));
			if (i != length - 1) {
				result.append(",");
			}
		}
		result.append("]");
		return result.toString();
	}

	private static <T> String toJson(T t, Class clazz) {
		if (t == null || clazz == null) {
			return null;
		}
		// Only runtime classes whose name contains "java.util.ArrayList" take the list path; other
		// List implementations are written field by field as objects.
		if (clazz.getName().contains(TYPE_ARRAYLIST)) {
			return listToJson(t);
		} else {
			return objectToJson(t, clazz);
		}
	}

	private static <T> String objectToJson(T t, Class clazz) {
		StringBuffer result = new StringBuffer("{");
		Field[] fields = clazz.getFields();
		int len = fields.length;
		int i = 0;
		for (i = 0; i < len; i++) {
			try {
				// Null fields are skipped entirely, so no key appears for them in the output.
				if (fields[i].get(t) == null) {
					continue;
				}
				result.append("\"").append(fields[i].getName()).append("\":");
				if (TYPE_STRING.equals(fields[i].getType().getName())) {
					// JSONObject.quote adds the surrounding quotes and escapes special characters.
					result.append(JSONObject.quote((String) fields[i].get(t)));
				} else if (TYPE_INTEGER.equals(fields[i].getType().getName()) || TYPE_INT.equals(fields[i].getType().getName())) {
					result.append((Integer) fields[i].get(t));
				} else if (TYPE_DOUBLE.equals(fields[i].getType().getName()) || TYPE_DOUBLE2.equals(fields[i].getType().getName())) {
					result.append((Double) fields[i].get(t));
				} else if (TYPE_FLOAT.equals(fields[i].getType().getName()) || TYPE_FLOAT2.equals(fields[i].getType().getName())) {
					result.append((Float) fields[i].get(t));
				} else if (TYPE_LONG.equals(fields[i].getType().getName()) || TYPE_LONG2.equals(fields[i].getType().getName())) {
					result.append((Long) fields[i].get(t));
				} else if (TYPE_SHORT.equals(fields[i].getType().getName()) || TYPE_SHORT2.equals(fields[i].getType().getName())) {
					result.append((Short) fields[i].get(t));
				} else if (TYPE_BYTE.equals(fields[i].getType().getName()) || TYPE_BYTE2.equals(fields[i].getType().getName())) {
					result.append((Byte) fields[i].get(t));
				} else if (TYPE_CHAR.equals(fields[i].getType().getName()) || TYPE_CHAR2.equals(fields[i].getType().getName())) {
					result.append(fields[i].get(t).toString().toCharArray()[0]);
				} else if (TYPE_BOOLEAN.equals(fields[i].getType().getName()) || TYPE_BOOLEAN2.equals(fields[i].getType().getName())) {
					result.append((Boolean) fields[i].get(t));
				} else if (TYPE_LIST.equals(fields[i].getType().getName())) {
					Class<?> clazz_temp = (Class<?>) ((ParameterizedType) fields[i].getGenericType()).getActualTypeArguments()[0];
					List<?> listTemp = (List<?>) fields[i].get(t);
					result.append("[");
					int length = listTemp.size();
					for (int j = 0; j < length; j++) {
						// List elements are written with the declared element class rather than
						// each element's runtime class.
						result.append(JsonUtil.toJson(listTemp.get(j), clazz_temp));
						if (j != length - 1) {
							result.append(",");
						}
					}
					result.append("]");
				} else {
					result.append(JsonUtil.toJson(fields[i].get(t), fields[i].getType()));
				}
			} catch (Exception e) {
				result.append("");
			}
			// A comma follows every written field except the last. When the last field is null it
			// is skipped, which leaves a trailing comma from the field before it.
			if (i != len - 1) {
				result.append(",");
			}
		}
		// Removes that trailing comma, e.g. fields a=1 and b=null give "{\"a\":1," and then
		// {"a":1}.
		if (result.charAt(result.length() - 1) == ',') {
			result.deleteCharAt(result.length() - 1);
		}
		result.append("}");
		return result.toString();
	}

}
