/*
 * Gson wrapper reached through a lazily created singleton. Creating the instance stores a Gson in
 * the companion's gson field, which both methods use. toJson returns null for a null object.
 * fromJsonList converts each element of a JSON array to cls. On a parse error or non-array input
 * it prints the stack trace and returns the items collected so far, which may be none.
 */
package app.util

import com.google.gson.Gson
import com.google.gson.JsonParser

class GsonUtils private constructor() {

    /**
     * The companion field is assigned here, so it is set once the singleton is first accessed.
     */
    init {
        gson = Gson()
    }

    /**
     * 对象转json
     *
     * @return json，对象为null时返回null
     */
    fun toJson(`object`: Any?): String? {
        var gsonString: String? = null
        if (`object` != null) {
            gsonString = gson!!.toJson(`object`)
        }
        return gsonString
    }

    /**
     * json转List
     *
     * @param jsonStr json
     * @param cls     实体类型class
     * @param <E>     实体类型
     * @return list
     */
    fun <E> fromJsonList(jsonStr: String, cls: Class<E>): ArrayList<E> {
        val list = ArrayList<E>()
        try {
            val jsonArray = JsonParser().parse(jsonStr)
            // asJsonArray throws for a non-array root, and the catch below handles that case like
            // a parse error.
            for (jsonElement in jsonArray.asJsonArray) {
                list.add(gson!!.fromJson(jsonElement, cls))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return list
    }

    companion object {
        val instance: GsonUtils by lazy(LazyThreadSafetyMode.NONE) {
            GsonUtils()
        }
        private lateinit var gson: Gson
    }


}
