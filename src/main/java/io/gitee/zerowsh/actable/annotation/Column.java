package io.gitee.zerowsh.actable.annotation;

import io.gitee.zerowsh.actable.emnus.ColumnTypeEnums;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表对象字段信息
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Column {

    /**
     * 过滤字段
     *
     * @return boolean
     */
    boolean exclude() default false;

    /**
     * 字段名称
     *
     * @return String
     */
    String name() default "";

    /**
     * 字段类型
     *
     * @return ColumnTypeEnums
     */
    ColumnTypeEnums type() default ColumnTypeEnums.DEFAULT;

    /**
     * 字段长度
     *
     * @return int, default size is 255
     */
    int length() default 255;

    /**
     * 字段精度
     *
     * @return int
     */
    int decimalLength() default 0;

    /**
     * 是否为null
     *
     * @return boolean
     */
    boolean isNull() default true;

    /**
     * 是否为主键
     *
     * @return boolean
     */
    boolean isKey() default false;

    /**
     * 是否自增
     *
     * @return boolean
     */
    boolean isAutoIncrement() default false;

    /**
     * 默认值
     *
     * @return String default is "default_value"
     */
    String defaultValue() default "default_value";

    /**
     * 备注
     *
     * @return String default is "default_value"
     */
    String comment() default "default_value";

}
