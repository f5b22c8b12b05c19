/*
 * Creates an array whose element type is only known at run time, using reflection.
 */
package weather;

import java.lang.reflect.Array;

/** 获取数组工具类 */
public final class ArrayUtil
{
    /** 获取数组实例 */
    public static Object newInstance(Class componentType, int length)
    {
        return Array.newInstance(componentType, length);
    }
}
