package app.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

/**
 * These are thin wrappers over fastjson that add no handling of their own, apart from the null
 * check in toJson.
 */
public class JsonUtils {
    /**
     * 将任意对象转换为 json 字符串. 自动处理了对象为 null 的情况.
     */
    public static String toJson(Object object) {
        // A null object gives an empty string, not "null".
        return object == null ? "" : JSON.toJSONString(object);
    }

    /**
     * 使用 fastJson 将 json 字符串解析为对象列表
     *
     * @param jsonStr json 字符串
     * @param clazz   JavaBean 类类型
     * @param <T>     json 字符串对应的 JavaBean 类型
     */
    public static <T> List<T> parseList(String jsonStr, Class<T> clazz) {
        return JSON.parseArray(jsonStr, clazz);
    }

    /**
     * 直接映射一个 json 字符串到 JavaBean 的对象
     *
     * @param jsonStr json 字符串
     * @param clazz   JavaBean 类类型
     * @param <T>     json 字符串对应的 JavaBean 类型
     */
    public static <T> T parseObject(String jsonStr, Class<T> clazz) {
        return JSON.parseObject(jsonStr, clazz);
    }

    public static <T> T parseObjectWithType(String jsonStr, TypeReference<T> type){
        return JSON.parseObject(jsonStr, type);
    }
}
