package com.android.mltcode.paycertificationapi;

/**
 * Registry that maps enum constants and their classes to int indexes and to names, with lookups in
 * both directions.
 */
public interface EnumRegistry {

    /**
     * 该方法是为了注册一个枚举类索引的映射关系。
     * @param enumType 索引类型
     * @param index 索引值
     */
    void registerClassIndexes(Class<?> enumType, int... index);

    /**
     * 该方法是为了注册一个枚举类索引的映射关系。
     * @param enumType 索引的枚举类型
     * @param index 索引值
     */
    <T>  void registerIndexes(T enumType, int... index);


    /**
     * 该方法是为了注册一个枚举类名 映射的名字
     * @param enumType 枚举类型
     * @param name 名字
     */
    void registerClassNames(Class<?> enumType, String... name);

    /**
     * 该方法是为了注册一个枚举类名 映射的名字
     * @param enumType 枚举类型
     * @param name 名字
     */
    public <T>  void registerNamesFor(T enumType, String... name);

    /**
     * 该方法为了注册枚举类，通过枚举小类型，
     * @param enumType 小类型
     * @param enums 注册的枚举类
     */
    <T> void registerEnums(T enums, Enum<?>... enumType);


    /**
     * Registers the given constants under enumOwner.
     */
    void addEnumConstants(Class<?> enumOwner, Enum... constants);

    /**
     * 通过索引获取枚举类型
     * @param index 索引号
     * @return 枚举类型
     */
    Object getByIndex(int index);

    /**
     * 根据枚举name获取枚举类型
     * @param name 枚举类型
     * @return 枚举类型
     */
    Object getByName(String name);

    /**
     * 根据索引获取枚举所在类，声明的枚举类
     * @param index 索引
     * @return Class
     */
    Class<?> getClassByIndex(int index);

    /**
     * 获取Class，根据名字
     * @param name 名字
     * @return 声明的类型Class
     */
    Class<?> getClassByName(String name);


    String[] getNames();

    Object getEnumKey(Enum<?> enumType);

    int getOrdinal(Enum<?> enumType);

    /**
     * Returns the name mappings for the given options. getIndexesOf and getEnumsOf do the same for
     * indexes and constants.
     */
    AbstractEnumIdMapper<String> getNamesOf(EnumOption... constants);

    /**
     * 获取一个枚举的映射列表
     * @param enumClazz 枚举类型对象class
     * @param constants 可变枚举类对象
     * @param <T> 枚举类型
     * @return 获取一个枚举的映射列表
     */
    <T extends Enum<T>> AbstractEnumIdMapper<T> getEnumsOf(Class<T> enumClazz,EnumOption... constants);

    /**
     * 获取索引列表
     * @param constants  枚举类型
     */
    AbstractEnumIdMapper<Integer> getIndexesOf(EnumOption... constants);

    /**
     * 根据指定名字获取下标索引值
     * @param name 需要获取下标的名字
     * @return 下标索引
     */
    int getIndexByName(String name);

    /**
     * 是否有指定name
     * @param name name名字
     * @return true代表有，false代表没有
     */
    boolean containsName(String name);


    Class<?> getDeclaringClass(Enum<?> enumType);


}
