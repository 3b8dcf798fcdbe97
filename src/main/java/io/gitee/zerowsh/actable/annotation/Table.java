package io.gitee.zerowsh.actable.annotation;

import io.gitee.zerowsh.actable.emnus.TurnEnums;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 对象表信息
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Table {

    /**
     * 表名
     *
     * @return String
     */
    String name() default "";

    /**
     * 表备注
     *
     * @return String
     */
    String comment() default "default_value";

    /**
     * 表操作模式
     *
     * @return TurnEnums
     */
    TurnEnums turn() default TurnEnums.DEFAULT;
}
